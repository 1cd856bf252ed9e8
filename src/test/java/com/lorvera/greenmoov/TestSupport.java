package com.lorvera.greenmoov;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import androidx.core.content.FileProvider;

import com.lorvera.greenmoov.activities.SplashActivity;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.storage.SessionManager;
import com.google.firebase.database.FirebaseDatabase;
import com.tapadoo.alerter.Alerter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Response;
import stubserver.StubServer;

/**
 * Shared steps of the job tests: the running server replacement, sign-in as the seeded traveller, the
 * start from the launcher, waiting for the app's server calls, and reading what a screen shows.
 */
public final class TestSupport {
    public static final String TRAVELLER = "julie.dupont@example.com";
    public static final String TRAVELLER_PASSWORD = "voyage2024";

    private TestSupport() {
    }

    /**
     * A fresh start: the server replacement back at its seed, the in-memory chat database emptied and the
     * session cleared (SessionManager keeps its preferences in a static field that outlives a test, and
     * FileProvider its folders, which Robolectric makes anew for each test).
     */
    public static StubServer freshStart() {
        StubServer server = StubServer.start(0);
        server.reset();
        FirebaseDatabase.reset();
        SessionManager.clearAll(app());
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        return server;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The location permission the login screen asks for before anything else. */
    public static void grantLocation() {
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** Signs in as the traveller through the app's own API and saves the token, as the login screen does. */
    public static ResponseOauthLogin signIn() {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("email", part(TRAVELLER));
        map.put("password", part(TRAVELLER_PASSWORD));
        map.put("grant_type", part("password"));
        map.put("role_id", part("1"));
        try {
            Response<ResponseOauthLogin> response = AppController.getInstance().getApiInterfaceTimeOut30Sec()
                    .oauthLogin(map, new HashMap<>()).execute();
            assertEquals(200, response.code());
            SessionManager.saveTokenDetail(app(), response.body());
            return response.body();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    public static RequestBody part(String value) {
        return RequestBody.create(MediaType.parse("multipart/form-data"), value);
    }

    /** Starts the launcher and returns the activity it opens, created and resumed. */
    public static Activity launch() {
        Activity splash = org.robolectric.Robolectric.buildActivity(SplashActivity.class).setup().get();
        return next(splash);
    }

    /** Creates and resumes the activity that the given one started last. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) fail("no activity started by " + from.getClass().getSimpleName());
        return next(intent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Intent intent) {
        try {
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return org.robolectric.Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the condition holds (the server's answers arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting for " + what);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The text of the banner Alerter shows over the activity, or null. */
    public static String banner(Activity activity) {
        View banner = activity.getWindow().getDecorView().findViewWithTag(Alerter.TAG);
        return banner == null ? null : String.join(" ", texts(banner));
    }

    /** The texts of the shown TextViews under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}

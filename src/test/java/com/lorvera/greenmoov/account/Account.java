package com.lorvera.greenmoov.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.ProfileSettingsActivity;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.io.File;
import java.io.OutputStream;
import java.io.IOException;
import java.util.HashMap;

import okhttp3.RequestBody;

import stubserver.StubServer;

/** Steps shared by the account tests: screens started, results handed back, photos, server rows. */
final class Account {
    private Account() {
    }

    /** The intent {@code from} started for a {@code type}, once the server's answers have let it start; other starts are dropped. */
    static Intent started(Activity from, Class<?> type) {
        Intent[] found = new Intent[1];
        TestSupport.waitFor(type.getSimpleName(), () -> {
            for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) found[0] = intent;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The {@code type} screen {@code from} started, created and resumed. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        return TestSupport.next(started(from, type));
    }

    /** Hands the result the finished {@code child} set back to {@code caller}, which started it with {@code started}. */
    static void deliver(Activity caller, Intent started, Activity child) {
        shadowOf(caller).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app with the saved session and opens the settings screen from the profile tab. */
    static ProfileSettingsActivity settings() {
        HomeActivity home = (HomeActivity) TestSupport.launch();
        TestSupport.waitFor("profile", () -> SessionManager.getUserInfo(home) != null);
        home.findViewById(R.id.tvTabProfile).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        home.findViewById(R.id.llSettings).performClick();
        return open(home, ProfileSettingsActivity.class);
    }

    /** Registers a new traveller (e-mail and phone not verified yet) through the app's API and saves its token. */
    static void signInNewTraveller(String email, String password) throws IOException {
        HashMap<String, RequestBody> account = new HashMap<>();
        for (String[] field : new String[][]{{"first_name", "Camille"}, {"last_name", "Leroy"}, {"email", email},
                {"password", password}, {"mobile", "612340000"}, {"country_code", "+33"}, {"city", "Lyon"}}) {
            account.put(field[0], TestSupport.part(field[1]));
        }
        assertEquals(200, AppController.getInstance().getApiInterfaceTimeOut30Sec().register(account, null).execute().code());
        HashMap<String, RequestBody> login = new HashMap<>();
        login.put("email", TestSupport.part(email));
        login.put("password", TestSupport.part(password));
        login.put("grant_type", TestSupport.part("password"));
        SessionManager.saveTokenDetail(TestSupport.app(),
                AppController.getInstance().getApiInterfaceTimeOut30Sec().oauthLogin(login, new HashMap<>()).execute().body());
    }

    /**
     * Taps camera or gallery in the photo chooser {@code tapChooser} opened, and answers the started
     * camera / picker with a small picture.
     */
    static void pickPhoto(FragmentActivity screen, Runnable tapChooser, boolean camera) throws IOException {
        tapChooser.run();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment chooser = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("choosePhotoDialog");
        chooser.getDialog().findViewById(camera ? R.id.textCamera : R.id.textGallery).performClick();
        Intent pick = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The camera writes through the content Uri it was handed; the picker answers with a file's Uri.
        Uri photo = camera ? (Uri) pick.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT)
                : Uri.fromFile(new File(screen.getFilesDir(), "picked.png"));
        try (OutputStream out = screen.getContentResolver().openOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, camera ? null : new Intent().setData(photo));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The banner shown over the screen (null when none), taken away so that the next one can be awaited. */
    static String takeBanner(Activity screen) {
        String shown = TestSupport.banner(screen);
        ViewGroup decor = (ViewGroup) screen.getWindow().getDecorView();
        if (shown != null) decor.removeView(decor.findViewWithTag(Alerter.TAG));
        return shown;
    }

    /** The server's row of the user with that e-mail. */
    static JsonObject user(StubServer server, String email) {
        for (JsonElement e : server.table("users")) {
            if (e.getAsJsonObject().get("email").getAsString().equals(email)) return e.getAsJsonObject();
        }
        return null;
    }
}

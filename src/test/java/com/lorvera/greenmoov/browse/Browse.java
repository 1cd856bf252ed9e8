package com.lorvera.greenmoov.browse;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.storage.SessionManager;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

/** Steps shared by the browse tests: the signed-in home tab, the screens it starts, gestures. */
final class Browse {
    static final String BIKE = "Vélo électrique urbain", KICK = "Trottinette pliable",
            SCOOTER = "Scooter 125 électrique", CAR = "Citadine hybride";
    private static final Map<LatLng, String> PLACES = Map.of(new LatLng(48.8556, 2.3590), BIKE,
            new LatLng(48.8698, 2.3075), KICK, new LatLng(45.7578, 4.8320), SCOOTER, new LatLng(45.7670, 4.8357), CAR);

    private Browse() {
    }

    /**
     * The products the home tab shows once its list request (started just before) is done: the map's
     * markers in carousel order, named by place; as many cards.
     */
    static List<String> shown(HomeActivity home) {
        Dialog loader = ShadowDialog.getLatestDialog();
        RecyclerView carousel = home.findViewById(R.id.rvHome);
        GoogleMap map = map(home.findViewById(R.id.flHomeContainer));
        TestSupport.waitFor("home list", () -> !loader.isShowing() && map.getMarkers().size() == carousel.getAdapter().getItemCount());
        List<String> names = new ArrayList<>();
        for (Marker marker : map.getMarkers()) names.add(PLACES.get(marker.getPosition()));
        return names;
    }

    /** Signs the traveller in, starts the app and waits for the home carousel. */
    static HomeActivity home() {
        TestSupport.freshStart();
        TestSupport.grantLocation();
        TestSupport.signIn();
        return launchHome();
    }

    /** The same, signed in as another account (through the app's API, as the login screen does). */
    static HomeActivity home(String email, String password, String role) {
        TestSupport.freshStart();
        TestSupport.grantLocation();
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("email", TestSupport.part(email));
        map.put("password", TestSupport.part(password));
        map.put("grant_type", TestSupport.part("password"));
        map.put("role_id", TestSupport.part(role));
        try {
            SessionManager.saveTokenDetail(TestSupport.app(), AppController.getInstance().getApiInterfaceTimeOut30Sec()
                    .oauthLogin(map, new HashMap<>()).execute().body());
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return launchHome();
    }

    private static HomeActivity launchHome() {
        HomeActivity home = (HomeActivity) TestSupport.launch();
        RecyclerView carousel = home.findViewById(R.id.rvHome);
        TestSupport.waitFor("home products", () -> carousel.getAdapter().getItemCount() > 0);
        return home;
    }

    /** The Authorization header of the signed-in traveller, for setting the server up through the app's API. */
    static HashMap<String, String> auth() {
        ResponseOauthLogin token = SessionManager.getTokenDetail(TestSupport.app());
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", token.getToken_type() + " " + token.getAccess_token());
        return headers;
    }

    /** The next activity {@code from} started that is a {@code type}, created and resumed (others are skipped). */
    static <T extends Activity> T opened(Activity from, Class<T> type) {
        return TestSupport.next(started(from, type));
    }

    /** The Intent of the next activity {@code from} started that is a {@code type}. */
    static Intent started(Activity from, Class<?> type) {
        TestSupport.waitFor(type.getSimpleName(), () -> shadowOf(from).peekNextStartedActivity() != null);
        for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
            if (intent.getComponent().getClassName().equals(type.getName())) return intent;
        }
        fail(from.getClass().getSimpleName() + " started no " + type.getSimpleName());
        return null;
    }

    /** Hands the result the finished {@code child} set back to {@code caller}, which started it with {@code started}. */
    static void deliver(Activity caller, Intent started, Activity child) {
        shadowOf(caller).receiveResult(started, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The map of the activity's MapView. */
    static GoogleMap map(View root) {
        GoogleMap[] map = new GoogleMap[1];
        ((MapView) root.findViewById(R.id.mapView)).getMapAsync(m -> map[0] = m);
        shadowOf(Looper.getMainLooper()).idle();
        return map[0];
    }

    /** A finger pulling the view down from its top, as to refresh a list; then lets it settle. */
    static void pullDown(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 20, MotionEvent.ACTION_MOVE, x, 10 + i * 40, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 220, MotionEvent.ACTION_UP, x, 410, 0));
        // Robolectric draws nothing, so the spinner's animation is ended as drawing would end it.
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i).getAnimation() == null) continue;
            try {
                Method end = View.class.getDeclaredMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(group.getChildAt(i));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A horizontal swipe over the view, right to left, as a finger would make it; then lets it settle. */
    static void swipeLeft(View view) {
        long t = SystemClock.uptimeMillis();
        float y = view.getHeight() / 2f, x = view.getWidth() - 10;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x - i * 20, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x - 100, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }
}

/*
 * Robolectric tests of how the messaging service turns each push type into a notification and the
 * screen that a tap opens. They also cover when a push is not shown or is handled in the app
 * instead: for a chat already open, for an admin message while home is open, for e-mail
 * verification, and for a new device token. PushTest.receive and tap do the delivery; only adds
 * the rule that exactly one notification was posted.
 */
package com.lorvera.greenmoov.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.ChatActivity;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.RatingGuideActivity;
import com.lorvera.greenmoov.activities.ThankYouActivity;
import com.lorvera.greenmoov.activities.TripDetailActivity;
import com.lorvera.greenmoov.firebase.MyFirebaseMessagingService;
import com.lorvera.greenmoov.models.ModelUserInfo;
import com.lorvera.greenmoov.storage.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** Where each kind of push leads, and when the app shows it. */
@RunWith(AppTestRunner.class)
public class PushRoutingTest {
    /**
     * Chat push payload template; %s is filled with the chat_id, which decides whether the push
     * belongs to the open chat.
     */
    private static final String CHAT = "{\"unread_count\":2,\"image_base_url\":\"http://127.0.0.1/images/owner_3.png\","
            + "\"first_name\":\"Lucas\",\"last_name\":\"Bernard\",\"chat_id\":\"%s\"}";

    @Before
    public void setUp() {
        TestSupport.freshStart();
    }

    /**
     * Delivers one push, requires exactly one notification to have been posted, and returns the
     * Intent its tap would start.
     */
    private static Intent only(String... data) {
        List<android.app.Notification> posted = PushTest.receive(data);
        assertEquals(1, posted.size());
        return PushTest.tap(posted.get(0));
    }

    /**
     * Class name of the Intent's target activity; getComponent must not be null, so the Intent has
     * to be explicit.
     */
    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachTypeOpensItsScreen() {
        // A screen other than a chat in front (BaseActivity keeps the resumed screen in a static field).
        Robolectric.buildActivity(ThankYouActivity.class).setup();
        // adminNotify opens home and carries notify_type and message as extras.
        Intent admin = only("notify_type", "adminNotify", "title", "GreenMoov", "message", "Nouvelle offre", "url", "");
        assertEquals(HomeActivity.class.getName(), screen(admin));
        assertEquals("adminNotify", admin.getStringExtra("notify_type"));
        assertEquals("Nouvelle offre", admin.getStringExtra("message"));

        // The booking_id string "2" reaches the trip detail as an int extra.
        Intent before = only("notify_type", "beforeBookings", "title", "Rappel", "message", "Demain !", "booking_id", "2");
        assertEquals(TripDetailActivity.class.getName(), screen(before));
        assertEquals(2, before.getIntExtra("booking_id", -1));

        // For rating pushes, fromuser_id becomes profile_id and first_name becomes user_name,
        // while booking_id stays a string.
        Intent rating = only("notify_type", "ratingBookings", "title", "Votre avis", "message", "Notez Claire",
                "booking_id", "1", "fromuser_id", "2", "first_name", "Claire");
        assertEquals(RatingGuideActivity.class.getName(), screen(rating));
        assertEquals("1", rating.getStringExtra("booking_id"));
        assertEquals("2", rating.getStringExtra("profile_id"));
        assertEquals("Claire", rating.getStringExtra("user_name"));

        // A chat push opens ChatActivity with sender_id as the int extra ProductUserId and the
        // chat_id taken from result_data.
        Intent chat = only("notify_type", "notify_type_chat_one_to_one", "title", "Lucas", "message", "Bonjour",
                "sender_id", "3", "result_data", String.format(CHAT, "3-4"));
        assertEquals(ChatActivity.class.getName(), screen(chat));
        assertEquals(3, chat.getIntExtra("ProductUserId", -1));
        assertEquals("Lucas", chat.getStringExtra("first_name"));
        assertEquals("3-4", chat.getStringExtra("chat_id"));

        // Any other type still opens home, but without a notify_type extra, unlike adminNotify.
        Intent other = only("notify_type", "cancelledBookings", "title", "Annulation", "message", "Réservation annulée");
        assertEquals(HomeActivity.class.getName(), screen(other));
        assertFalse(other.hasExtra("notify_type"));

        Intent untyped = only("title", "GreenMoov", "message", "Sans type");
        assertEquals(HomeActivity.class.getName(), screen(untyped));
    }

    @Test
    public void chatPushIsNotShownInThatChat() {
        // While the owner chat "3-4" is open, a push for that chat posts nothing, but one for chat
        // "1-4" is still shown.
        Trips.ownerChat(Trips.home());
        assertTrue(PushTest.receive("notify_type", "notify_type_chat_one_to_one", "title", "Lucas", "message", "Bonjour",
                "sender_id", "3", "result_data", String.format(CHAT, "3-4")).isEmpty());
        assertEquals(1, PushTest.receive("notify_type", "notify_type_chat_one_to_one", "title", "Support", "message", "Bonjour",
                "sender_id", "1", "result_data", String.format(CHAT, "1-4")).size());
    }

    @Test
    public void openHomeShowsAdminMessageAndEmailVerificationIsStored() {
        HomeActivity home = Trips.home();
        // With home open, an adminNotify is shown inside the app as a dialog holding the message.
        PushTest.receive("notify_type", "adminNotify", "title", "GreenMoov", "message", "Maintenance ce soir", "url", "");
        assertTrue(TestSupport.texts(Trips.dialog().getWindow().getDecorView()).contains("Maintenance ce soir"));

        ModelUserInfo user = SessionManager.getUserInfo(home);
        // The user is first marked unverified so the verification push has a change to make.
        user.setIs_email_varified(false);
        SessionManager.saveUserInfo(home, user);
        List<Intent> heard = new ArrayList<>();
        // Collects the local "Emailverified" broadcast that the push should send.
        LocalBroadcastManager.getInstance(home).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent);
            }
        }, new IntentFilter("Emailverified"));
        PushTest.receive("notify_type", "email_verified", "title", "E-mail", "message", "Adresse vérifiée");
        // Idling delivers the queued local broadcast before heard is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(SessionManager.getUserInfo(home).getIs_email_varified());
        assertEquals(1, heard.size());
    }

    @Test
    public void newTokenIsStored() {
        // onNewToken saves the token in the session.
        Robolectric.setupService(MyFirebaseMessagingService.class).onNewToken("fcm-token-2");
        assertEquals("fcm-token-2", SessionManager.getDeviceToken(TestSupport.app()));
    }
}

/*
 * Robolectric tests of the chat screen's rules, run against a fresh stub server per test. Messages
 * are seeded straight into a stored thread with Trips.post, the test waits until the RecyclerView
 * has bound them, and then it checks both the rows and the server tables. The static payment gate
 * is shared by every test, so tearDown puts it back to DECLINE after each one. The payment test
 * needs its calls in order: first a declined try, then an accepting gate with expired tokens.
 */
package com.lorvera.greenmoov.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.ChatActivity;
import com.lorvera.greenmoov.activities.ConfirmationBookingActivity;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.constant.ConstantMethod;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.Collections;
import java.util.Map;

import stubserver.PaymentGate;
import stubserver.StubServer;

/** The rules of the chat: message sides and day headers, the admin's message per booking, reports, payment errors. */
@RunWith(AppTestRunner.class)
public class ChatRulesTest {
    /**
     * Set by setUp and used to read the stub server's tables ("reports", "payments", "bookings")
     * after UI actions.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshStart();
    }

    @After
    public void tearDown() {
        // StubServer.payments is static and outlives the test, so a test that swaps in an
        // accepting gate would otherwise leak it into the next one.
        StubServer.payments = PaymentGate.DECLINE;
    }

    /**
     * Counts how many currently laid-out rows hold a VISIBLE view with the given id; root must be
     * a RecyclerView or the cast fails, and rows scrolled out of view are not counted.
     */
    private static int shown(View root, int id) {
        int count = 0;
        RecyclerView rows = (RecyclerView) root;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View view = rows.getChildAt(i).findViewById(id);
            if (view != null && view.getVisibility() == View.VISIBLE) count++;
        }
        return count;
    }

    @Test
    public void sidesFollowSenderAndDayHeadersShowOncePerDay() {
        ChatActivity chat = Trips.ownerChat(Trips.home());
        // The third message gets the current UTC time, so its day header is today's, while the two
        // seeded messages share one past day.
        String now = ConstantMethod.getTimeUTC(ConstantMethod.HH_MM_A);
        // Two messages of one day, then one of today: a day header over the first of each day only.
        Trips.post("3-4", "3", "Bonjour Julie", "2026-01-01T12:00:00.000Z");
        Trips.post("3-4", "4", "Bonjour Lucas", "2026-01-01T12:30:00.000Z");
        Trips.post("3-4", "4", "Je suis là", now);
        RecyclerView rows = chat.findViewById(R.id.rvChat);
        // All three rows must be bound before sides and headers are read, or the counts would be
        // too low.
        TestSupport.waitFor("messages", () -> rows.getChildCount() == 3);
        // Sender "3" is the other party in thread "3-4" and lands on the left; sender "4" lands on
        // the right.
        assertEquals("left", Trips.side(rows, "Bonjour Julie"));
        assertEquals("right", Trips.side(rows, "Bonjour Lucas"));
        assertEquals("right", Trips.side(rows, "Je suis là"));
        // One left header for Julie's past-day message; Lucas's 12:30 message on that same day
        // gets none, and his today message carries the single right header.
        assertEquals(1, shown(rows, R.id.tvDateLeft));
        assertEquals(1, shown(rows, R.id.tvDateRight));
        assertEquals(1, Collections.frequency(TestSupport.texts(rows), "Aujourd'hui"));
    }

    @Test
    public void adminMessageIsPostedOncePerBooking() {
        // Seeds an admin (sender 1) message tied to booking "1", so the thread already has one
        // message that does not belong to the booking opened below.
        Trips.post("1-4", "1", "Au sujet de votre réservation précédente.", "2026-01-01T12:00:00.000Z", "bookingId", "1");
        HomeActivity home = Trips.home();
        Activity detail = Trips.detail(home, Trips.UPCOMING);
        // Opens the customer-service chat twice; the second opening must find the booking's
        // message already there and add nothing.
        for (int i = 0; i < 2; i++) {
            detail.findViewById(R.id.rlChat).performClick();
            // Idles the main looper so the chooser dialog is showing before Trips.dialog looks for
            // it.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Trips.click(Trips.dialog(), "Discuter avec le service client");
            ChatActivity admin = TestSupport.next(Trips.started(detail, ChatActivity.class));
            // Two rows: the seeded booking-1 message plus the single admin message for this
            // booking.
            TestSupport.waitFor("admin message", () -> ((RecyclerView) admin.findViewById(R.id.rvChat)).getChildCount() == 2);
            admin.finish();
        }
        @SuppressWarnings("unchecked")
        Map<String, Map<String, Object>> thread = (Map<String, Map<String, Object>>) Trips.stored("1-4");
        assertEquals(2, thread.size());
        // Exactly one sender-1 message carries bookingId "2", the upcoming trip's booking; a
        // second opening that posted again would make this 2.
        long forBooking = thread.values().stream().filter(m -> "2".equals(m.get("bookingId")) && "1".equals(m.get("senderId"))).count();
        assertEquals(1, forBooking);
    }

    @Test
    public void ownerIsReported() {
        ChatActivity chat = Trips.ownerChat(Trips.home());
        chat.findViewById(R.id.ivMore).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // The listener is called directly with the report item, because the popup is not clicked
        // through its views.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.menu_item_report_guide));
        AlertDialog dialog = (AlertDialog) Trips.dialog();
        ((EditText) dialog.findViewById(R.id.textInputEdtMsg)).setText("Propos déplacés.");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The report reaches the server as one row whose profile_id "3" is the chat's other party.
        TestSupport.waitFor("report", () -> server.table("reports").size() == 1);
        JsonObject report = server.table("reports").get(0).getAsJsonObject();
        assertEquals("user_report", report.get("mail_for").getAsString());
        assertEquals("3", report.get("profile_id").getAsString());
        TestSupport.waitFor("banner", () -> TestSupport.banner(chat) != null);
        assertEquals("Votre message a bien été envoyé à notre équipe.", TestSupport.banner(chat));
    }

    /**
     * Posts a 20 EUR payment request for booking "2" into the owner thread, then taps Pay now on
     * it and confirms the dialog.
     */
    private static void pay(ChatActivity chat) {
        Trips.post("3-4", "3", "Casque perdu", "2026-01-01T12:00:00.000Z",
                "contentType", "PaymentRequest", "amount", "20", "bookingId", "2", "id", "");
        RecyclerView rows = chat.findViewById(R.id.rvChat);
        // The request is the thread's only message, so it is row 0.
        TestSupport.waitFor("request", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.tvPayNow).performClick();
        ((AlertDialog) Trips.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void declinedPaymentAsksForNewMethodAndExpiredTokenIsReplayed() {
        ChatActivity chat = Trips.ownerChat(Trips.home());
        pay(chat);
        // The gate is not switched before this first try, and the stored payment status confirms
        // it was declined.
        TestSupport.waitFor("declined banner", () -> TestSupport.banner(chat) != null);
        assertEquals("New Payment Method Required", TestSupport.banner(chat));
        assertEquals("declined", server.table("payments").get(0).getAsJsonObject().get("status").getAsString());
        // A declined payment leaves the thread in the store.
        assertNotNull(Trips.stored("3-4"));

        // The gate now accepts any card and the server's tokens are expired, so the app has to get
        // past the expired token and send the payment again.
        StubServer.payments = (user, card, amount) -> "";
        server.expireTokens();
        ((RecyclerView) chat.findViewById(R.id.rvChat)).getChildAt(0).findViewById(R.id.tvPayNow).performClick();
        ((AlertDialog) Trips.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirmation screen only starts once the replayed payment succeeds.
        TestSupport.waitFor("confirmation", () -> shadowOf(chat).peekNextStartedActivity() != null);
        Trips.started(chat, ConfirmationBookingActivity.class);
        // Booking index 1 holds exactly one money request: the declined try added none, and the
        // replay did not add two.
        assertEquals(1, server.table("bookings").get(1).getAsJsonObject().getAsJsonArray("request_money").size());
    }
}

/*
 * Robolectric tests for the two basic chat jobs with a trip's owner: exchanging text messages and
 * paying a payment request that arrives in the chat. Each test opens the owner chat from home,
 * seeds or sends messages, waits for the RecyclerView or the stub server to reflect them, and then
 * asserts on both. tearDown resets the static payment gate so that the accepting gate set here
 * does not leak into other tests.
 */
package com.lorvera.greenmoov.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.ChatActivity;
import com.lorvera.greenmoov.activities.ConfirmationBookingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.PaymentGate;
import stubserver.StubServer;

/** Job: chat with the owner of a trip, and pay a payment request sent in the chat. */
@RunWith(AppTestRunner.class)
public class ChatTest {
    /**
     * Fresh stub server from setUp; its "chat_messages" and "bookings" tables are read back after
     * actions.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshStart();
    }

    @After
    public void tearDown() {
        // The payment test swaps the static gate for an accepting one, so it is reset to DECLINE
        // after every test.
        StubServer.payments = PaymentGate.DECLINE;
    }

    @Test
    public void messagesGoBothWays() {
        ChatActivity chat = Trips.ownerChat(Trips.home());
        assertEquals("Lucas Bernard", ((TextView) chat.findViewById(R.id.tvTitle)).getText().toString());
        ((EditText) chat.findViewById(R.id.etMessage)).setText("Bonjour, j'arrive à 9 h.");
        chat.findViewById(R.id.ivSend).performClick();
        RecyclerView rows = chat.findViewById(R.id.rvChat);
        // Sending the message posts one row to the server's chat_messages, which is how the owner
        // gets notified.
        TestSupport.waitFor("owner notified", () -> server.table("chat_messages").size() == 1);
        JsonObject sent = server.table("chat_messages").get(0).getAsJsonObject();
        // Receiver 3 is the other id of thread "3-4".
        assertEquals(3, sent.get("receiver_id").getAsInt());
        assertEquals("Bonjour, j'arrive à 9 h.", sent.get("msg").getAsString());
        assertEquals("right", Trips.side(rows, "Bonjour, j'arrive à 9 h."));

        // A reply seeded as sender "3" must appear on the left, opposite the user's own message.
        Trips.post("3-4", "3", "Parfait, à bientôt !", "2026-01-01T10:00:00.000Z");
        TestSupport.waitFor("reply", () -> TestSupport.texts(rows).contains("Parfait, à bientôt !"));
        assertEquals("left", Trips.side(rows, "Parfait, à bientôt !"));
    }

    @Test
    public void paymentRequestIsPaid() {
        // The gate returns an empty string for any user, card and amount, which lets the payment
        // through.
        StubServer.payments = (user, card, amount) -> "";
        ChatActivity chat = Trips.ownerChat(Trips.home());
        // Trips.post returns the stored message key, used afterwards to check that the request was
        // removed.
        String key = Trips.post("3-4", "3", "Casque perdu", "2026-01-01T10:00:00.000Z",
                "contentType", "PaymentRequest", "amount", "20", "bookingId", "2", "id", "");
        RecyclerView rows = chat.findViewById(R.id.rvChat);
        // The request row renders its amount as "Demande de paiement : 20 EUR".
        TestSupport.waitFor("request", () -> TestSupport.texts(rows).contains("Demande de paiement : 20 EUR"));
        rows.getChildAt(0).findViewById(R.id.tvPayNow).performClick();
        ((AlertDialog) Trips.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        TestSupport.waitFor("confirmation", () -> org.robolectric.Shadows.shadowOf(chat).peekNextStartedActivity() != null);
        Trips.started(chat, ConfirmationBookingActivity.class);
        // Once paid, the request message is deleted from the thread store.
        assertNull(Trips.stored("3-4/" + key));
        // The payment is recorded on booking index 1 as a request_money entry of 20 from user 3.
        JsonObject paid = server.table("bookings").get(1).getAsJsonObject().getAsJsonArray("request_money").get(0).getAsJsonObject();
        assertEquals(20, paid.get("request_amount").getAsInt());
        assertEquals(3, paid.get("user_id").getAsInt());
    }
}

/*
 * Tests the summary and payment step against a stub server with a payment gate and against a
 * replaceable Stripe outcome. The gate and the outcome are static, so each test sets what it
 * needs, and tearDown puts back the declining gate and the saved outcome. The tests drive the
 * screens through BookingSteps, then check the summary's texts, the screen that opens next and the
 * rows written to the server's tables. Between them they cover a plain paid request, declines and
 * card authentication, a missing card, the totals with options and a deposit, and expired tokens.
 */
package com.lorvera.greenmoov.booking;

import static com.lorvera.greenmoov.booking.BookingSteps.BIKE;
import static com.lorvera.greenmoov.booking.BookingSteps.KICK_SCOOTER;
import static com.lorvera.greenmoov.booking.BookingSteps.day;
import static com.lorvera.greenmoov.booking.BookingSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.AddCreditCardActivity;
import com.lorvera.greenmoov.activities.BookingCustomMessageActivity;
import com.lorvera.greenmoov.activities.BookingSummaryActivity;
import com.lorvera.greenmoov.activities.ConfirmationBookingActivity;
import com.lorvera.greenmoov.activities.GuideInfoActivity;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.storage.SessionManager;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.StripeIntent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.HashMap;

import okhttp3.RequestBody;
import stubserver.PaymentGate;
import stubserver.StubServer;

/** Job: review the booking and pay; the confirmation; the unpaid ways, a missing card, the summary's totals, token refresh. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = BookingSteps.PHONE)
public class PayTest {
    /** The payment provider takes the money (the server replacement declines by default). */
    private static final PaymentGate PAID = (user, card, amount) -> "";

    private StubServer server;
    /**
     * The Stripe outcome that was in place before the test, kept so tearDown can restore it.
     */
    private Stripe.Outcome stripe;

    @Before
    public void setUp() {
        server = TestSupport.freshStart();
        TestSupport.grantLocation();
        TestSupport.signIn();
        // This has to be saved before any test changes Stripe.outcome, or tearDown would have
        // nothing correct to restore.
        stripe = Stripe.outcome;
    }

    @After
    public void tearDown() {
        // Both values are static, so a test that changed them would otherwise leak its gate or
        // outcome into the next test.
        StubServer.payments = PaymentGate.DECLINE;
        Stripe.outcome = stripe;
    }

    @Test
    public void payingSendsTheBookingAndOpensTheConfirmation() {
        // With this gate the stub server accepts the charge.
        StubServer.payments = PAID;
        // Product 2 has no options, so toMessage skips the options step; here the booking is three
        // hours on the same day.
        BookingSummaryActivity summary = BookingSteps.toSummary(
                BookingSteps.toMessage(KICK_SCOOTER, day(10), 10, day(10), 13), "Merci, à bientôt.");
        assertEquals("Votre réservation\nTrottinette pliable", text(summary, R.id.productnameid));
        assertEquals("cb Visa", text(summary, R.id.tvCardName));
        assertEquals("•••• •••• •••• 4242", text(summary, R.id.tvCardNumber));
        assertEquals("12 €", text(summary, R.id.tvTotalCost));

        summary.findViewById(R.id.btnConfirmReservation).performClick();
        // Waits for the next started screen and consumes it, so later checks see only the starts
        // that follow.
        Intent opened = started(summary);
        assertEquals(ConfirmationBookingActivity.class.getName(), opened.getComponent().getClassName());
        JsonObject booking = last(server.table("bookings"));
        assertEquals(KICK_SCOOTER, booking.get("product_id").getAsInt());
        // The kick scooter has no instant booking; compare the status of 1 for the bike further
        // down.
        assertEquals(0, booking.get("status").getAsInt()); // a request the owner must accept
        assertEquals("12", booking.get("amount").getAsString());
        assertEquals("Merci, à bientôt.", booking.get("custom_message").getAsString());
        // The log row may appear after the confirmation has opened, so the test waits for it
        // rather than checking it at once.
        TestSupport.waitFor("owner notified", () -> server.table("logs").size() == 1);

        // A second confirmation is built from the same intent further down, because this one
        // finishes when it goes back home.
        ConfirmationBookingActivity confirmation = TestSupport.next(opened);
        confirmation.findViewById(R.id.btnShareTrip).performClick();
        // The share button opens a chooser; the intent that carries the text is wrapped inside it
        // as EXTRA_INTENT.
        Intent share = shadowOf(confirmation).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertEquals(confirmation.getString(R.string.text_body_share_app),
                ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        confirmation.findViewById(R.id.tvBackToHome).performClick();
        assertEquals(HomeActivity.class.getName(), started(confirmation).getComponent().getClassName());
        assertTrue(confirmation.isFinishing());

        // Back opens the booked product again.
        ConfirmationBookingActivity again = TestSupport.next(opened);
        again.findViewById(R.id.ivBack).performClick();
        // The product id travels from the booking to the confirmation and from there to the detail
        // it opens.
        GuideInfoActivity detail = TestSupport.next(again);
        TestSupport.waitFor("product detail", () -> detail.findViewById(R.id.btnRequestReservation).isShown());
        assertEquals(KICK_SCOOTER, detail.productid);
    }

    /**
     * No gate is set here, so the stub server declines by default.
     */
    @Test
    public void unpaidBookingTakesTheRecoveryFlowAndShowsItsMessages() {
        BookingSummaryActivity summary = BookingSteps.toSummary(
                BookingSteps.toMessage(KICK_SCOOTER, day(10), 10, day(10), 13), "");

        // The server and the card both decline: a new card is asked for, nothing is booked.
        summary.findViewById(R.id.btnConfirmReservation).performClick();
        TestSupport.waitFor("decline", () -> "New Payment Method Required".equals(TestSupport.banner(summary)));
        // The progress dialog must have closed after the decline.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The table still holds its starting 2 rows, so no booking was written; the token test
        // further down reaches 3 rows after one successful booking.
        assertEquals(2, server.table("bookings").size());

        // The card asks for authentication, which fails: the booking goes out unpaid and the server refuses it.
        Stripe.outcome = authentication(StripeIntent.Status.RequiresPaymentMethod);
        authenticate(summary);
        TestSupport.waitFor("refusal", () -> "Le paiement n'a pas abouti : la réservation n'a pas été enregistrée."
                .equals(TestSupport.banner(summary)));
        assertEquals(2, server.table("bookings").size());

        // Authentication succeeds: the booking is paid and confirmed.
        Stripe.outcome = authentication(StripeIntent.Status.Succeeded);
        authenticate(summary);
        // started() consumes this start, so it is the confirmation and not an earlier screen.
        assertEquals(ConfirmationBookingActivity.class.getName(), started(summary).getComponent().getClassName());
        // A payment_status of "1" marks the booking as paid once authentication has succeeded.
        assertEquals("1", last(server.table("bookings")).get("payment_status").getAsString());
    }

    @Test
    public void withoutACardTheSummaryAddsOneAndPaysWithIt() {
        StubServer.payments = PAID;
        // The card is deleted through the API before the booking starts, so the summary loads with
        // no card and leaves the number blank.
        deleteCard("card_1");
        BookingSummaryActivity summary = BookingSteps.toSummary(
                BookingSteps.toMessage(KICK_SCOOTER, day(10), 10, day(10), 13), "");
        assertEquals("", text(summary, R.id.tvCardNumber));

        summary.findViewById(R.id.btnConfirmReservation).performClick();
        // With no card, confirming opens the add-card screen for a result and does not pay.
        ShadowActivity.IntentForResult add = BookingSteps.startedForResult(summary);
        assertEquals(AddCreditCardActivity.class.getName(), add.intent.getComponent().getClassName());
        AddCreditCardActivity card = TestSupport.next(add.intent);
        BookingSteps.typeCard(card);
        card.findViewById(R.id.btnRegisterCard).performClick();
        TestSupport.waitFor("card added", card::isFinishing);
        // The add-card screen's result code and intent are handed to the summary by hand with
        // receiveResult.
        shadowOf(summary).receiveResult(add.intent, shadowOf(card).getResultCode(), shadowOf(card).getResultIntent());

        assertEquals(ConfirmationBookingActivity.class.getName(), started(summary).getComponent().getClassName());
        String added = last(server.table("cards")).get("id").getAsString();
        // The payment has to use the card that was just added, which is the last row of the cards
        // table.
        assertEquals(added, last(server.table("payments")).get("card_id").getAsString());
    }

    @Test
    public void summaryTotalsTheTariffOptionsAndDepositAndChargesThem() {
        StubServer.payments = PAID;
        // 60 hours: two and a half days of the bike; the per-day basket and the flat delivery; the 150 € deposit.
        BookingSummaryActivity summary = BookingSteps.toSummary(
                BookingSteps.toMessage(BIKE, day(10), 10, day(12), 22, 1, 2), "");
        assertEquals("2 jours", text(summary, R.id.tvTotalDays));
        // 62.50 over 2.5 days works out to 25.00 a day for the bike.
        assertEquals("62.50 EUR", text(summary, R.id.tvTotalPrice));
        // The basket is 3.50 × 2.5 days = 8.75; delivery stays at 15.00.
        assertEquals(Arrays.asList("Option : Panier avant", "8.75 EUR", "Option : Livraison", "15.00 EUR"),
                TestSupport.texts(summary.findViewById(R.id.rvOptions)));
        assertEquals("150.00 EUR", text(summary, R.id.tvCautionPrice));
        // 62.50 + 8.75 + 15.00 + 150.00 deposit = 236.25.
        assertEquals("236.25 €", text(summary, R.id.tvTotalCost));
        assertEquals("Réservation instantanée", text(summary, R.id.tvConfirmReservation));

        summary.findViewById(R.id.btnConfirmReservation).performClick();
        started(summary);
        // The amount charged includes the deposit, not only the rental and the options.
        assertEquals(236.25, last(server.table("payments")).get("amount").getAsDouble(), 0);
        JsonObject booking = last(server.table("bookings"));
        assertEquals(1, booking.get("status").getAsInt()); // instant booking: accepted at once
        assertEquals("236.25", booking.get("amount").getAsString());
        assertEquals("150", booking.get("caution_amount").getAsString());
        // The option prices stored with the booking match those on the summary, 8.75 and 15.00.
        assertEquals("[8.75, 15.00]", prices(booking.getAsJsonArray("options")));
    }

    @Test
    public void expiredTokensAreRefreshedAndEachCallReplayed() {
        BookingCustomMessageActivity message = BookingSteps.toMessage(KICK_SCOOTER, day(10), 10, day(10), 13);
        // The token expires before the summary loads its card, so the card request must be
        // refreshed and replayed for the number to show.
        server.expireTokens();
        BookingSummaryActivity summary = BookingSteps.toSummary(message, "");
        assertEquals("•••• •••• •••• 4242", text(summary, R.id.tvCardNumber));

        // The payment and then the booking each meet an expired token.
        server.expireTokens();
        // The gate expires the token again while the payment is taken, so the booking call that
        // follows the payment also meets an expired token.
        StubServer.payments = (user, card, amount) -> {
            server.expireTokens();
            return "";
        };
        String before = SessionManager.getTokenDetail(summary).getAccess_token();
        summary.findViewById(R.id.btnConfirmReservation).performClick();
        assertEquals(ConfirmationBookingActivity.class.getName(), started(summary).getComponent().getClassName());
        // A single payment row shows the payment was not charged twice when its call was replayed.
        assertEquals(1, server.table("payments").size());
        // The starting 2 rows plus the one booking give 3.
        assertEquals(3, server.table("bookings").size());
        // The refresh must have replaced the stored access token.
        assertFalse(before.equals(SessionManager.getTokenDetail(summary).getAccess_token()));
    }

    /** The card asks for authentication, which ends with the status. */
    private static Stripe.Outcome authentication(StripeIntent.Status result) {
        // retrieve always reports an authentication_required card error together with its payment
        // method; confirm then returns the given status with no error.
        return new Stripe.Outcome() {
            @Override
            public PaymentIntent retrieve(String clientSecret) {
                return new PaymentIntent(StripeIntent.Status.RequiresPaymentMethod, new PaymentIntent.Error(
                        PaymentIntent.Error.Type.CardError, "authentication_required", "Authentication required.",
                        new PaymentMethod("pm_card_authentication")));
            }

            @Override
            public PaymentIntent confirm(ConfirmPaymentIntentParams params) {
                return new PaymentIntent(result, null);
            }
        };
    }

    /** Confirms the booking and answers the authentication screen the payment opens. */
    private static void authenticate(BookingSummaryActivity summary) {
        summary.findViewById(R.id.btnConfirmReservation).performClick();
        ShadowActivity.IntentForResult screen = BookingSteps.startedForResult(summary);
        // The payment must open the screen for Stripe.ACTION_CONFIRM.
        assertEquals(Stripe.ACTION_CONFIRM, screen.intent.getAction());
        // RESULT_OK with an empty intent stands for the traveller finishing the authentication
        // screen; the outcome then decides success or failure.
        shadowOf(summary).receiveResult(screen.intent, Activity.RESULT_OK, new Intent());
    }

    private static Intent started(Activity from) {
        // Peeking waits for a start without consuming it, then the start is taken; unlike
        // BookingSteps.started, no screen class is filtered here.
        TestSupport.waitFor("next screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return shadowOf(from).getNextStartedActivity();
    }

    private static JsonObject last(JsonArray table) {
        // The newest row is the one with the highest index; an empty table has no last row and
        // would fail here.
        return table.get(table.size() - 1).getAsJsonObject();
    }

    private static String prices(JsonArray options) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < options.size(); i++) {
            // For example, two options give "[8.75, 15.00]", with ", " placed before every element
            // except the first.
            out.append(i == 0 ? "" : ", ").append(options.get(i).getAsJsonObject().get("total_price").getAsString());
        }
        return "[" + out + "]";
    }

    /** Removes the traveller's card through the app's API, as the payment methods screen does. */
    private static void deleteCard(String id) {
        HashMap<String, RequestBody> params = new HashMap<>();
        params.put("card_id", TestSupport.part(id));
        HashMap<String, String> headers = new HashMap<>();
        // The request carries the traveller's current access token as a Bearer header, the same as
        // the app's own calls.
        headers.put("Authorization", "Bearer " + SessionManager.getTokenDetail(TestSupport.app()).getAccess_token());
        try {
            // execute() runs the call synchronously on the test thread, and the delete must answer
            // 200.
            assertEquals(200, AppController.getInstance().getApiInterfaceTimeOut30Sec().deleteCard(params, headers).execute().code());
        } catch (java.io.IOException e) {
            // The IOException is rethrown as an AssertionError, so a failed call fails the test
            // without a throws clause.
            throw new AssertionError(e);
        }
    }
}

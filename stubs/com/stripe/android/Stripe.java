// Stand-in for Stripe (billing can't be reached from here): every payment intent stays unpaid.
package com.stripe.android;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.PaymentMethod;
import com.stripe.android.model.StripeIntent;

/**
 * Answers from {@link #outcome}. The stand-in's own outcome declines every card: a retrieved or
 * confirmed intent has status RequiresPaymentMethod and a card error "card_declined". Only tests
 * may replace {@link #outcome} (e.g. with one that asks for authentication, then succeeds).
 * <p>
 * {@link #confirmPayment} starts an Intent with action {@link #ACTION_CONFIRM} for result
 * {@link #PAYMENT_REQUEST_CODE}, standing for the authentication screen; no activity answers it.
 * A test hands any result for it back to the activity (Robolectric {@code receiveResult}), whose
 * {@link #onPaymentResult} then reports the confirmed intent.
 */
public class Stripe {

    public static final String ACTION_CONFIRM = "com.stripe.android.stub.CONFIRM_PAYMENT";
    public static final int PAYMENT_REQUEST_CODE = 6000;

    /** Decides the payment intents; test seam. */
    public static Outcome outcome = new Declined();

    private PaymentIntent confirmed;

    public Stripe(Context context, String publishableKey) {
    }

    public PaymentIntent retrievePaymentIntentSynchronous(String clientSecret) {
        return outcome.retrieve(clientSecret);
    }

    /** May be called off the main thread; the Intent is started on the main looper. */
    public void confirmPayment(Activity activity, ConfirmPaymentIntentParams params) {
        confirmed = outcome.confirm(params);
        Intent intent = new Intent(ACTION_CONFIRM).putExtra("client_secret", params.getClientSecret());
        new Handler(Looper.getMainLooper()).post(() -> activity.startActivityForResult(intent, PAYMENT_REQUEST_CODE));
    }

    /** True (and the callback hears the confirmed intent) for the result of {@link #confirmPayment}. */
    public boolean onPaymentResult(int requestCode, Intent data, ApiResultCallback<PaymentIntentResult> callback) {
        if (requestCode != PAYMENT_REQUEST_CODE || confirmed == null) return false;
        callback.onSuccess(new PaymentIntentResult(confirmed));
        return true;
    }

    /** What the payment service answers. */
    public interface Outcome {

        PaymentIntent retrieve(String clientSecret);

        PaymentIntent confirm(ConfirmPaymentIntentParams params);
    }

    private static class Declined implements Outcome {

        private static PaymentIntent declined() {
            return new PaymentIntent(StripeIntent.Status.RequiresPaymentMethod, new PaymentIntent.Error(
                    PaymentIntent.Error.Type.CardError, "card_declined", "Your card was declined.",
                    new PaymentMethod("pm_card_declined")));
        }

        @Override
        public PaymentIntent retrieve(String clientSecret) {
            return declined();
        }

        @Override
        public PaymentIntent confirm(ConfirmPaymentIntentParams params) {
            return declined();
        }
    }
}

// Stand-in for Stripe: the payment intent after a confirmation.
package com.stripe.android;

import com.stripe.android.model.PaymentIntent;

public class PaymentIntentResult {

    private final PaymentIntent intent;

    public PaymentIntentResult(PaymentIntent intent) {
        this.intent = intent;
    }

    public PaymentIntent getIntent() {
        return intent;
    }
}

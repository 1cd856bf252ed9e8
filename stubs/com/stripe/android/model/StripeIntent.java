// Stand-in for Stripe: what payment intents have in common.
package com.stripe.android.model;

public interface StripeIntent {

    Status getStatus();

    enum Status {
        RequiresPaymentMethod, RequiresCapture, Succeeded
    }
}

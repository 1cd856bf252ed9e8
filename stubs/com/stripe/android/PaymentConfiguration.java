// Stand-in for Stripe (billing can't be reached from here): keeps the publishable key.
package com.stripe.android;

import android.content.Context;

public class PaymentConfiguration {

    private static PaymentConfiguration instance = new PaymentConfiguration(null);
    private final String publishableKey;

    private PaymentConfiguration(String publishableKey) {
        this.publishableKey = publishableKey;
    }

    public static void init(Context context, String publishableKey) {
        instance = new PaymentConfiguration(publishableKey);
    }

    /** The configuration of the last {@link #init} (a null key before any). */
    public static PaymentConfiguration getInstance(Context context) {
        return instance;
    }

    public String getPublishableKey() {
        return publishableKey;
    }
}

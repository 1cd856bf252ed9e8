// Stand-in for Stripe: a saved means of payment, known by its id.
package com.stripe.android.model;

public class PaymentMethod {

    public final String id;

    public PaymentMethod(String id) {
        this.id = id;
    }
}

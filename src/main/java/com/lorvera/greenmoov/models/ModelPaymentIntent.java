package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

/**
 * Stripe payment intent of setPaymentCapture and setPaymentIntent, at the top level of the
 * response. declineCode must be present: "" means the card was charged.
 */
public class ModelPaymentIntent {

    @SerializedName("payment_intent_id")
    private String paymentIntentId;
    @SerializedName("booking_number")
    private String bookingNumber;
    @SerializedName("client_secret")
    private String clientSecret;
    @SerializedName("decline_code")
    private String declineCode;

    public String getPaymentIntentId() {
        return paymentIntentId;
    }

    public String getBookingNumber() {
        return bookingNumber;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public String getDeclineCode() {
        return declineCode;
    }
}

// Stand-in for Stripe: a payment intent as the stand-in's outcome gives it.
package com.stripe.android.model;

public class PaymentIntent implements StripeIntent {

    private final Status status;
    private final Error lastPaymentError;

    public PaymentIntent(Status status, Error lastPaymentError) {
        this.status = status;
        this.lastPaymentError = lastPaymentError;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    public Error getLastPaymentError() {
        return lastPaymentError;
    }

    /** Why the last payment failed. */
    public static class Error {

        private final Type type;
        private final String code;
        private final String message;
        private final PaymentMethod paymentMethod;

        public Error(Type type, String code, String message, PaymentMethod paymentMethod) {
            this.type = type;
            this.code = code;
            this.message = message;
            this.paymentMethod = paymentMethod;
        }

        public Type getType() {
            return type;
        }

        /** E.g. "card_declined", "authentication_required". */
        public String getCode() {
            return code;
        }

        public String getMessage() {
            return message;
        }

        public PaymentMethod getPaymentMethod() {
            return paymentMethod;
        }

        /**
         * Only two of the error types Stripe defines; others, such as InvalidRequestError, are
         * missing here.
         */
        public enum Type {
            ApiError, CardError
        }
    }
}

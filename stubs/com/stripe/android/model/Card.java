// Stand-in for Stripe: a card as typed in CardInputWidget.
package com.stripe.android.model;

public class Card {

    private final String number;
    private final Integer expMonth;
    private final Integer expYear;
    private final String cvc;

    public Card(String number, Integer expMonth, Integer expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    public String getNumber() {
        return number;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    /** Four digits. */
    public Integer getExpYear() {
        return expYear;
    }

    public String getCvc() {
        return cvc;
    }

    /**
     * Throws for a null or short number, whereas Stripe's Card gives null.
     */
    public String getLast4() {
        return number.substring(number.length() - 4);
    }
}

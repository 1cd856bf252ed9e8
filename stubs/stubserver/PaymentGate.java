package stubserver;

/**
 * Stands for the payment provider behind setPaymentCapture, setPaymentIntent and editBooking's extra hours
 * in the local replacement server: decides whether a payment the server is asked to take goes through. The
 * provider itself is not rebuilt, so the only outcome here is a decline; tests that need a paid booking put
 * their own gate into {@link StubServer#payments}.
 */
public interface PaymentGate {

    /**
     * Returns the decline code of the payment, "" when it is paid.
     */
    String declineCode(int userId, String cardId, double amount);

    /**
     * Declines every payment, as a card that needs authentication would be.
     */
    PaymentGate DECLINE = (userId, cardId, amount) -> "card_declined";
}

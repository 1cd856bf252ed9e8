// Small working replacement of OtpTextView: hears the typed code.
package in.aabhasjindal.otptextview;

public interface OTPListener {

    /** After every change of the code. */
    void onInteractionListener();

    /** When all digits are typed. */
    void onOTPComplete(String otp);
}

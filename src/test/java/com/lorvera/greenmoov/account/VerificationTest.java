/*
 * Covers e-mail and phone verification started from the settings screen. Each verification screen
 * is started for a result: Account.started catches the intent, TestSupport.next builds the screen
 * from it, and Account.deliver hands the finished screen's result back to its starter so the
 * settings fields update. The e-mail test ends with a push message passed straight to
 * MyFirebaseMessagingService. The phone tests type the code that PhoneAuthProvider.codeFor gives
 * for the full number.
 */
package com.lorvera.greenmoov.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.auth.PhoneAuthProvider;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.ConfirmOTPActivity;
import com.lorvera.greenmoov.activities.EmailAuthention_activity;
import com.lorvera.greenmoov.activities.PhoneAuthention_activity2;
import com.lorvera.greenmoov.activities.ProfileSettingsActivity;
import com.lorvera.greenmoov.firebase.MyFirebaseMessagingService;
import com.lorvera.greenmoov.storage.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import in.aabhasjindal.otptextview.OtpTextView;
import stubserver.StubServer;

/** Jobs: verify the e-mail address and the phone number from the settings screen. */
@RunWith(AppTestRunner.class)
public class VerificationTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshStart();
        TestSupport.grantLocation();
    }

    /** A new address gets its verification mail; the "verified" push closes the open screen and marks it. */
    @Test
    public void emailVerificationMailThenVerifiedPush() throws Exception {
        Account.signInNewTraveller("camille.leroy@example.com", "camille2024");
        ProfileSettingsActivity settings = Account.settings();
        settings.findViewById(R.id.tvEmail).performClick();
        Intent started = Account.started(settings, EmailAuthention_activity.class);
        EmailAuthention_activity email = TestSupport.next(started);
        ((EditText) email.findViewById(R.id.etemail)).setText("camille.l@example.com");
        email.findViewById(R.id.emailverifybtn).performClick();

        // The e-mail screen finishes once the mail has been sent.
        TestSupport.waitFor("mail sent", email::isFinishing);
        Account.deliver(settings, started, email);
        assertEquals("camille.l@example.com", ((TextView) settings.findViewById(R.id.tvEmail)).getText().toString());
        // The last row of the mails table is the mail this request just sent.
        JsonObject mail = server.table("mails").get(server.table("mails").size() - 1).getAsJsonObject();
        assertEquals("camille.l@example.com Vérification de votre adresse e-mail", mail.get("to").getAsString() + " " + mail.get("subject").getAsString());

        settings.findViewById(R.id.tvEmail).performClick();
        EmailAuthention_activity again = Account.open(settings, EmailAuthention_activity.class);
        // Before the push arrives, the reopened screen still offers to send a verification mail.
        assertTrue(again.findViewById(R.id.emailverifybtn).isShown());
        // The service is built and its onMessageReceived called directly, with notify_type
        // "email_verified".
        Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(
                new RemoteMessage.Builder("greenmoov").addData("notify_type", "email_verified")
                        .addData("title", "GreenMoov").addData("message", "Votre adresse e-mail est vérifiée.").build());
        TestSupport.waitFor("verified", again::isFinishing);
        // The push also marks the address as verified in the user info on the device.
        assertTrue(SessionManager.getUserInfo(again).getIs_email_varified());
    }

    @Test
    public void phoneVerificationWithTheSmsCode() {
        TestSupport.signIn();
        ProfileSettingsActivity settings = Account.settings();
        settings.findViewById(R.id.tvPhoneVerify).performClick();
        Intent toPhone = Account.started(settings, PhoneAuthention_activity2.class);
        PhoneAuthention_activity2 phone = TestSupport.next(toPhone);
        // The country prefix starts at France's " +33".
        assertTrue(((TextView) phone.findViewById(R.id.prefixnumber)).getText().toString().endsWith(" +33"));
        ((EditText) phone.findViewById(R.id.etphoneverify)).setText("698765432");
        phone.findViewById(R.id.btnLogin3).performClick();

        Intent toCode = Account.started(phone, ConfirmOTPActivity.class);
        ConfirmOTPActivity code = TestSupport.next(toCode);
        ((OtpTextView) code.findViewById(R.id.otpView)).setOTP(PhoneAuthProvider.codeFor("+33698765432"));
        TestSupport.waitFor("number saved", code::isFinishing);
        // Results are handed back in reverse order: first the code screen to the phone screen,
        // then the phone screen to settings.
        Account.deliver(phone, toCode, code);
        Account.deliver(settings, toPhone, phone);

        assertEquals("698765432", ((EditText) settings.findViewById(R.id.etPhoneNumber)).getText().toString());
        JsonObject user = Account.user(server, TestSupport.TRAVELLER);
        // Number, country code and the verified flag are joined into one string so a single
        // assertion checks them together.
        assertEquals("698765432 +33 true", user.get("mobile").getAsString() + " " + user.get("country_code").getAsString()
                + " " + user.get("is_mobile_no").getAsBoolean());
    }

    /** The verified number unchanged is saved without an SMS; a wrong code is refused and changes nothing. */
    @Test
    public void unchangedNumberSkipsTheSmsAndAWrongCodeIsRefused() {
        TestSupport.signIn();
        ProfileSettingsActivity settings = Account.settings();
        settings.findViewById(R.id.tvPhoneVerify).performClick();
        PhoneAuthention_activity2 phone = Account.open(settings, PhoneAuthention_activity2.class);
        // Tapping with the stored number untouched saves it and finishes, and no code screen is
        // started.
        phone.findViewById(R.id.btnLogin3).performClick();
        TestSupport.waitFor("saved", phone::isFinishing);
        assertNull(shadowOf(phone).getNextStartedActivity());

        settings.findViewById(R.id.tvPhoneVerify).performClick();
        PhoneAuthention_activity2 other = Account.open(settings, PhoneAuthention_activity2.class);
        ((EditText) other.findViewById(R.id.etphoneverify)).setText("698765432");
        other.findViewById(R.id.btnLogin3).performClick();
        ConfirmOTPActivity code = Account.open(other, ConfirmOTPActivity.class);
        String sent = PhoneAuthProvider.codeFor("+33698765432");
        ((OtpTextView) code.findViewById(R.id.otpView)).setOTP((sent.charAt(0) == '1' ? "2" : "1") + sent.substring(1));
        TestSupport.waitFor("refused", () -> code.getString(R.string.invalid_otp).equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(code.isFinishing());
        // The refused code leaves the previous number on the server.
        assertEquals("634567890", Account.user(server, TestSupport.TRAVELLER).get("mobile").getAsString());
    }
}

/*
 * Exercises the forgot-password screen, opened from the login screen with no saved session. send
 * fills the e-mail field and taps reset. Each test then checks the banner from the screen or the
 * server, whether the screen finishes, and what the server replacement's mails table holds.
 */
package com.lorvera.greenmoov.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.ForgotPasswordActivity;
import com.lorvera.greenmoov.activities.LoginActivity;
import com.tapadoo.alerter.Alerter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

import stubserver.StubServer;

/** Job: reset a forgotten password from the login screen. */
@RunWith(AppTestRunner.class)
public class ForgotPasswordTest {
    private StubServer server;
    private ForgotPasswordActivity forgot;

    @Before
    public void setUp() {
        server = TestSupport.freshStart();
        TestSupport.grantLocation();
        LoginActivity login = (LoginActivity) TestSupport.launch();
        login.findViewById(R.id.tvForgotPassword).performClick();
        // Account.open waits until the login screen has started ForgotPasswordActivity and drops
        // any other intents it started.
        forgot = Account.open(login, ForgotPasswordActivity.class);
    }

    @Test
    public void resetSendsTheMailShowsTheServerMessageAndReturns() {
        send(TestSupport.TRAVELLER);
        TestSupport.waitFor("reset", () -> TestSupport.banner(forgot) != null);
        assertEquals("Un e-mail de réinitialisation a été envoyé à julie.dupont@example.com.", TestSupport.banner(forgot));
        // The screen stays while its banner shows, and closes when the banner hides.
        assertFalse(forgot.isFinishing());
        // Idling the main looper for Alerter.DURATION_MS runs the banner's timed hide without real
        // waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Alerter.DURATION_MS));
        assertTrue(forgot.isFinishing());
        // Reading the server's mails table checks what the server recorded, not just what the
        // screen showed.
        JsonObject mail = server.table("mails").get(0).getAsJsonObject();
        assertEquals(TestSupport.TRAVELLER, mail.get("to").getAsString());
        assertEquals("Réinitialisation de votre mot de passe", mail.get("subject").getAsString());
    }

    /** An empty or malformed address is refused by the screen, an unknown one by the server; the screen stays. */
    @Test
    public void badAddressesGetTheirMessagesAndKeepTheScreen() {
        send("");
        // The empty address is refused before any server call, so the banner is already there
        // right after the click.
        assertEquals(forgot.getString(R.string.alert_text_empty_email), TestSupport.banner(forgot));
        send("julie.dupont@");
        assertEquals(forgot.getString(R.string.alert_text_invalid_email), TestSupport.banner(forgot));
        send("personne@example.com");
        // The earlier banner is still shown here, so the wait keys on the server's text prefix
        // instead of on any banner being present.
        TestSupport.waitFor("error", () -> TestSupport.banner(forgot).startsWith("Aucun"));
        assertEquals("Aucun compte n'est associé à cette adresse e-mail.", TestSupport.banner(forgot));
        assertFalse(forgot.isFinishing());
        // Zero mails shows that no attempt in this test produced a mail.
        assertEquals(0, server.table("mails").size());

        // This link finishes the screen at once, with no server call or wait.
        forgot.findViewById(R.id.tvBackToLogin).performClick();
        assertTrue(forgot.isFinishing());
    }

    private void send(String email) {
        ((EditText) forgot.findViewById(R.id.etEmail)).setText(email);
        forgot.findViewById(R.id.btnResetPassword).performClick();
    }
}

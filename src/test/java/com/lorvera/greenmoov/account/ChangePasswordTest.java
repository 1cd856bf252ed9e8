/*
 * Drives the change-password screen against the server replacement. setUp signs in the seeded
 * traveller, opens settings and then this screen, and each test fills the three fields through
 * save. Results are checked both on screen, through the banner, and on the server, through the
 * traveller's stored password.
 */
package com.lorvera.greenmoov.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.ChangePasswordActivity;
import com.lorvera.greenmoov.activities.ProfileSettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** Job: change the password from the settings screen. */
@RunWith(AppTestRunner.class)
public class ChangePasswordTest {
    private StubServer server;
    private ChangePasswordActivity change;

    @Before
    public void setUp() {
        server = TestSupport.freshStart();
        TestSupport.grantLocation();
        // Signing in has to come before Account.settings, which launches from the saved session
        // and casts the first screen to HomeActivity.
        TestSupport.signIn();
        ProfileSettingsActivity settings = Account.settings();
        settings.findViewById(R.id.tvChangePassword).performClick();
        change = Account.open(settings, ChangePasswordActivity.class);
    }

    @Test
    public void newPasswordIsSavedAndTheScreenCloses() {
        assertNull(save(TestSupport.TRAVELLER_PASSWORD, "voyage2025", "voyage2025"));
        // The success banner is read only once the screen is finishing, because the server answers
        // on another thread and waitFor idles the main looper until then.
        TestSupport.waitFor("changed", () -> change.isFinishing());
        assertEquals("Votre mot de passe a été modifié.", TestSupport.banner(change));
        assertEquals("voyage2025", password());
    }

    /** The screen checks the fields in order; a wrong old password is refused by the server. */
    @Test
    public void badEntriesAreRefused() {
        assertEquals(change.getString(R.string.alert_text_empty_password), save("", "voyage2025", "voyage2025"));
        assertEquals(change.getString(R.string.alert_text_password_too_small), save(TestSupport.TRAVELLER_PASSWORD, "voy", "voy"));
        assertEquals(change.getString(R.string.alert_text_password_not_same), save(TestSupport.TRAVELLER_PASSWORD, "voyage2025", "voyage2026"));
        // save returns null here because nothing shows until the server answers; waitFor then
        // idles the looper until that banner appears.
        assertNull(save("voyage2023", "voyage2025", "voyage2025"));
        TestSupport.waitFor("error", () -> TestSupport.banner(change) != null);
        assertEquals("L'ancien mot de passe est incorrect.", TestSupport.banner(change));
        assertFalse(change.isFinishing());
        assertEquals(TestSupport.TRAVELLER_PASSWORD, password());
    }

    /** Fills the three fields, taps save and returns the banner shown at once (taken away again), or null. */
    private String save(String old, String changed, String confirmation) {
        ((EditText) change.findViewById(R.id.etOldPassword)).setText(old);
        ((EditText) change.findViewById(R.id.etNewPassword)).setText(changed);
        ((EditText) change.findViewById(R.id.etConfirmPassword)).setText(confirmation);
        change.findViewById(R.id.tvSave).performClick();
        // Removing the banner lets the next save in the same test be judged on its own banner and
        // not a stale one.
        return Account.takeBanner(change);
    }

    private String password() {
        return Account.user(server, TestSupport.TRAVELLER).get("password").getAsString();
    }
}

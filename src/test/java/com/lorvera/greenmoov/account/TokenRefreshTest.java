/*
 * Checks that calls meeting an expired access token still succeed, on the home screen and on the
 * settings and password screens. Each test signs in the seeded traveller and calls
 * server.expireTokens before the screen's call. It then checks the result on the server or in
 * SessionManager.
 */
package com.lorvera.greenmoov.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.widget.EditText;

import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.ChangePasswordActivity;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.ProfileSettingsActivity;
import com.lorvera.greenmoov.storage.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** Job: an expired access token is refreshed and the call that met it replayed. */
@RunWith(AppTestRunner.class)
public class TokenRefreshTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshStart();
        TestSupport.grantLocation();
    }

    @Test
    public void homeRefreshesTheTokenAndLoadsTheProfile() {
        // The token in use is kept to show later that a new one replaced it.
        String expired = TestSupport.signIn().getAccess_token();
        server.expireTokens();
        HomeActivity home = (HomeActivity) TestSupport.launch();
        TestSupport.waitFor("profile", () -> SessionManager.getUserInfo(home) != null);
        assertEquals("Julie", SessionManager.getUserInfo(home).getFirstName());
        // A different access token shows that a refresh took place before the profile call went
        // through.
        assertNotEquals(expired, SessionManager.getTokenDetail(home).getAccess_token());
    }

    /** The settings and password screens replay their own call after the refresh. */
    @Test
    public void settingsAndPasswordScreensReplayTheirCall() {
        TestSupport.signIn();
        ProfileSettingsActivity settings = Account.settings();
        // Tokens are expired after the screen has opened, so the save is what meets the expired
        // token.
        server.expireTokens();
        ((EditText) settings.findViewById(R.id.etFirstName)).setText("Juliette");
        settings.findViewById(R.id.btnSave).performClick();
        TestSupport.waitFor("saved", () -> "Profil mis à jour".equals(TestSupport.banner(settings)));
        assertEquals("Juliette", Account.user(server, TestSupport.TRAVELLER).get("first_name").getAsString());

        settings.findViewById(R.id.tvChangePassword).performClick();
        ChangePasswordActivity change = Account.open(settings, ChangePasswordActivity.class);
        // The token obtained by the first refresh is expired as well, so the password screen must
        // refresh on its own.
        server.expireTokens();
        ((EditText) change.findViewById(R.id.etOldPassword)).setText(TestSupport.TRAVELLER_PASSWORD);
        ((EditText) change.findViewById(R.id.etNewPassword)).setText("voyage2025");
        ((EditText) change.findViewById(R.id.etConfirmPassword)).setText("voyage2025");
        change.findViewById(R.id.tvSave).performClick();
        // The password screen finishes once its replayed call has succeeded.
        TestSupport.waitFor("changed", change::isFinishing);
        assertEquals("voyage2025", Account.user(server, TestSupport.TRAVELLER).get("password").getAsString());
    }
}

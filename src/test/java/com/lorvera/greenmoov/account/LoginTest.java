/*
 * Drives the login screen, launched with no saved session, against the server replacement. It
 * covers an e-mail login that saves a token and opens home, and field-by-field refusals through
 * attempt. It also covers a Facebook login whose account is chosen by the stub.facebook.email
 * system property. tearDown clears that property so it cannot reach later tests in the same JVM.
 */
package com.lorvera.greenmoov.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.EditText;

import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.LoginActivity;
import com.lorvera.greenmoov.extra.Utility;
import com.lorvera.greenmoov.storage.SessionManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** Jobs: log in with e-mail and password; log in with Facebook as a known user. */
@RunWith(AppTestRunner.class)
public class LoginTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshStart();
        TestSupport.grantLocation();
    }

    @After
    public void tearDown() {
        System.clearProperty("stub.facebook.email");
    }

    @Test
    public void loginSavesTokenAndOpensHome() {
        // Takes back the permissions granted in setUp, so the launch below meets a denied
        // location.
        shadowOf(TestSupport.app()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginActivity login = (LoginActivity) TestSupport.launch(); // a first start: the permission is asked
        // The screen fetches general settings from the server on start; the terms link they carry
        // is then checked to end in /termsofservice.
        TestSupport.waitFor("settings", () -> SessionManager.getGeneralSetting(login) != null);
        assertTrue(SessionManager.getGeneralSetting(login).getTerms_condition().endsWith("/termsofservice"));
        TestSupport.grantLocation();
        shadowOf(login).clearNextStartedActivities(); // the permission request
        login.findViewById(R.id.llSignUpAsGuide).performClick(); // the guide app is not installed: its store page
        assertEquals("https://play.google.com/store/apps/details?id=com.lorvera.gmmanager&hl=en",
                shadowOf(login).getNextStartedActivity().getDataString());
        ((EditText) login.findViewById(R.id.etEmail)).setText(TestSupport.TRAVELLER);
        ((EditText) login.findViewById(R.id.etPassword)).setText(TestSupport.TRAVELLER_PASSWORD);
        login.findViewById(R.id.btnLogin).performClick();

        // peek leaves the intent queued for getNextStartedActivity below; the wait covers the
        // server's login answer and the screen's reaction to it.
        TestSupport.waitFor("home", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(SessionManager.getTokenDetail(login).getAccess_token());
        HomeActivity home = TestSupport.next(next);
        TestSupport.waitFor("profile", () -> SessionManager.getUserInfo(home) != null);
        assertEquals("Julie", SessionManager.getUserInfo(home).getFirstName());
    }

    /** Each bad entry gets its message, in the order the screen checks them; a wrong password gets the server's. */
    @Test
    public void loginRefusesEmptyOrInvalidFieldsAndWrongPassword() {
        LoginActivity login = (LoginActivity) TestSupport.launch();
        // With both fields empty only the e-mail message appears, so the e-mail is checked before
        // the password.
        assertEquals(login.getString(R.string.alert_text_empty_email), attempt(login, "", ""));
        assertEquals(login.getString(R.string.alert_text_invalid_email), attempt(login, "julie.dupont", ""));
        assertEquals(login.getString(R.string.alert_text_empty_password), attempt(login, TestSupport.TRAVELLER, ""));
        assertEquals(login.getString(R.string.alert_text_password_too_small), attempt(login, TestSupport.TRAVELLER, "voy"));
        // A well-formed wrong password passes every local check, so nothing shows until the server
        // refuses it.
        assertNull(attempt(login, TestSupport.TRAVELLER, "voyage2025"));
        TestSupport.waitFor("error", () -> TestSupport.banner(login) != null);
        assertEquals("Adresse e-mail ou mot de passe incorrect.", TestSupport.banner(login));
        // After the refusal no token is saved and no screen is started.
        assertNull(SessionManager.getTokenDetail(login));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void facebookLoginOfKnownAccountOpensHome() {
        // Set before launch and cleared in tearDown; naming the seeded traveller makes the
        // Facebook login resolve to that known account.
        System.setProperty("stub.facebook.email", TestSupport.TRAVELLER);
        LoginActivity login = (LoginActivity) TestSupport.launch();
        login.findViewById(R.id.llFbLoginButton).performClick();

        // Waits through the server round trips until home is started, dropping any other intents
        // the login screen started.
        Account.open(login, HomeActivity.class);
        assertNotNull(SessionManager.getTokenDetail(login).getAccess_token());
        // The FacebookLoginGM preference of "1" and the facebook_user_id on the server row show
        // that the login went through Facebook and was linked to the existing user.
        assertEquals("1", Utility.GetPreferenceDataContext("FacebookLoginGM", "", login));
        assertEquals("10000000000001", Account.user(server, TestSupport.TRAVELLER).get("facebook_user_id").getAsString());
    }

    /** Fills the fields, taps the button and returns the banner shown at once (null when none), then takes it away. */
    private static String attempt(LoginActivity login, String email, String password) {
        ((EditText) login.findViewById(R.id.etEmail)).setText(email);
        ((EditText) login.findViewById(R.id.etPassword)).setText(password);
        login.findViewById(R.id.btnLogin).performClick();
        // Removing the banner lets the next attempt's banner, or its absence, be read fresh.
        return Account.takeBanner(login);
    }
}

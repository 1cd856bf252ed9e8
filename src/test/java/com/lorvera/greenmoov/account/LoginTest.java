package com.lorvera.greenmoov.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.LoginActivity;
import com.lorvera.greenmoov.storage.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job: log in with e-mail and password. */
@RunWith(AppTestRunner.class)
public class LoginTest {
    @Before
    public void setUp() {
        TestSupport.freshStart();
        TestSupport.grantLocation();
    }

    @Test
    public void loginSavesTokenAndOpensHome() {
        LoginActivity login = (LoginActivity) TestSupport.launch();
        ((EditText) login.findViewById(R.id.etEmail)).setText(TestSupport.TRAVELLER);
        ((EditText) login.findViewById(R.id.etPassword)).setText(TestSupport.TRAVELLER_PASSWORD);
        login.findViewById(R.id.btnLogin).performClick();

        TestSupport.waitFor("home", () -> shadowOf(login).peekNextStartedActivity() != null);
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertNotNull(SessionManager.getTokenDetail(login).getAccess_token());
        HomeActivity home = TestSupport.next(next);
        TestSupport.waitFor("profile", () -> SessionManager.getUserInfo(home) != null);
        assertEquals("Julie", SessionManager.getUserInfo(home).getFirstName());
    }
}

/*
 * Checks the launcher's routing: with a cleared session it opens the login screen, and once signed
 * in it opens home.
 */
package com.lorvera.greenmoov;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.LoginActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

/** Job: start the app from its launcher. */
@RunWith(AppTestRunner.class)
public class StartTest {
    @Before
    public void setUp() {
        TestSupport.freshStart();
        TestSupport.grantLocation();
    }

    @Test
    public void launcherOpensLoginWithoutSessionAndHomeWithOne() {
        // Launched before signIn, so no token is saved yet and the launcher has to choose the
        // login screen.
        assertTrue(TestSupport.launch() instanceof LoginActivity);

        TestSupport.signIn();
        Activity home = TestSupport.launch();
        assertTrue(home instanceof HomeActivity);
    }
}

package com.lorvera.greenmoov;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.lorvera.greenmoov.activities.LoginActivity;
import com.lorvera.greenmoov.activities.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class StartTest {
    @Test
    public void launcherOpensLoginWithoutSession() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(LoginActivity.class, next).setup();
    }
}

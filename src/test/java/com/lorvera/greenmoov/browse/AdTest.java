/*
 * Checks that the signed-in home tab starts FullAdActivity with the current ad and clears the
 * session's show-ad flag. The ad closes itself after three seconds of looper time once its picture
 * is shown. A tap on a second instance opens the ad's page in a VIEW intent and finishes it.
 */
package com.lorvera.greenmoov.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.FullAdActivity;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.models.ModelAd;
import com.lorvera.greenmoov.storage.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;

/** Job: the full-screen ad shown once the profile has loaded, closing by itself; a tap opens its page. */
@RunWith(AppTestRunner.class)
public class AdTest {

    @Test
    public void currentAdShowsOncePerSessionAndClosesByItself() {
        HomeActivity home = Browse.home();
        Intent adIntent = Browse.started(home, FullAdActivity.class);
        assertEquals("Offre de printemps", adIntent.<ModelAd>getParcelableExtra("data").getTitle());
        // Once home has started the ad, the flag is false, which keeps the ad from showing again
        // in the session.
        assertFalse(SessionManager.getShowAdvertisement(home));

        FullAdActivity ad = TestSupport.next(adIntent);
        // The close icon becomes visible with the picture, and only then does the three-second
        // countdown matter.
        TestSupport.waitFor("the ad's picture", () -> ad.findViewById(R.id.ivClose).getVisibility() == View.VISIBLE);
        assertFalse(ad.isFinishing());
        // Advances the main looper's clock by three seconds, enough for the self-close to run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(ad.isFinishing());

        // A second instance from the same intent tests the tap path apart from the timer.
        FullAdActivity again = TestSupport.next(adIntent);
        again.findViewById(R.id.ivFullAdvertisement).performClick();
        Intent page = shadowOf(again).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().endsWith("/promo"));
        assertTrue(again.isFinishing());
    }
}

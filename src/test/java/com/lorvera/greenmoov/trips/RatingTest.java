/*
 * Robolectric test of rating the owner of a finished trip from the history tab's row menu. A send
 * with no star rating is refused with a banner and no server write. The filled-in form then posts
 * one review for booking 1, closes the rating screen and opens the thank-you screen.
 */
package com.lorvera.greenmoov.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.RatingGuideActivity;
import com.lorvera.greenmoov.activities.ThankYouActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** Job: rate the owner of a finished trip. */
@RunWith(AppTestRunner.class)
public class RatingTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshStart();
    }

    @Test
    public void ratingIsPostedAfterEmptyOneIsRefused() {
        HomeActivity home = Trips.home();
        // The list is fetched on the default tab and then reused after switching to history.
        androidx.recyclerview.widget.RecyclerView list = Trips.trips(home);
        home.findViewById(R.id.rbHistory).performClick();
        TestSupport.waitFor("history", () -> TestSupport.texts(list).contains(Trips.FINISHED));
        Trips.row(list, Trips.FINISHED).findViewById(R.id.ivMore).performClick();
        Trips.click(Trips.dialog(), "Donner une note");
        // The rating screen receives the owner's profile id "2".
        Intent intent = Trips.started(home, RatingGuideActivity.class);
        assertEquals("2", intent.getStringExtra("profile_id"));
        RatingGuideActivity rating = TestSupport.next(intent);
        assertTrue(TestSupport.texts(rating.getWindow().getDecorView()).contains("Comment s'est passée votre location avec Claire ?"));

        rating.findViewById(R.id.btnSendComment).performClick();
        assertEquals("Veuillez choisir une note.", TestSupport.banner(rating));
        // The reviews table still holds only the row it had after freshStart, so the refused send
        // posted nothing.
        assertEquals(0, server.table("reviews").size() - 1);

        ((SimpleRatingBar) rating.findViewById(R.id.srbRating)).setRating(4);
        ((EditText) rating.findViewById(R.id.etTitle)).setText("Très bien");
        ((EditText) rating.findViewById(R.id.etComment)).setText("Vélo propre et chargé.");
        rating.findViewById(R.id.btnSendComment).performClick();
        // The rating screen finishing marks a successful post, and it then starts
        // ThankYouActivity.
        TestSupport.waitFor("thank you", rating::isFinishing);
        TestSupport.next(Trips.started(rating, ThankYouActivity.class));
        // The new review is the table's last row.
        JsonObject review = server.table("reviews").get(server.table("reviews").size() - 1).getAsJsonObject();
        // Booking 1 is the finished trip rated here.
        assertEquals(1, review.get("booking_id").getAsInt());
        assertEquals(4.0, review.get("rating").getAsDouble(), 0);
        assertEquals("Vélo propre et chargé.", review.get("comment").getAsString());
    }
}

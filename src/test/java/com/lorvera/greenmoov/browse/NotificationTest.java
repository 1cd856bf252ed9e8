/*
 * Opens the notification list from the home bell and checks its one seeded row. It then cancels
 * booking 2 on the server through the app's own API client, refreshes by pulling down, and expects
 * a second row on top. Tapping the rows shows that the newest opens the trip detail with an int
 * booking id, while the older one opens the rating screen with string extras.
 */
package com.lorvera.greenmoov.browse;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.NotificationActivity;
import com.lorvera.greenmoov.activities.RatingGuideActivity;
import com.lorvera.greenmoov.activities.TripDetailActivity;
import com.lorvera.greenmoov.api.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;

/** Job: read the notifications, refresh them and open the trip or the rating they are about. */
@RunWith(AppTestRunner.class)
public class NotificationTest {

    @Test
    public void listRefreshesAndRowsOpenTheTripOrTheRating() throws Exception {
        HomeActivity home = Browse.home();
        home.findViewById(R.id.rlNotificationBell).performClick();
        NotificationActivity notifications = Browse.opened(home, NotificationActivity.class);
        RecyclerView list = notifications.findViewById(R.id.rvNotifications);
        TestSupport.waitFor("notifications", () -> list.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Votre location est terminée",
                "Comment s'est passée votre location de Vélo électrique urbain ? Donnez votre avis."), TestSupport.texts(list));

        // The cancellation bypasses the UI; only the pull-down makes the list fetch again and pick
        // up the new notification.
        cancelBooking(2);
        Browse.pullDown(notifications.findViewById(R.id.srlNotification));
        TestSupport.waitFor("the new notification", () -> list.getAdapter().getItemCount() == 2);

        // The new notification is at position 0, above the seeded one, which moved to 1.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvNotifications).performClick();
        Intent trip = Browse.started(notifications, TripDetailActivity.class);
        assertEquals(2, trip.getIntExtra("booking_id", 0));

        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cvNotifications).performClick();
        Intent rating = Browse.started(notifications, RatingGuideActivity.class);
        // The rating screen gets its ids as strings, so getStringExtra is needed; getIntExtra
        // would return its default for a string extra.
        assertEquals("1", rating.getStringExtra("booking_id"));
        assertEquals("2", rating.getStringExtra("profile_id"));
    }

    /** The traveller's booking cancelled on the server, which notifies it. */
    private static void cancelBooking(int id) throws Exception {
        // The endpoint takes named request parts, so the id goes in as a text part under
        // booking_id.
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("booking_id", TestSupport.part(String.valueOf(id)));
        // execute runs the call synchronously on the test thread, so the server has made the
        // notification before the pull-down; anything but 200 fails the test here.
        assertEquals(200, AppController.getInstance().getApiInterface().cancelBookingByClient(map, Browse.auth()).execute().code());
    }
}

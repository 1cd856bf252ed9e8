/*
 * Two tests on branches in list rendering. The first scrolls the home carousel to chosen positions
 * and checks that each position gets its holder type, with the electric and safety-gear icons
 * shown or hidden per product. The second sets the server up through the app's own API: it books
 * two products, has the stub decline the second booking and rates the first. It then opens the
 * notifications screen, checks their texts and order, checks that unread cards have no foreground
 * until a refresh lists them again, and checks that tapping the already-rated rental only shows a
 * banner.
 */
package com.lorvera.greenmoov.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.NotificationActivity;
import com.lorvera.greenmoov.adapters.ProductListAdapter;
import com.lorvera.greenmoov.api.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.List;

import okhttp3.RequestBody;
import stubserver.StubServer;

/** The branches of the product cards and of the notifications. */
@RunWith(AppTestRunner.class)
public class BranchesTest {

    @Test
    public void productCardsTakeTheirLayoutByPlaceAndShowTheProductsFlags() {
        HomeActivity home = Browse.home();
        RecyclerView carousel = home.findViewById(R.id.rvHome);
        // The bike, first: a full-width card; electric, with safety gear.
        assertTrue(card(carousel, 0) instanceof ProductListAdapter.MyViewHolder1);
        assertEquals(View.VISIBLE, card(carousel, 0).itemView.findViewById(R.id.lightid).getVisibility());
        assertEquals(View.VISIBLE, card(carousel, 0).itemView.findViewById(R.id.madelid).getVisibility());
        // The kick scooter: a middle card; electric only.
        assertTrue(card(carousel, 1) instanceof ProductListAdapter.MyViewHolder);
        assertEquals(View.VISIBLE, card(carousel, 1).itemView.findViewById(R.id.lightid).getVisibility());
        assertEquals(View.GONE, card(carousel, 1).itemView.findViewById(R.id.madelid).getVisibility());
        // The car, last: the last card; safety gear only.
        assertTrue(card(carousel, 3) instanceof ProductListAdapter.MyViewHolder2);
        assertEquals(View.GONE, card(carousel, 3).itemView.findViewById(R.id.lightid).getVisibility());
        assertEquals(View.VISIBLE, card(carousel, 3).itemView.findViewById(R.id.madelid).getVisibility());
    }

    private static RecyclerView.ViewHolder card(RecyclerView carousel, int position) {
        // Scrolling, then idling lets the RecyclerView lay out and bind the position; without this
        // an off-screen position has no holder and the lookup returns null.
        carousel.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return carousel.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void notificationsShowTheirKindReadStateAndARepeatedRatingOnlyTellsSo() throws Exception {
        HomeActivity home = Browse.home();
        // Start and end are 30 and 31 days ahead in UTC, a one-day booking well in the future.
        String day = LocalDate.now(ZoneOffset.UTC).plusDays(30).toString(), next = LocalDate.now(ZoneOffset.UTC).plusDays(31).toString();
        book(1, day, next);   // accepted at once
        book(2, day, next);   // waits for the owner, who declines
        JsonArray bookings = StubServer.start(0).table("bookings");
        // Takes the id of the bookings table's last row, the one book(2, ...) just made, and has
        // the stub decline it.
        StubServer.start(0).decideBooking(bookings.get(bookings.size() - 1).getAsJsonObject().get("id").getAsInt(), false);
        // Rates booking 1 now, so that tapping its notification later finds it already rated.
        rate(1);

        home.findViewById(R.id.rlNotificationBell).performClick();
        NotificationActivity notifications = Browse.opened(home, NotificationActivity.class);
        RecyclerView list = notifications.findViewById(R.id.rvNotifications);
        // Three notifications are expected: the refusal, the acceptance, and the end of the rated
        // rental.
        TestSupport.waitFor("notifications", () -> list.getAdapter().getItemCount() == 3);
        assertEquals(List.of("Réservation refusée", "Votre demande de réservation de Trottinette pliable a été refusée.",
                "Réservation acceptée", "Votre réservation de Vélo électrique urbain a été acceptée.",
                "Votre location est terminée", "Comment s'est passée votre location de Vélo électrique urbain ? Donnez votre avis."),
                TestSupport.texts(list));
        // A null foreground marks an unread card.
        assertNull(((CardView) list.getChildAt(0).findViewById(R.id.cvNotifications)).getForeground());

        // Listed once, they come back read.
        Browse.pullDown(notifications.findViewById(R.id.srlNotification));
        TestSupport.waitFor("read notifications",
                () -> ((CardView) list.getChildAt(0).findViewById(R.id.cvNotifications)).getForeground() != null);

        // Drops the activities started earlier, so the null check below concerns only this click.
        shadowOf(notifications).clearNextStartedActivities();
        // The third card is the rental-ended notice, and its rating was already posted by rate(1).
        list.getChildAt(2).findViewById(R.id.cvNotifications).performClick();
        assertNull(shadowOf(notifications).getNextStartedActivity());
        assertEquals("Vous avez déjà noté votre location avec Claire.", TestSupport.banner(notifications));
    }

    /** A paid booking of the product, made through the app's API. */
    private static void book(int productId, String start, String end) throws Exception {
        // Each field is sent as a multipart part, as the confirmBooking call expects.
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("product_id", TestSupport.part(String.valueOf(productId)));
        map.put("start_date", TestSupport.part(start));
        map.put("start_time", TestSupport.part("10:00"));
        map.put("end_date", TestSupport.part(end));
        map.put("end_time", TestSupport.part("10:00"));
        map.put("total_cost", TestSupport.part("25"));
        map.put("status", TestSupport.part("1"));
        // Only HTTP 200 counts as booked; anything else fails the test here rather than later in
        // the notifications.
        assertEquals(200, AppController.getInstance().getApiInterface().confirmBooking(map, Browse.auth()).execute().code());
    }

    /** The booking rated through the app's API. */
    private static void rate(int bookingId) throws Exception {
        HashMap<String, RequestBody> map = new HashMap<>();
        map.put("booking_id", TestSupport.part(String.valueOf(bookingId)));
        map.put("rating", TestSupport.part("5"));
        // Only checks that a body came back.
        assertNotNull(AppController.getInstance().getApiInterface().postComment(map, Browse.auth()).execute().body());
    }
}

/*
 * Robolectric test of the My Trips tab: loading shimmer, the upcoming and history lists, and
 * cancelling a reservation from a row's menu. It checks the list contents as text, then confirms
 * the cancellation both in the row's status, in the banner, and in the stub server's bookings
 * table.
 */
package com.lorvera.greenmoov.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import stubserver.StubServer;

/** Job: my trips, upcoming and history, with each row's menu. */
@RunWith(AppTestRunner.class)
public class MyTripsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshStart();
    }

    @Test
    public void tabsListTripsAndMenuCancelsReservation() {
        HomeActivity home = Trips.home();
        home.findViewById(R.id.tvTabTrips).performClick();
        // Runs the pending fragment transaction now so the trips fragment's views exist for
        // findViewById.
        home.getSupportFragmentManager().executePendingTransactions();
        View shimmer = home.findViewById(R.id.sflMyTrips);
        // The shimmer shows right after the tab opens, and by the time Trips.trips has returned
        // the list it is hidden.
        assertEquals(View.VISIBLE, shimmer.getVisibility());
        RecyclerView list = Trips.trips(home);
        assertEquals(View.GONE, shimmer.getVisibility());
        // Only one upcoming trip exists in the fresh data.
        assertEquals(1, list.getChildCount());
        assertTrue(TestSupport.texts(Trips.row(list, Trips.UPCOMING)).contains("20 Place Bellecour, 69002 Lyon"));

        // Switching tabs reloads the list; waitFor covers the asynchronous reload each way.
        home.findViewById(R.id.rbHistory).performClick();
        TestSupport.waitFor("history", () -> TestSupport.texts(list).contains(Trips.FINISHED));
        home.findViewById(R.id.rbUpcoming).performClick();
        TestSupport.waitFor("upcoming", () -> TestSupport.texts(list).contains(Trips.UPCOMING));

        // The row's menu opens a choice dialog, and cancelling then asks for confirmation in a
        // second AlertDialog.
        Trips.row(list, Trips.UPCOMING).findViewById(R.id.ivMore).performClick();
        Trips.click(Trips.dialog(), "Annuler la réservation");
        Dialog confirm = Trips.dialog();
        ((AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor("cancelled row", () -> TestSupport.texts(list).contains("Annulée"));
        assertEquals("Votre réservation a été annulée.", TestSupport.banner(home));
        // Booking index 1 is stored with status 3 after the cancellation.
        assertEquals(3, server.table("bookings").get(1).getAsJsonObject().get("status").getAsInt());
    }
}

/*
 * Checks the My Trips list on the home screen against a stub server that is reset before every
 * test. Each test signs in, adds bookings through the app's API with Trips.book, opens the tab and
 * waits until the expected number of rows has loaded. It then taps a row's more icon to read or
 * use its bottom-sheet menu. Entries are found by their French labels, and their effects are
 * checked through the intents the home activity started or the bookings the server stored. The
 * last test approves a waiting booking on the server and fires the list's refresh listener to see
 * the row change.
 */
package com.lorvera.greenmoov.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.textfield.TextInputLayout;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.ChatActivity;
import com.lorvera.greenmoov.activities.GuideInfoActivity;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.TripDetailActivity;
import com.lorvera.greenmoov.models.ModelBookingData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.util.List;

import stubserver.StubServer;

/** The rules the trip rows and their menus follow: status, the 48-hour limit, the tab, pull to refresh. */
@RunWith(AppTestRunner.class)
public class TripMenuRulesTest {
    /**
     * The current test's server, read for stored bookings and told how to answer a booking.
     */
    private StubServer server;

    @Before
    public void setUp() {
        // Resets app and server state, so bookings added by one test never appear in the next.
        server = TestSupport.freshStart();
    }

    /**
     * Opens the row's more menu and returns every text its sheet shows.
     */
    private static List<String> menu(RecyclerView list, String bookingNumber) {
        Trips.row(list, bookingNumber).findViewById(R.id.ivMore).performClick();
        Dialog sheet = Trips.dialog();
        List<String> entries = TestSupport.texts(sheet.getWindow().getDecorView());
        // Dismissed so that a later Trips.dialog call fails unless a new dialog is shown, rather
        // than finding this sheet still open.
        sheet.dismiss();
        return entries;
    }

    @Test
    public void menuEntriesFollowStatusAndStart() {
        // Trips.book sends the stored token, so signing in has to come before booking.
        TestSupport.signIn();
        // book(1, 1) starts tomorrow at 10:00 UTC, at most 34 hours from now, while the seeded
        // upcoming booking is five days out, so these rows fall on both sides of the 48-hour
        // limit.
        String waiting = Trips.number(Trips.book(2, 10)), soon = Trips.number(Trips.book(1, 1));
        HomeActivity home = Trips.home();
        RecyclerView list = Trips.trips(home);
        // Three rows are expected: the seeded upcoming booking plus the two just booked. The
        // finished seed belongs to history.
        TestSupport.waitFor("three upcoming", () -> list.getAdapter().getItemCount() == 3);

        List<String> entries = menu(list, waiting);
        assertTrue(entries.contains("Annuler la demande"));
        assertFalse(entries.contains("Annuler la réservation") || entries.contains("Demander une annulation")
                || entries.contains("Contacter par téléphone"));

        entries = menu(list, Trips.UPCOMING);
        assertTrue(entries.contains("Annuler la réservation") && entries.contains("Contacter par téléphone"));
        assertFalse(entries.contains("Annuler la demande") || entries.contains("Demander une annulation"));

        entries = menu(list, soon);
        assertTrue(entries.contains("Demander une annulation"));
        assertFalse(entries.contains("Annuler la réservation") || entries.contains("Annuler la demande"));

        // The history tab reuses the same list, so the wait is for the finished booking's number
        // to appear in it.
        home.findViewById(R.id.rbHistory).performClick();
        TestSupport.waitFor("history", () -> TestSupport.texts(list).contains(Trips.FINISHED));
        entries = menu(list, Trips.FINISHED);
        assertTrue(entries.contains("Donner une note"));
        assertFalse(entries.contains("Annuler la demande") || entries.contains("Annuler la réservation"));
    }

    /**
     * Ends a pull on the list: the layout calls its refresh listener once its spinner animation has run,
     * which needs drawing, so the listener the app set is called here.
     */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws ReflectiveOperationException {
        // The field is private to SwipeRefreshLayout, and getDeclaredField throws
        // NoSuchFieldException if the library names it otherwise.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Opens the row's menu, taps the entry and returns what it started. */
    private static Intent choose(HomeActivity home, RecyclerView list, String bookingNumber, String entry) {
        Trips.row(list, bookingNumber).findViewById(R.id.ivMore).performClick();
        Trips.click(Trips.dialog(), entry);
        // getNextStartedActivity removes the intent it returns, so each call sees only what this
        // tap started.
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void menuEntriesOpenTheirScreens() {
        TestSupport.signIn();
        ModelBookingData soon = Trips.book(1, 1);
        HomeActivity home = Trips.home();
        RecyclerView list = Trips.trips(home);
        TestSupport.waitFor("two upcoming", () -> list.getAdapter().getItemCount() == 2);

        Intent summary = choose(home, list, Trips.UPCOMING, "Voir le récapitulatif");
        assertEquals(TripDetailActivity.class.getName(), summary.getComponent().getClassName());
        // 2 is the id of the seeded booking #100002.
        assertEquals(2, summary.getIntExtra("booking_id", -1));
        Intent place = choose(home, list, Trips.UPCOMING, "Aller au lieu de rendez-vous");
        assertEquals(Intent.ACTION_VIEW, place.getAction());
        assertEquals("20 Place Bellecour, 69002 Lyon", place.getData().getQueryParameter("q"));
        assertEquals("tel:623456789", choose(home, list, Trips.UPCOMING, "Contacter par téléphone").getDataString());

        Trips.row(list, Trips.UPCOMING).findViewById(R.id.rlChat).performClick();
        // peekNextStartedActivity leaves the intent in place for Trips.started to check and
        // remove.
        TestSupport.waitFor("chat", () -> shadowOf(home).peekNextStartedActivity() != null);
        Intent chat = Trips.started(home, ChatActivity.class);
        assertEquals(3, chat.getIntExtra("ProductUserId", -1));
        assertEquals(2, chat.getIntExtra("ProductId", -1));

        // The returned intent is unused here: this entry opens an alert asking for a reason, which
        // Trips.dialog reads next.
        choose(home, list, Trips.number(soon), "Demander une annulation");
        AlertDialog request = (AlertDialog) Trips.dialog();
        request.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the click's queued work so the check below sees the dialog after its validation.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("an empty reason keeps the dialog open", request.isShowing());
        assertEquals(home.getString(R.string.alert_text_empty_cancellation_request_description),
                ((TextInputLayout) request.findViewById(R.id.textInputLayout)).getError().toString());
        ((EditText) request.findViewById(R.id.textInputEdtMsg)).setText("Train annulé");
        request.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Index 2 is the third stored booking. The seed holds two, so this is the one booked for
        // tomorrow, and the wait ends once its status is 3.
        TestSupport.waitFor("cancellation", () -> server.table("bookings").get(2).getAsJsonObject().get("status").getAsInt() == 3);
        assertEquals("Train annulé", server.table("bookings").get(2).getAsJsonObject().get("cancel_reason").getAsString());

        home.findViewById(R.id.rbHistory).performClick();
        TestSupport.waitFor("history", () -> TestSupport.texts(list).contains(Trips.FINISHED));
        Intent item = choose(home, list, Trips.FINISHED, "Voir le profil");
        assertEquals(GuideInfoActivity.class.getName(), item.getComponent().getClassName());
        assertEquals(1, item.getIntExtra("profile_id", -1));
    }

    @Test
    public void waitingRowExplainsThenRefreshShowsAnswer() throws ReflectiveOperationException {
        TestSupport.signIn();
        ModelBookingData booking = Trips.book(2, 10);
        String waiting = Trips.number(booking);
        HomeActivity home = Trips.home();
        RecyclerView list = Trips.trips(home);
        TestSupport.waitFor("two upcoming", () -> list.getAdapter().getItemCount() == 2);
        View row = Trips.row(list, waiting);
        // A waiting booking shows its state on the row itself before any tap.
        assertTrue(TestSupport.texts(row).contains("En attente de validation"));
        row.findViewById(R.id.rlApprovedWaiting).performClick();
        assertTrue(TestSupport.texts(Trips.dialog().getWindow().getDecorView()).contains("En attente de validation"));
        Trips.dialog().dismiss();

        // Answers the waiting booking on the stub server. The app sees the answer only after its
        // next load.
        server.decideBooking(booking.getId(), true);
        pullToRefresh(home.findViewById(R.id.srlMyTrips));
        // The row is looked up again because the refreshed adapter may bind the booking to another
        // view.
        TestSupport.waitFor("accepted row", () -> TestSupport.texts(Trips.row(list, waiting)).contains("Prolonger ma réservation"));
    }
}

/*
 * Robolectric test of the trip detail menu for an upcoming trip. It checks the prices and the
 * option shown, then phones the owner through a dial Intent, then cancels the booking from the
 * detail itself. The cancellation is confirmed by the hidden add-time button, by the banner and by
 * the server's booking status.
 */
package com.lorvera.greenmoov.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.HomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import stubserver.StubServer;

/** The trip detail's own actions on an upcoming trip: options, phone contact, cancellation by the traveller. */
@RunWith(AppTestRunner.class)
public class TripActionsTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshStart();
    }

    @Test
    public void upcomingDetailDialsOwnerAndCancels() {
        HomeActivity home = Trips.home();
        Activity detail = Trips.detail(home, Trips.UPCOMING);
        List<String> shown = TestSupport.texts(detail.getWindow().getDecorView());
        // The assertion message prints every text found, so a missing entry can be seen in the
        // failure.
        assertTrue(shown.toString(), shown.containsAll(List.of("Scooter 125 électrique", "Option : Second casque",
                "90.00 EUR", "95.00 EUR", "300.00 EUR", "Discuter avec Lucas")));

        detail.findViewById(R.id.ivMore).performClick();
        Trips.click(Trips.dialog(), "Contacter par téléphone");
        // Contacting by phone only starts an ACTION_DIAL Intent with the owner's number, so
        // nothing calls.
        Intent dial = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:623456789", dial.getDataString());

        detail.findViewById(R.id.ivMore).performClick();
        Trips.click(Trips.dialog(), "Annuler la réservation");
        ((AlertDialog) Trips.dialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After cancelling, the add-more-time button is hidden, which marks the reload of the
        // detail.
        TestSupport.waitFor("cancelled", () -> detail.findViewById(R.id.btnAddMoreTime).getVisibility() == View.GONE);
        assertEquals("Votre réservation a été annulée.", TestSupport.banner(detail));
        // Booking index 1 gets status 3, the same value the trips list's cancellation produces.
        assertEquals(3, server.table("bookings").get(1).getAsJsonObject().get("status").getAsInt());
    }
}

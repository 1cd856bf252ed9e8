/*
 * Checks adding hours to an accepted trip from its row in the upcoming list. The screen must show
 * the owner, one extra hour at 9.00€ and the default card. Adding an hour doubles the total, a
 * declined payment leaves the booking row unchanged, and a payment that goes through updates the
 * booking, records a paid payment and logs one notification. The server comes fresh from setUp,
 * and tearDown puts the static payment gate back to DECLINE so a later test does not inherit the
 * one set here.
 */
package com.lorvera.greenmoov.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.AddTimeTravelActivity;
import com.lorvera.greenmoov.activities.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

import stubserver.PaymentGate;
import stubserver.StubServer;

/** Job: add extra time to an accepted trip, from its row's "extend" button, paid by the default card. */
@RunWith(AppTestRunner.class)
public class AddTimeTest {
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshStart();
    }

    @After
    public void tearDown() {
        // payments is static, so without this reset the gate swapped in by the test would stay for
        // every later test.
        StubServer.payments = PaymentGate.DECLINE;
    }

    @Test
    public void extendAddsHoursToBooking() {
        HomeActivity home = Trips.home();
        Trips.row(Trips.trips(home), Trips.UPCOMING).findViewById(R.id.rlApprovedWaiting).performClick();
        AddTimeTravelActivity add = TestSupport.next(Trips.started(home, AddTimeTravelActivity.class));
        TestSupport.waitFor("default card", () -> TestSupport.texts(add.findViewById(R.id.tvCardNumber)).contains("•••• •••• •••• 4242"));
        List<String> shown = TestSupport.texts(add.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(List.of("Prolongez votre location avec Lucas", "1 heure supplémentaire", "9.00€")));

        add.findViewById(R.id.ibPlus).performClick();
        // Two hours at 9.00€ each: 2 × 9.00 = 18.00€.
        assertEquals("18.00€", ((TextView) add.findViewById(R.id.tvTotalCost)).getText().toString());
        // The booking row is saved before the declined attempt and compared whole afterwards, so
        // no field may change on a refusal.
        JsonObject before = server.table("bookings").get(1).getAsJsonObject();
        add.findViewById(R.id.btnConfirm).performClick();
        TestSupport.waitFor("refused banner", () -> TestSupport.banner(add) != null);
        assertTrue(TestSupport.banner(add), TestSupport.banner(add).contains("refusé"));
        assertEquals(before, server.table("bookings").get(1));

        // After the gate is swapped, the same confirm goes through and the screen finishes itself.
        StubServer.payments = (user, card, amount) -> "";
        add.findViewById(R.id.btnConfirm).performClick();
        TestSupport.waitFor("extended", add::isFinishing);
        JsonObject booking = server.table("bookings").get(1).getAsJsonObject();
        // Payment row 1 must read status paid and amount 18.0, matching the total shown.
        assertEquals("paid 18.0", server.table("payments").get(1).getAsJsonObject().get("status").getAsString() + " "
                + server.table("payments").get(1).getAsJsonObject().get("amount").getAsString());
        // The hours, amount and end time are the booking's values after the two added hours have
        // been applied.
        assertEquals(59, booking.get("total_hours").getAsInt());
        assertEquals("413", booking.get("amount").getAsString());
        assertTrue(booking.get("end").getAsString().endsWith("T20:00:00"));
        // A single log row is the owner notification; it is written asynchronously, so it is
        // polled.
        TestSupport.waitFor("owner notified", () -> server.table("logs").size() == 1);
        // The first additional_hours entry records the 2 hours added here.
        assertEquals(2, booking.getAsJsonArray("additional_hours").get(0).getAsJsonObject().get("hours").getAsInt());
    }
}

/*
 * Robolectric tests that drive a product's reservation screen through the BookingSteps helpers.
 * They check the price card texts, the banners shown on refusal, and the booking summary that
 * SessionManager holds for the next screen. Every test first runs setUp, which resets the stub
 * server, grants location and signs in, so each reservation is made by a signed-in traveller
 * against seeded data. One test edits the stub's product data by reflection before the screen
 * opens. Another expires the server's tokens mid-flow to check that the app refreshes its token
 * and retries.
 */
package com.lorvera.greenmoov.booking;

import static com.lorvera.greenmoov.booking.BookingSteps.BIKE;
import static com.lorvera.greenmoov.booking.BookingSteps.KICK_SCOOTER;
import static com.lorvera.greenmoov.booking.BookingSteps.day;
import static com.lorvera.greenmoov.booking.BookingSteps.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.BookingCustomMessageActivity;
import com.lorvera.greenmoov.activities.BookingReservationActivity;
import com.lorvera.greenmoov.models.ModelBookingData;
import com.lorvera.greenmoov.storage.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import stubserver.StubServer;

/** Job: reserve dates from the product detail; the price card's tariffs, the refusals, the token refresh. */
@RunWith(AppTestRunner.class)
public class ReserveTest {
    /**
     * Kept from setUp so tests can reach the stub directly, by reflection or through expireTokens.
     */
    private StubServer server;

    @Before
    public void setUp() {
        server = TestSupport.freshStart();
        TestSupport.grantLocation();
        TestSupport.signIn();
    }

    @Test
    public void reservingDatesPricesTheSlotAndSavesTheSummary() {
        // Opens the reservation screen for the kick scooter, the product whose hourly rate the
        // cents test rewrites.
        BookingReservationActivity screen = BookingSteps.reserve(KICK_SCOOTER);
        // Day 10 from 10:00 to 13:00 is 3 hours, so the 12.00 € total means the seeded kick
        // scooter costs 4 € an hour.
        BookingSteps.pickPeriod(screen, day(10), 10, day(10), 13);
        assertEquals("Total : 12.00 €", text(screen, R.id.tvTotalPrice));
        assertEquals("3 heures", text(screen, R.id.tvTotalDuration));
        BookingSteps.pickArrival(screen, "Gare de Lyon", "Place Louis-Armand, 75012 Paris");

        // The summary must be saved before the next screen starts, because it is read back using
        // that screen as the context.
        BookingCustomMessageActivity next = BookingSteps.proceed(screen, R.id.btnContinue);
        ModelBookingData summary = SessionManager.getBookingSummary(next);
        assertEquals(KICK_SCOOTER, summary.getProductId());
        assertEquals(display(day(10)), summary.getStartDate());
        assertEquals("10h00", summary.getStartTime());
        assertEquals("13h00", summary.getEndTime());
        // The saved price is the total shown on the card, 12, compared with zero tolerance.
        assertEquals(12f, summary.getGuidePrice(), 0);
        assertEquals(3, summary.getTotalHours());
        assertEquals("Place Louis-Armand, 75012 Paris", summary.getArrivalAddress());
    }

    @Test
    public void missingFieldAndBookedDaysShowTheirMessages() {
        BookingReservationActivity screen = BookingSteps.reserve(BIKE);
        // Nothing has been picked yet, and the missing end date is the first problem the screen
        // reports.
        screen.findViewById(R.id.btnContinue).performClick();
        assertEquals("Veuillez choisir la date de fin.", TestSupport.banner(screen));

        // The seed books the bike on days 20 and 21.
        BookingSteps.pickPeriod(screen, day(19), 10, day(22), 10);
        screen.findViewById(R.id.btnContinue).performClick();
        // Waits rather than asserting at once, because this refusal comes only after the
        // availability request is answered; only the fixed prefix is compared.
        TestSupport.waitFor("refusal", () -> String.valueOf(TestSupport.banner(screen)).startsWith("Ce véhicule n'est pas disponible le "));
        // A refused booking must not move on to the message screen.
        assertNull(shadowOf(screen).getNextStartedActivity());

        // A start moved after the end of the same day is refused before the server is asked.
        BookingSteps.pickPeriod(screen, day(10), 10, day(10), 13);
        // With the end still at 13:00 on the same day, a 15:00 start is the invalid case.
        BookingSteps.pickTime(screen, R.id.tvStartTime, 15, 0);
        screen.findViewById(R.id.btnContinue).performClick();
        assertEquals("End time must be after start time!", TestSupport.banner(screen));
        // Lets any posted work run, so a late start of the next screen would also be caught.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    /** A rate with cents is billed as it is: 3 hours at 4.50 € make 13.50 €. */
    @Test
    public void rateWithCentsIsNotRoundedDown() throws ReflectiveOperationException {
        // Reaches the stub's private backend and then its JSON db, so the product's rate can be
        // edited in place.
        Field backend = StubServer.class.getDeclaredField("backend");
        backend.setAccessible(true);
        Field db = backend.getType().getDeclaredField("db");
        db.setAccessible(true);
        for (JsonElement product : ((JsonObject) db.get(backend.get(server))).getAsJsonArray("products")) {
            // The edit has to happen before reserve, so the screen loads 4.5 € an hour instead of
            // the seeded rate.
            if (product.getAsJsonObject().get("id").getAsInt() == KICK_SCOOTER) product.getAsJsonObject().addProperty("price_per_hour", 4.5);
        }
        BookingReservationActivity screen = BookingSteps.reserve(KICK_SCOOTER);
        BookingSteps.pickPeriod(screen, day(10), 10, day(10), 13);
        // 3 hours × 4.50 € = 13.50 €; a truncated rate would give 12.00 €.
        assertEquals("Total : 13.50 €", text(screen, R.id.tvTotalPrice));
    }

    @Test
    public void priceCardFollowsTheTariffOfTheDuration() {
        BookingReservationActivity screen = BookingSteps.reserve(BIKE);
        // Instant booking with a day's notice: the start is preset to tomorrow.
        assertEquals(display(day(1)), text(screen, R.id.tvStartDate));
        // The start is moved to day 10 at 10:00, and each assertCard call below changes only the
        // end.
        BookingSteps.pickDate(screen, R.id.tvStartDate, day(10));
        BookingSteps.pickTime(screen, R.id.tvStartTime, 10, 0);

        // The bike costs 5 € an hour, 25 € a day, 120 € a week; the start is day 10 at 10:00.
        assertCard(screen, 10, 13, "3 heures", "15.00", "Heure");
        // Day 10 at 10:00 to day 11 at 09:00 is 23 hours, yet it is billed as one day at 25 €
        // rather than 23 × 5 = 115 €.
        assertCard(screen, 11, 9, "environ 1 jour", "25.00", "Jour");
        // This span is 60 hours, 2.5 days × 25 € = 62.50 €, while the shown duration rounds it to
        // 3 days.
        assertCard(screen, 12, 22, "environ 3 jours", "62.50", "Jour");
        // 6 days and 7 hours switches to the weekly tariff, billed as one week at 120 €.
        assertCard(screen, 16, 17, "environ 1 semaine", "120.00", "Semaine");
        // 17 days is shown as about 2 weeks and billed 2 × 120 € = 240 €.
        assertCard(screen, 27, 10, "environ 2 semaines", "240.00", "Semaine");
    }

    @Test
    public void expiredTokenIsRefreshedAndTheAvailabilityCheckReplayed() {
        BookingReservationActivity screen = BookingSteps.reserve(KICK_SCOOTER);
        BookingSteps.pickPeriod(screen, day(10), 10, day(10), 13);
        // The token in use before expiry, so the refresh can be detected by comparison.
        String expired = SessionManager.getTokenDetail(screen).getAccess_token();
        server.expireTokens();

        // proceed only returns once the next screen starts, which happens only if the check
        // succeeds after the token refresh.
        BookingCustomMessageActivity next = BookingSteps.proceed(screen, R.id.btnContinue);
        assertNotEquals(expired, SessionManager.getTokenDetail(next).getAccess_token());
        // The summary saved after the replayed check proves the flow went through.
        assertEquals(KICK_SCOOTER, SessionManager.getBookingSummary(next).getProductId());
    }

    /**
     * The start is whatever the caller set; each call overwrites the previous end, then reads the
     * duration, total and tariff line.
     */
    private static void assertCard(BookingReservationActivity screen, int endDay, int endHour, String duration, String total,
                                   String tariff) {
        BookingSteps.pickDate(screen, R.id.tvEndDate, day(endDay));
        BookingSteps.pickTime(screen, R.id.tvEndTime, endHour, 0);
        assertEquals(duration, text(screen, R.id.tvTotalDuration));
        assertEquals("Total : " + total + " €", text(screen, R.id.tvTotalPrice));
        assertEquals("Nous avons appliqué le tarif " + tariff + ".", text(screen, R.id.tvPromotionPercent));
    }

    /** A day as the reservation screen shows it. */
    private static String display(Calendar day) {
        // SimpleDateFormat with the default locale supplies the month name.
        return new SimpleDateFormat("dd MMMM yyyy").format(day.getTime());
    }
}

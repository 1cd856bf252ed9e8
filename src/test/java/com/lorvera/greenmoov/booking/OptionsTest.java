/*
 * Books the bike for a signed-in traveller, ticks two of its three options, writes a message and
 * then reads back the booking that the summary step stored in the session. The shared steps come
 * from BookingSteps, and the server's answers are what fill the option rows.
 */
package com.lorvera.greenmoov.booking;

import static com.lorvera.greenmoov.booking.BookingSteps.BIKE;
import static com.lorvera.greenmoov.booking.BookingSteps.day;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.BookingCustomMessageActivity;
import com.lorvera.greenmoov.activities.BookingReservationActivity;
import com.lorvera.greenmoov.activities.BookingSummaryActivity;
import com.lorvera.greenmoov.activities.Option_Activity;
import com.lorvera.greenmoov.models.ModelBookingData;
import com.lorvera.greenmoov.models.ResponseProductDetailsModel.DataBean.Product_optionBeans;
import com.lorvera.greenmoov.storage.SessionManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Job: choose the product's options and write a message to the owner. */
@RunWith(AppTestRunner.class)
@Config(qualifiers = BookingSteps.PHONE)
public class OptionsTest {
    @Before
    public void setUp() {
        // These three calls run in the same order in every test class here: a fresh start,
        // location permission, then a signed-in traveller.
        TestSupport.freshStart();
        TestSupport.grantLocation();
        TestSupport.signIn();
    }

    @Test
    public void chosenOptionsAndMessageGoIntoTheSummary() {
        BookingReservationActivity screen = BookingSteps.reserve(BIKE);
        // Day 10 at 10:00 to day 12 at 10:00 is exactly two days, and the doubled per-day price at
        // the end relies on this.
        BookingSteps.pickPeriod(screen, day(10), 10, day(12), 10);
        // The bike has options, so Continue opens Option_Activity; the generic return of proceed
        // would fail its cast for a product without options.
        Option_Activity options = BookingSteps.proceed(screen, R.id.btnContinue);

        // Price types: 1 included, 2 a flat price, 3 a price per day.
        RecyclerView rows = BookingSteps.optionRows(options);
        // Each row shows its title, its description and a price label that depends on its type, as
        // the comment above lists.
        assertEquals(Arrays.asList("Casque", "Casque adulte taille M", "Inclus"), TestSupport.texts(rows.getChildAt(0)));
        assertEquals(Arrays.asList("Panier avant", "Panier amovible", "3.50 EUR / jour"), TestSupport.texts(rows.getChildAt(1)));
        assertEquals(Arrays.asList("Livraison", "Livraison à votre adresse dans Paris", "15.00 EUR"), TestSupport.texts(rows.getChildAt(2)));
        // Row 0 (the included helmet) is left off; only rows 1 and 2 are switched on.
        rows.getChildAt(1).findViewById(R.id.sbIos).performClick();
        rows.getChildAt(2).findViewById(R.id.sbIos).performClick();

        BookingCustomMessageActivity message = BookingSteps.proceed(options, R.id.btnFollowing);
        ((EditText) message.findViewById(R.id.etYourMessage)).setText("Bonjour, j'arrive vers 10 h.");
        // Going to the summary is what stores the booking data that SessionManager reads below.
        BookingSummaryActivity summary = BookingSteps.proceed(message, R.id.btnGoToLastStep);

        // Two days: the per-day option counts twice, the others keep their price.
        ModelBookingData saved = SessionManager.getBookingSummary(summary);
        assertEquals("Bonjour, j'arrive vers 10 h.", saved.getCustomMessage());
        List<String> chosen = new ArrayList<>();
        for (Product_optionBeans option : saved.getProductOptions()) {
            chosen.add(option.getTitle() + " " + option.isSelected() + " " + option.getTotalPrice());
        }
        // Worked numbers: the basket is 3.50 a day over 2 days, giving 7.00; delivery keeps its
        // flat 15.00; the helmet is unselected at 0.00.
        assertEquals(Arrays.asList("Casque false 0.00", "Panier avant true 7.00", "Livraison true 15.00"), chosen);
    }
}

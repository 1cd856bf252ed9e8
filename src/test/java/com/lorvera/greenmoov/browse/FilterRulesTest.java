/*
 * Checks how the filter screen's choices reach the product lists. Each filter round opens
 * MainFilterActivity from home, usually resets it, makes one choice and searches. Browse.deliver
 * then hands the filter's result back to home, and Browse.shown reads the products home lists
 * after its new request. Other tests check that the search screen honours the instant-booking
 * choice, that reset clears every choice and the filter dot, and that the transport, language and
 * activity lists keep a ticked item between openings.
 */
package com.lorvera.greenmoov.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.FilterActivity;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.MainFilterActivity;
import com.lorvera.greenmoov.activities.SearchActivity;

import org.florescu.android.rangeseekbar.RangeSeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;
import java.util.function.Consumer;

/** The filter fields the list requests send, the defaults and reset, the filter lists. */
@RunWith(AppTestRunner.class)
public class FilterRulesTest {
    /**
     * Short aliases for the product names Browse reads from the map markers.
     */
    private static final String BIKE = Browse.BIKE, KICK = Browse.KICK, SCOOTER = Browse.SCOOTER, CAR = Browse.CAR;

    @Test
    public void eachFilterReachesTheHomeList() {
        HomeActivity home = Browse.home();
        // Electric; helmet provided; instant booking; one category; price per day; near a place (nearest first).
        assertEquals(List.of(BIKE, KICK, SCOOTER), filter(home, f -> f.findViewById(R.id.llFavoriteActivity).performClick()));
        assertEquals(List.of(BIKE, SCOOTER, CAR), filter(home, f -> f.findViewById(R.id.llSpokenLanguage).performClick()));
        assertEquals(List.of(BIKE, SCOOTER), filter(home, f -> f.findViewById(R.id.llInstantBooking).performClick()));
        // Clicking the three category icons leaves the scooter alone.
        assertEquals(List.of(SCOOTER), filter(home, f -> {
            for (int id : new int[]{R.id.iv_fitness, R.id.iv_scater, R.id.iv_swimming}) f.findViewById(id).performClick();
        }));
        // Caps the upper end of the price range at 30, which drops the products dearer per day.
        assertEquals(List.of(BIKE, KICK), filter(home, f -> price(f).setSelectedMaxValue(30)));
        // The search point is 45.7640, 4.8357: the car is about 0.003° of latitude away and the
        // scooter about 0.006° of latitude and 0.004° of longitude, so the car is nearest, and the
        // Paris products are dropped.
        assertEquals(List.of(CAR, SCOOTER), filter(home, f -> {
            f.findViewById(R.id.tvLocationSearch).performClick();
            Intent started = Browse.started(f, AutocompleteActivity.class);
            AutocompleteActivity place = TestSupport.next(started);
            // Fills the place screen's fields and confirms it, so it sets a result that deliver
            // then passes back to the filter.
            place.address.setText("Lyon, France");
            place.latitude.setText("45.7640");
            place.longitude.setText("4.8357");
            place.ok.performClick();
            Browse.deliver(f, started, place);
        }));
        // A filter was applied in the last round, so home shows its dot.
        assertTrue(home.findViewById(R.id.ivFilterDot).isShown());
    }

    @Test
    public void searchSendsInstantBookingAndResetClearsEveryChoice() {
        HomeActivity home = Browse.home();
        // Leaves instant booking set on home for the search screen to send.
        filter(home, f -> f.findViewById(R.id.llInstantBooking).performClick());
        home.findViewById(R.id.tvSearchHome).performClick();
        SearchActivity search = Browse.opened(home, SearchActivity.class);
        RecyclerView results = search.findViewById(R.id.rvSearch);
        TestSupport.waitFor("instant-booking products", () -> results.getAdapter().getItemCount() == 2);
        assertTrue(TestSupport.texts(results).containsAll(List.of(BIKE, SCOOTER)));

        // Reset, then search at the defaults: nothing selected any more, no filter set.
        assertEquals(List.of(BIKE, KICK, SCOOTER, CAR), change(home, f -> {
            assertTrue(f.findViewById(R.id.ivInstantBooking).isSelected());
            f.findViewById(R.id.tvReset).performClick();
            assertFalse(f.findViewById(R.id.ivInstantBooking).isSelected());
        }));
        assertFalse(home.findViewById(R.id.ivFilterDot).isShown());
        // Searching again without a change keeps the list whole and sets no filter.
        assertEquals(4, change(home, f -> { }).size());
        assertFalse(home.findViewById(R.id.ivFilterDot).isShown());
    }

    @Test
    public void filterListsComeFromTheServerAndKeepTheirTicks() {
        HomeActivity home = Browse.home();
        home.findViewById(R.id.llFilter).performClick();
        MainFilterActivity filter = Browse.opened(home, MainFilterActivity.class);
        // Parallel arrays: row i opens the list titled titles[i], whose items include first[i].
        int[] rows = {R.id.llTransportFilter, R.id.llLanguageFilter, R.id.llActivityFilter};
        String[] titles = {"Moyens de transport", "Langues parlées", "Activités préférées"};
        String[] first = {"Bike", "French", "City tour"};
        for (int i = 0; i < rows.length; i++) {
            filter.findViewById(rows[i]).performClick();
            Intent started = Browse.started(filter, FilterActivity.class);
            FilterActivity list = TestSupport.next(started);
            RecyclerView items = list.findViewById(R.id.rvFilterList);
            TestSupport.waitFor(titles[i], () -> items.getAdapter().getItemCount() == 3);
            assertEquals(titles[i], ((TextView) list.findViewById(R.id.tvTitle)).getText().toString());
            assertTrue(TestSupport.texts(items).contains(first[i]));
            // Ticks the second item; the back press sets the result, which deliver hands to the
            // filter.
            items.getChildAt(1).performClick();
            list.onBackPressed();
            Browse.deliver(filter, started, list);
        }
        // The transport list opens again with the ticked item.
        filter.findViewById(R.id.llTransportFilter).performClick();
        FilterActivity transport = Browse.opened(filter, FilterActivity.class);
        RecyclerView items = transport.findViewById(R.id.rvFilterList);
        // Counts laid-out children rather than adapter items, because the tick icons of child
        // views are read next.
        TestSupport.waitFor("transports", () -> items.getChildCount() == 3);
        assertEquals(View.VISIBLE, items.getChildAt(1).findViewById(R.id.ivFilterCheck).getVisibility());
        assertEquals(View.GONE, items.getChildAt(0).findViewById(R.id.ivFilterCheck).getVisibility());
    }

    @SuppressWarnings("unchecked")
    private static RangeSeekBar<Integer> price(MainFilterActivity filter) {
        // The range bar with id rsbAge serves as the price range; the cast to Integer is
        // unchecked.
        return filter.findViewById(R.id.rsbAge);
    }

    /** Opens the filter from home, resets it, makes the choice, searches; the products the home then shows. */
    private static List<String> filter(HomeActivity home, Consumer<MainFilterActivity> choice) {
        return change(home, f -> {
            // Resetting first keeps choices from earlier rounds from carrying over, since the
            // filter opens with its previous state.
            f.findViewById(R.id.tvReset).performClick();
            choice.accept(f);
        });
    }

    /** The same from the filter as it opens. */
    private static List<String> change(HomeActivity home, Consumer<MainFilterActivity> choice) {
        home.findViewById(R.id.llFilter).performClick();
        Intent started = Browse.started(home, MainFilterActivity.class);
        MainFilterActivity filter = TestSupport.next(started);
        choice.accept(filter);
        filter.findViewById(R.id.llSearch).performClick();
        // Delivering the result starts home's list request, which shown then waits for by watching
        // the loader and the marker count.
        Browse.deliver(home, started, filter);
        return Browse.shown(home);
    }
}

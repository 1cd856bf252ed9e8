/*
 * Drives the filter screen from the home tab and checks what it does to the home carousel and the
 * search list. The single test runs four phases in order, and each starts from the state the one
 * before left behind. First it picks categories, a price and a place, and sees one product left
 * with the filter dot shown. Then it reopens the filter, finds the place kept, and resets back to
 * four products. Last it picks a combination that matches nothing. Each screen's result goes back
 * to its caller through Browse.deliver.
 */
package com.lorvera.greenmoov.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.MainFilterActivity;
import com.lorvera.greenmoov.activities.SearchActivity;

import org.florescu.android.rangeseekbar.RangeSeekBar;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.List;

/** Job: filter the products the home tab and the search show; reset clears the filter. */
@RunWith(AppTestRunner.class)
public class FilterTest {

    @Test
    public void chosenFiltersNarrowHomeAndSearchAndResetClearsThem() {
        HomeActivity home = Browse.home();
        RecyclerView carousel = home.findViewById(R.id.rvHome);

        home.findViewById(R.id.llFilter).performClick();
        Intent filterIntent = Browse.started(home, MainFilterActivity.class);
        MainFilterActivity filter = TestSupport.next(filterIntent);
        filter.findViewById(R.id.iv_fitness).performClick();   // no kick scooters
        filter.findViewById(R.id.iv_swimming).performClick();  // no cars
        filter.findViewById(R.id.llFavoriteActivity).performClick(); // electric only
        @SuppressWarnings("unchecked")
        RangeSeekBar<Integer> price = filter.findViewById(R.id.rsbAge);
        // Only the upper thumb of the range bar is moved, to 30; the lower end keeps whatever
        // value the screen gave it.
        price.setSelectedMaxValue(30);
        filter.findViewById(R.id.tvLocationSearch).performClick();
        // The place picker is driven by filling in its address and coordinate fields and pressing
        // ok. Its result then goes to the filter screen, which must show the address on its label
        // (checked just below).
        Intent placeIntent = Browse.started(filter, AutocompleteActivity.class);
        AutocompleteActivity place = TestSupport.next(placeIntent);
        place.address.setText("Paris, France");
        place.latitude.setText("48.8566");
        place.longitude.setText("2.3522");
        place.ok.performClick();
        Browse.deliver(filter, placeIntent, place);
        assertEquals("Paris, France", ((TextView) filter.findViewById(R.id.tvLocationSearch)).getText().toString());
        // Tapping llSearch and then handing the filter's result to home is what applies the
        // choices; the assertions only follow the delivery.
        filter.findViewById(R.id.llSearch).performClick();
        Browse.deliver(home, filterIntent, filter);

        // The filtered list arrives asynchronously, so the count is polled. With one card left,
        // texts returns exactly that card's three strings in order.
        TestSupport.waitFor("filtered home", () -> carousel.getAdapter().getItemCount() == 1);
        assertEquals(List.of("Claire", "Martin", "Vélo électrique urbain"), TestSupport.texts(carousel));
        assertTrue(home.findViewById(R.id.ivFilterDot).isShown());

        home.findViewById(R.id.tvSearchHome).performClick();
        // The search screen is never told about the filter, yet it shows one result and the dot,
        // so it reads the same filter state home applied.
        SearchActivity search = Browse.opened(home, SearchActivity.class);
        RecyclerView results = search.findViewById(R.id.rvSearch);
        TestSupport.waitFor("filtered search", () -> results.getAdapter().getItemCount() == 1);
        assertTrue(TestSupport.texts(results).contains("Vélo électrique urbain"));
        assertTrue(search.findViewById(R.id.ivFilterDot).isShown());

        home.findViewById(R.id.llFilter).performClick();
        filterIntent = Browse.started(home, MainFilterActivity.class);
        filter = TestSupport.next(filterIntent);
        // A freshly started filter screen still shows the earlier place, so the choices outlive
        // the screen that made them.
        assertEquals("Paris, France", ((TextView) filter.findViewById(R.id.tvLocationSearch)).getText().toString());
        filter.findViewById(R.id.tvReset).performClick();
        // The screen is left with back rather than llSearch; delivering that result still brings
        // all four products back and hides the dot.
        filter.findViewById(R.id.ivBack).performClick();
        Browse.deliver(home, filterIntent, filter);
        TestSupport.waitFor("whole list again", () -> carousel.getAdapter().getItemCount() == 4);
        assertFalse(home.findViewById(R.id.ivFilterDot).isShown());

        home.findViewById(R.id.llFilter).performClick();
        filterIntent = Browse.started(home, MainFilterActivity.class);
        filter = TestSupport.next(filterIntent);
        // Each of the four choices is tapped once, in this order, on a screen that was just reset.
        for (int choice : new int[]{R.id.iv_fitness, R.id.iv_cyle, R.id.iv_scater, R.id.llFavoriteActivity}) {
            filter.findViewById(choice).performClick(); // electric cars only: none in the seed
        }
        filter.findViewById(R.id.llSearch).performClick();
        Browse.deliver(home, filterIntent, filter);
        // A count of zero is the empty case the next tap depends on.
        TestSupport.waitFor("empty carousel", () -> carousel.getAdapter().getItemCount() == 0);
        // With no cards, tapping the product card must simply return without throwing; the test
        // asserts nothing after it.
        home.findViewById(R.id.cardGuideInfo).performClick(); // no card left to open
    }
}

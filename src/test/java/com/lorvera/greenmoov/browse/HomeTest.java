/*
 * Checks the home tab after sign-in: four category markers, four carousel cards and an unread
 * badge of 1. It then checks that the carousel and the map steer each other. A swipe moves the
 * camera, a tap on the map hides the carousel and shows the filter bar, and a marker brings the
 * carousel back at its card. Each step depends on the state left by the one before, ending with a
 * card opening its product screen.
 */
package com.lorvera.greenmoov.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.GuideInfoActivity;
import com.lorvera.greenmoov.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Job: browse the server's products on the home tab, the map and the carousel in step. */
@RunWith(AppTestRunner.class)
public class HomeTest {

    @Test
    public void carouselAndMapFollowEachOtherAndACardOpensItsProduct() {
        HomeActivity home = Browse.home();
        RecyclerView carousel = home.findViewById(R.id.rvHome);
        LinearLayoutManager cards = (LinearLayoutManager) carousel.getLayoutManager();
        GoogleMap map = Browse.map(home.findViewById(R.id.flHomeContainer));
        // Markers are awaited first; the card count is then read without waiting.
        TestSupport.waitFor("category markers", () -> map.getMarkers().size() == 4);
        assertEquals(4, carousel.getAdapter().getItemCount());
        assertTrue(TestSupport.texts(carousel).contains("Vélo électrique urbain"));
        TestSupport.waitFor("unread badge", () -> home.findViewById(R.id.tvNotificationBadge).isShown());
        assertEquals("1", ((TextView) home.findViewById(R.id.tvNotificationBadge)).getText().toString());

        // One swipe moves one card on, and the camera to that product.
        Browse.swipeLeft(carousel);
        // One swipe from the start makes index 1 the first fully visible card, and the camera
        // target equals that product's coordinates.
        assertEquals(1, cards.findFirstCompletelyVisibleItemPosition());
        assertEquals(new LatLng(48.8698, 2.3075), map.getCameraPosition().target);

        // A tap on the map away from any marker hides the carousel and brings the filter bar back.
        map.clickMap(new LatLng(48.85, 2.35));
        assertFalse(carousel.isShown());
        assertTrue(home.findViewById(R.id.llFilter).isShown());

        // A marker brings the carousel back at its product and moves the camera there.
        map.clickMarker(map.getMarkers().get(3));
        // Idling the main looper runs the scroll and camera work the marker click posted before
        // the views are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(carousel.isShown());
        assertEquals(View.GONE, home.findViewById(R.id.llFilter).getVisibility());
        // Marker 3 and card 3 are the same product; being the final card, it is checked as the
        // last fully visible one.
        assertEquals(3, cards.findLastCompletelyVisibleItemPosition());
        assertEquals(new LatLng(45.7670, 4.8357), map.getCameraPosition().target);

        carousel.findViewHolderForAdapterPosition(3).itemView.findViewById(R.id.cvMainFavGuide).performClick();
        GuideInfoActivity product = Browse.opened(home, GuideInfoActivity.class);
        // Adapter position 3 opens productid 4, so the card's product id is not its position.
        assertEquals(4, product.productid);
        TestSupport.waitFor("product", () -> TestSupport.texts(product.getWindow().getDecorView()).contains("Citadine hybride"));
    }
}

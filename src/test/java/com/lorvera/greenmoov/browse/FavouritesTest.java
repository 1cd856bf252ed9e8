/*
 * Likes product 2 on the server through the app's favourite API, then reaches the favourites list
 * from the profile tab of home. The test checks that the list holds exactly that one entry, and
 * that tapping it opens GuideInfoActivity for product 2 and loads its name.
 */
package com.lorvera.greenmoov.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.GuideInfoActivity;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.MyFavoriteGuidesActivity;
import com.lorvera.greenmoov.api.AppController;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.HashMap;

import okhttp3.RequestBody;

/** Job: the favourites, reached from the profile tab, each opening its product. */
@RunWith(AppTestRunner.class)
public class FavouritesTest {

    @Test
    public void favouritesListTheLikedProductsAndOpenThem() throws Exception {
        HomeActivity home = Browse.home();
        // The like is made before the list opens, so the first request already returns it.
        like(2);
        home.findViewById(R.id.tvTabProfile).performClick();
        // Lets the tab switch finish so the favourites card exists and can be clicked.
        shadowOf(Looper.getMainLooper()).idle();
        home.findViewById(R.id.cvMyFavorites).performClick();
        MyFavoriteGuidesActivity favourites = Browse.opened(home, MyFavoriteGuidesActivity.class);
        RecyclerView list = favourites.findViewById(R.id.rvFavGuides);
        // Waits for the list to be visible as well as filled, since its child views are read next.
        TestSupport.waitFor("the favourite", () -> list.isShown() && list.getAdapter().getItemCount() == 1);
        assertTrue(TestSupport.texts(list).contains("Claire"));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvMainFavGuide).performClick();
        GuideInfoActivity product = Browse.opened(favourites, GuideInfoActivity.class);
        // The opened screen carries the product id from the tapped entry.
        assertEquals(2, product.productid);
        TestSupport.waitFor("product", () -> TestSupport.texts(product.getWindow().getDecorView()).contains("Trottinette pliable"));
    }

    /** The product made a favourite on the server, as the product screen's like does. */
    private static void like(int productId) throws Exception {
        HashMap<String, RequestBody> map = new HashMap<>();
        // The product id goes in the profile_id field.
        map.put("profile_id", TestSupport.part(String.valueOf(productId)));
        map.put("fav_status", TestSupport.part("1"));
        assertEquals(200, AppController.getInstance().getApiInterface().favoriteGuide(map, Browse.auth()).execute().code());
    }
}

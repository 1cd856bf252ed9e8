/*
 * Opens search from the home tab and checks that all four products show. A typed keyword narrows
 * them to two after a pause in typing, and the keyboard's search action narrows them to one at
 * once. The remaining result opens the product screen, where the like button adds it to the
 * server's favourites table and a second tap removes it.
 */
package com.lorvera.greenmoov.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.GuideInfoActivity;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;

import java.time.Duration;
import java.util.List;

import stubserver.StubServer;

/** Job: search the products by keyword, open a result and make it a favourite. */
@RunWith(AppTestRunner.class)
public class SearchTest {

    @Test
    public void typedKeywordNarrowsResultsAndAResultBecomesAFavourite() {
        HomeActivity home = Browse.home();
        home.findViewById(R.id.tvSearchHome).performClick();
        SearchActivity search = Browse.opened(home, SearchActivity.class);
        RecyclerView results = search.findViewById(R.id.rvSearch);
        TestSupport.waitFor("all products", () -> results.getAdapter().getItemCount() == 4);

        EditText keyword = search.findViewById(R.id.etSearch);
        keyword.setText("lyon");
        // The search runs once typing has paused for a second: the screen checks the pause on the
        // wall clock, the delay on the main looper's.
        long typed = System.currentTimeMillis();
        // Real time is let run past 500 ms, then the looper is advanced by a full second; both
        // clocks have to move for the delayed search to fire.
        TestSupport.waitFor("a pause in typing", () -> System.currentTimeMillis() > typed + 500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The lowercase keyword still matches the two products placed in Lyon.
        TestSupport.waitFor("products in Lyon", () -> results.getAdapter().getItemCount() == 2);
        assertTrue(TestSupport.texts(results).containsAll(List.of("Scooter 125 électrique", "Citadine hybride")));

        keyword.setText("scooter");
        // The keyboard's search action runs the search directly, with no pause needed.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        TestSupport.waitFor("the scooter", () -> results.getAdapter().getItemCount() == 1);

        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvMainFavGuide).performClick();
        GuideInfoActivity product = Browse.opened(search, GuideInfoActivity.class);
        TestSupport.waitFor("product", () -> product.findViewById(R.id.ivLike).isShown());
        product.findViewById(R.id.ivLike).performClick();
        // The banner text is the only sign on screen that the like was taken.
        TestSupport.waitFor("added", () -> "Ajouté à vos favoris.".equals(TestSupport.banner(product)));
        // The scooter is product 3, and it is the first row in favourites.
        assertEquals(3, StubServer.start(0).table("favourites").get(0).getAsJsonObject().get("product_id").getAsInt());
        product.findViewById(R.id.ivLike).performClick();
        TestSupport.waitFor("removed", () -> "Retiré de vos favoris.".equals(TestSupport.banner(product)));
        // The second tap removes it, leaving the table empty.
        assertEquals(0, StubServer.start(0).table("favourites").size());
    }
}

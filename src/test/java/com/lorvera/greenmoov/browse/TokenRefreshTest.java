/*
 * Each step calls expireTokens on the stub server just before an action, so that screen's next
 * request meets an expired access token. A step passes only when the screen still gets its data:
 * the home list refilters, lists reach their row counts, the favourites empty view shows, and a
 * like or a report shows up as a server row. The helper opened taps a view and returns the started
 * screen; opens also waits for that screen's list.
 */
package com.lorvera.greenmoov.browse;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.FaqActivity;
import com.lorvera.greenmoov.activities.FilterActivity;
import com.lorvera.greenmoov.activities.GuideInfoActivity;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.MainFilterActivity;
import com.lorvera.greenmoov.activities.MyFavoriteGuidesActivity;
import com.lorvera.greenmoov.activities.NotificationActivity;
import com.lorvera.greenmoov.activities.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

import stubserver.StubServer;

/** After an expired access token, each screen refreshes it and replays the call that failed. */
@RunWith(AppTestRunner.class)
public class TokenRefreshTest {

    @Test
    public void listsLoadWithAnExpiredToken() {
        HomeActivity home = Browse.home();
        StubServer server = StubServer.start(0);

        server.expireTokens();
        home.findViewById(R.id.llFilter).performClick();
        Intent started = Browse.started(home, MainFilterActivity.class);
        MainFilterActivity filter = TestSupport.next(started);
        // Instant booking alone narrows home to the bike and the scooter.
        filter.findViewById(R.id.llInstantBooking).performClick();
        filter.findViewById(R.id.llSearch).performClick();
        Browse.deliver(home, started, filter);
        assertEquals(List.of(Browse.BIKE, Browse.SCOOTER), Browse.shown(home));

        server.expireTokens();
        opens(home, R.id.tvSearchHome, SearchActivity.class, R.id.rvSearch, 2);
        server.expireTokens();
        opens(home, R.id.rlNotificationBell, NotificationActivity.class, R.id.rvNotifications, 1);
        // The FAQ and favourites cards are on the profile tab, so it is opened and the looper
        // idled first.
        home.findViewById(R.id.tvTabProfile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        server.expireTokens();
        opens(home, R.id.cvFaq, FaqActivity.class, R.id.rvFaq, 2);
        server.expireTokens();
        // With zero rows, opens waits for the empty-state view tvNoFavGuides to show instead of
        // counting rows.
        opens(home, R.id.cvMyFavorites, MyFavoriteGuidesActivity.class, R.id.tvNoFavGuides, 0);
        server.expireTokens();
        filter = opened(home, R.id.llFilter, MainFilterActivity.class);
        // The language filter list is reached from the filter screen, not from home, so that
        // screen is opened first.
        opens(filter, R.id.llLanguageFilter, FilterActivity.class, R.id.rvFilterList, 3);
    }

    @Test
    public void productScreenReplaysItsLoadLikeAndReport() {
        HomeActivity home = Browse.home();
        StubServer server = StubServer.start(0);
        server.expireTokens();
        RecyclerView carousel = home.findViewById(R.id.rvHome);
        carousel.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cvMainFavGuide).performClick();
        GuideInfoActivity product = Browse.opened(home, GuideInfoActivity.class);
        // The like button showing means the product load went through despite the expired token.
        TestSupport.waitFor("product", () -> product.findViewById(R.id.ivLike).isShown());

        server.expireTokens();
        product.findViewById(R.id.ivLike).performClick();
        // The like is only known to have gone through once a row is in the favourites table.
        TestSupport.waitFor("favourite", () -> server.table("favourites").size() == 1);

        server.expireTokens();
        product.findViewById(R.id.ivMore).performClick();
        shadowOf(ShadowPopupMenu.getLatestPopupMenu()).getOnMenuItemClickListener()
                .onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.reportUser));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.textInputEdtMsg)).setText("Annonce trompeuse");
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor("report", () -> server.table("reports").size() == 1);
    }

    /** Taps the view, opens the screen it starts and waits for its list to show the given number of rows. */
    private static void opens(Activity from, int view, Class<? extends Activity> type, int list, int rows) {
        Activity screen = opened(from, view, type);
        // Zero rows selects the empty case: list is then a plain view that only has to become
        // visible.
        if (rows == 0) {
            TestSupport.waitFor(type.getSimpleName(), () -> screen.findViewById(list).isShown());
        } else {
            RecyclerView items = screen.findViewById(list);
            // The adapter is set once the data arrives, so a null adapter just means keep waiting.
            TestSupport.waitFor(type.getSimpleName(), () -> items.getAdapter() != null && items.getAdapter().getItemCount() == rows);
        }
    }

    private static <T extends Activity> T opened(Activity from, int view, Class<T> type) {
        // The tap comes first; Browse.opened then gets the screen of the given type started from
        // from.
        from.findViewById(view).performClick();
        return Browse.opened(from, type);
    }
}

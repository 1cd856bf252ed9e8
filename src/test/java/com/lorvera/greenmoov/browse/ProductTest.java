/*
 * Checks a product's detail screen end to end. The first test reaches product 4 through the fourth
 * home marker and its card, then checks the texts, the gallery viewer, reporting a review from the
 * reviews sheet, the selected days on the availability tab, reporting the owner from the overflow
 * menu, and the reservation intent. Both reports are verified as rows in the stub server's reports
 * table, in the order sent. The second test starts the screen directly, shows that its map stays
 * empty until location is granted, and recreates the activity.
 */
package com.lorvera.greenmoov.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.applandeo.materialcalendarview.CalendarView;
import com.google.android.gms.maps.GoogleMap;
import com.google.gson.JsonObject;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.BookingReservationActivity;
import com.lorvera.greenmoov.activities.FullImageActivity;
import com.lorvera.greenmoov.activities.GuideInfoActivity;
import com.lorvera.greenmoov.activities.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Calendar;

import stubserver.StubServer;

/** Job: a product's detail: its tabs, gallery, reviews, availability, reports and the reservation request. */
@RunWith(AppTestRunner.class)
public class ProductTest {

    @Test
    public void detailShowsTabsGalleryReviewsAvailabilityAndTakesReports() {
        HomeActivity home = Browse.home();
        GoogleMap map = Browse.map(home.findViewById(R.id.flHomeContainer));
        TestSupport.waitFor("category markers", () -> map.getMarkers().size() == 4);
        // Selecting marker 3 makes cardGuideInfo open that marker's product, which later
        // assertions show is product 4.
        map.clickMarker(map.getMarkers().get(3));
        home.findViewById(R.id.cardGuideInfo).performClick();
        GuideInfoActivity product = Browse.opened(home, GuideInfoActivity.class);
        View screen = product.getWindow().getDecorView();
        // The reviews button being shown is the sign that the product and its reviews have loaded.
        TestSupport.waitFor("reviews", () -> product.findViewById(R.id.bottom_view_id).isShown());
        assertTrue(TestSupport.texts(screen).containsAll(java.util.List.of("Citadine hybride",
                "3 Rue de la République, 69001 Lyon", "Caution demandée : 800€", "Demande de réservation")));

        // Gallery: the viewer gets the product's pictures.
        RecyclerView gallery = product.findViewById(R.id.recyclerViewGallery);
        gallery.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cardView).performClick();
        FullImageActivity viewer = Browse.opened(product, FullImageActivity.class);
        // One page in the viewer's pager stands for the product's single picture.
        assertEquals(1, ((ViewPager) viewer.findViewById(R.id.viewPager)).getAdapter().getCount());

        // Reviews sheet; a review reported from it.
        product.findViewById(R.id.bottom_view_id).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(TestSupport.texts(sheet.getWindow().getDecorView()).contains("1 avis sur Lucas"));
        RecyclerView reviews = sheet.findViewById(R.id.btm_recyclerview_left);
        // The sheet's list binds its rows on the main looper, so it is idled before the texts are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.texts(reviews).contains("Parfait"));
        reviews.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.removefr).performClick();
        send((AlertDialog) ShadowDialog.getLatestDialog(), "Avis injurieux");
        // Sending is asynchronous, so the row count on the server is polled rather than read once.
        TestSupport.waitFor("review reported", () -> StubServer.start(0).table("reports").size() == 1);
        JsonObject report = StubServer.start(0).table("reports").get(0).getAsJsonObject();
        assertEquals("review_report", report.get("mail_for").getAsString());
        assertEquals("1", report.get("review_id").getAsString());

        // Availability: the owner's open days are the selected ones.
        ((ViewPager) product.findViewById(R.id.viewpager)).setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        CalendarView calendar = product.findViewById(R.id.calendarView);
        assertEquals(10, calendar.getSelectedDates().size());
        Calendar first = calendar.getSelectedDates().get(0);
        // The expected first day is today in UTC plus three days, while the calendar's date is
        // read in the device zone, so near midnight the two zones could name different days.
        assertEquals(LocalDate.now(java.time.ZoneOffset.UTC).plusDays(3),
                first.toInstant().atZone(ZoneId.systemDefault()).toLocalDate());

        // The owner reported from the menu.
        product.findViewById(R.id.ivMore).performClick();
        ShadowPopupMenu menu = shadowOf(ShadowPopupMenu.getLatestPopupMenu());
        // The reportUser item is chosen by calling the popup's registered click listener with it
        // directly.
        menu.getOnMenuItemClickListener().onMenuItemClick(ShadowPopupMenu.getLatestPopupMenu().getMenu().findItem(R.id.reportUser));
        send((AlertDialog) ShadowDialog.getLatestDialog(), "Annonce trompeuse");
        TestSupport.waitFor("owner reported", () -> StubServer.start(0).table("reports").size() == 2);
        report = StubServer.start(0).table("reports").get(1).getAsJsonObject();
        // Unlike the review report, the owner report carries mail_for report_manager and the
        // product id 4 instead of a review id.
        assertEquals("report_manager", report.get("mail_for").getAsString());
        assertEquals("4", report.get("product_id").getAsString());
        TestSupport.waitFor("banner", () -> TestSupport.banner(product) != null);
        assertEquals("Votre message a bien été envoyé à notre équipe.", TestSupport.banner(product));

        product.findViewById(R.id.btnRequestReservation).performClick();
        Intent booking = Browse.started(product, BookingReservationActivity.class);
        // The reservation intent carries the same id, 4, and the product name shown on the screen.
        assertEquals(4, booking.getIntExtra("productid", 0));
        assertEquals("Citadine hybride", booking.getStringExtra("productname"));
    }

    /** The location tab asks for location itself, draws once it is allowed, and the screen survives a rotation. */
    @Test
    public void locationTabDrawsOnceAllowedAndScreenSurvivesRotation() {
        // Sign-in needs the fresh start first; the activity is then built directly with profile_id
        // 4, not reached from home.
        TestSupport.freshStart();
        TestSupport.signIn();
        ActivityController<GuideInfoActivity> controller = Robolectric.buildActivity(GuideInfoActivity.class,
                new Intent(TestSupport.app(), GuideInfoActivity.class).putExtra("profile_id", 4)).setup();
        GuideInfoActivity product = controller.get();
        TestSupport.waitFor("details", () -> TestSupport.texts(product.getWindow().getDecorView()).contains(Browse.CAR));
        GoogleMap map = Browse.map(product.getWindow().getDecorView());
        // Before any permission the map has no markers.
        assertEquals(0, map.getMarkers().size());

        TestSupport.grantLocation();
        // The request code comes from the last permission the activity asked for, so the forged
        // result answers the activity's own request.
        product.onRequestPermissionsResult(shadowOf(product).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new int[]{PackageManager.PERMISSION_GRANTED});
        TestSupport.waitFor("place marker", () -> map.getMarkers().size() == 1);

        // recreate destroys and rebuilds the activity; the new instance must load its details
        // again on its own.
        GuideInfoActivity rotated = controller.recreate().get();
        TestSupport.waitFor("details again", () -> TestSupport.texts(rotated.getWindow().getDecorView()).contains(Browse.CAR));
    }

    /** Types the message into a report dialog and sends it. */
    private static void send(AlertDialog dialog, String message) {
        // Idling first lets the dialog create its views so the message field can be found.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) dialog.findViewById(R.id.textInputEdtMsg)).setText(message);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling after the click runs whatever the positive button posted, such as starting the
        // send.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

/*
 * Checks the profile tab for a signed-in owner: name, join date, rating and review count. It opens
 * the reviews sheet, retrying until the reviews have arrived, and reports the one review, which
 * must land on the stub server as a review_report. The FAQ screen must list two questions and
 * expand an answer on tap. The payment and settings cards must start their screens, and the last
 * card must start a view intent to the companion app's store page.
 */
package com.lorvera.greenmoov.browse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.FaqActivity;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.PaymentListActivity;
import com.lorvera.greenmoov.activities.ProfileSettingsActivity;
import com.lorvera.greenmoov.storage.SessionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stubserver.StubServer;

/** Job: the profile tab: the user, the rating and reviews, a review reported, the FAQ and the other cards. */
@RunWith(AppTestRunner.class)
public class ProfileTest {

    @Test
    public void profileShowsUserAndReviewsAndOpensFaqPaymentsSettingsAndCompanionApp() {
        // The one user with a review is an owner; the tab shows whoever is signed in.
        HomeActivity home = Browse.home("lucas.bernard@example.com", "lucas2024", "2");
        // The profile is read from the stored session, so the test waits until SessionManager has
        // the user before opening the tab.
        TestSupport.waitFor("profile", () -> SessionManager.getUserInfo(home) != null);
        home.findViewById(R.id.tvTabProfile).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> shown = TestSupport.texts(home.findViewById(R.id.flHomeContainer));
        // The rating is formatted with the default locale, as the screen would format it, so 5.0
        // shows as "5.0" or "5,0" depending on the device. shown is the failure message, listing
        // what was actually on screen.
        assertTrue(shown.toString(), shown.containsAll(List.of("Lucas", "Bernard", "Membre depuis 15 Jun 2021",
                String.format("%.1f", 5.0), "Sur la base de 1 avis")));

        // The sheet lists the reviews loaded so far: reopened until they have arrived.
        TestSupport.waitFor("own reviews", () -> {
            // Each try opens the sheet, idles, and checks for bound rows. A try with none
            // dismisses its sheet, so the next one is the latest dialog again.
            home.findViewById(R.id.cvFavoriteGuides).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Dialog opened = ShadowDialog.getLatestDialog();
            if (((RecyclerView) opened.findViewById(R.id.btm_recyclerview_left)).getChildCount() > 0) return true;
            opened.dismiss();
            return false;
        });
        // After the wait, the latest dialog is the sheet that had rows.
        Dialog sheet = ShadowDialog.getLatestDialog();
        RecyclerView reviews = sheet.findViewById(R.id.btm_recyclerview_left);
        assertTrue(TestSupport.texts(reviews).contains("Scooter impeccable et propriétaire très arrangeant."));
        reviews.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.removefr).performClick();
        // Idling lets the report dialog appear before it is taken as the latest dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog report = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.textInputEdtMsg)).setText("Cet avis concerne un autre véhicule.");
        report.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor("review reported", () -> StubServer.start(0).table("reports").size() == 1);
        JsonObject row = StubServer.start(0).table("reports").get(0).getAsJsonObject();
        assertEquals("review_report", row.get("mail_for").getAsString());
        assertEquals("1", row.get("review_id").getAsString());
        // The sheet is closed before the next taps so they reach the home tab's cards.
        sheet.dismiss();

        home.findViewById(R.id.cvFaq).performClick();
        FaqActivity faq = Browse.opened(home, FaqActivity.class);
        RecyclerView questions = faq.findViewById(R.id.rvFaq);
        // The adapter is set after loading, so it is checked for null before counting the two
        // laid-out rows.
        TestSupport.waitFor("questions", () -> questions.getAdapter() != null && questions.getChildCount() == 2);
        assertTrue(TestSupport.texts(questions).contains("How do I book a vehicle?")); // in the device's language
        // Tapping a question reveals its answer; after idling, the answer text is among the list's
        // texts.
        questions.getChildAt(0).findViewById(R.id.tvQuestionFaq).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(TestSupport.texts(questions).contains("Pick a vehicle and your dates, then confirm the payment."));

        home.findViewById(R.id.cvPaymentMethods).performClick();
        // For payments and settings, only the start of the screen is checked.
        Browse.started(home, PaymentListActivity.class);
        home.findViewById(R.id.llSettings).performClick();
        Browse.started(home, ProfileSettingsActivity.class);
        home.findViewById(R.id.cvBecomeGuide).performClick();
        // The companion app is not started directly; the next started activity is a view intent on
        // its store page.
        Intent store = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.lorvera.gmmanager", store.getDataString());
    }
}

/*
 * Robolectric test of the report-a-problem flow from an upcoming trip's menu: problem list,
 * problem detail, then the three ways out, which are the owner chat, the customer-service chat and
 * the FAQ. Each tap is followed by starting the activity that it launched, and each resulting
 * screen is checked. The same detail activity launches all three, so they are tried in turn from
 * it.
 */
package com.lorvera.greenmoov.trips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.AppTestRunner;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.ChatActivity;
import com.lorvera.greenmoov.activities.FaqActivity;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.ProblemDetailActivity;
import com.lorvera.greenmoov.activities.ProblemListingActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.util.Map;

/** Job: report a problem on a trip, then talk to the owner or customer service, or read the FAQ. */
@RunWith(AppTestRunner.class)
public class ProblemTest {
    @Before
    public void setUp() {
        // The returned stub server is not needed because no table is read here.
        TestSupport.freshStart();
    }

    @Test
    public void problemLeadsToOwnerChatAdminChatAndFaq() {
        HomeActivity home = Trips.home();
        Trips.row(Trips.trips(home), Trips.UPCOMING).findViewById(R.id.ivMore).performClick();
        Trips.click(Trips.dialog(), "Signaler un problème");
        ProblemListingActivity problems = TestSupport.next(Trips.started(home, ProblemListingActivity.class));
        RecyclerView list = problems.findViewById(R.id.rvProblems);
        TestSupport.waitFor("problems", () -> TestSupport.texts(list).contains("Breakdown or accident"));
        // Only the problem's body view opens the detail; the row itself is looked up by its text.
        Trips.row(list, "Breakdown or accident").findViewById(R.id.clProblemBody).performClick();
        ProblemDetailActivity detail = TestSupport.next(Trips.started(problems, ProblemDetailActivity.class));
        assertTrue(TestSupport.texts(detail.getWindow().getDecorView()).contains("Get to safety, take photos and tell the owner."));

        detail.findViewById(R.id.llChatWithClient).performClick();
        ChatActivity owner = TestSupport.next(Trips.started(detail, ChatActivity.class));
        // The owner chat uses thread id "3-4", the owner's and the user's ids.
        assertEquals("3-4", owner.getChatId());
        assertEquals("Lucas Bernard", ((TextView) owner.findViewById(R.id.tvTitle)).getText().toString());

        detail.findViewById(R.id.llChatWithAdmin).performClick();
        ChatActivity admin = TestSupport.next(Trips.started(detail, ChatActivity.class));
        // Customer service uses thread "1-4"; in fresh data it is empty, so the welcome message is
        // its single row.
        assertEquals("1-4", admin.getChatId());
        RecyclerView rows = admin.findViewById(R.id.rvChat);
        TestSupport.waitFor("admin message", () -> rows.getChildCount() == 1);
        assertTrue(TestSupport.texts(rows).contains(
                "Bonjour, l'équipe GreenMoov est à votre écoute pour toute question sur votre réservation."));
        @SuppressWarnings("unchecked")
        Map<String, Map<String, Object>> thread = (Map<String, Map<String, Object>>) Trips.stored("1-4");
        // The welcome message is stored with bookingId "2", the upcoming trip's booking.
        assertEquals("2", thread.values().iterator().next().get("bookingId"));

        detail.findViewById(R.id.llConsultFaq).performClick();
        Trips.started(detail, FaqActivity.class);
    }
}

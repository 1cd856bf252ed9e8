package com.lorvera.greenmoov.trips;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.ChatActivity;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.models.ModelBookingData;
import com.lorvera.greenmoov.models.ResponseBookingData;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.storage.SessionManager;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

/**
 * Shared steps of the trips tests: the signed-in traveller's home screen, the My Trips tab and its rows,
 * the started screens and the shown dialogs. Seed: booking 1 (#100001, finished, product 1 of Claire,
 * user 2) and booking 2 (#100002, in five days, product 3 of Lucas, user 3).
 */
final class Trips {
    static final String FINISHED = "#100001", UPCOMING = "#100002";

    private Trips() {
    }

    /** Signs in, starts the app from the launcher and waits for the stored profile. */
    static HomeActivity home() {
        TestSupport.grantLocation();
        TestSupport.signIn();
        HomeActivity home = (HomeActivity) TestSupport.launch();
        TestSupport.waitFor("profile", () -> SessionManager.getUserInfo(home) != null);
        shadowOf(home).clearNextStartedActivities();
        return home;
    }

    /**
     * Books a product for the signed-in traveller through the app's API, paid, starting in {@code days}
     * days at 10:00 UTC for two hours; returns the booking (its number without the rows' "#").
     */
    static ModelBookingData book(int productId, int days) {
        LocalDate day = LocalDate.now(ZoneOffset.UTC).plusDays(days);
        HashMap<String, RequestBody> map = new HashMap<>();
        String[][] fields = {{"product_id", String.valueOf(productId)}, {"start_date", day.toString()}, {"start_time", "10:00"},
                {"end_date", day.toString()}, {"end_time", "12:00"}, {"total_hours", "2"}, {"total_cost", "20"}, {"status", "1"}};
        for (String[] f : fields) map.put(f[0], TestSupport.part(f[1]));
        ResponseOauthLogin token = SessionManager.getTokenDetail(TestSupport.app());
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", token.getToken_type() + " " + token.getAccess_token());
        try {
            ResponseBookingData body = AppController.getInstance().getApiInterfaceTimeOut30Sec().confirmBooking(map, header).execute().body();
            return body.getBookingData();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The booking number as the rows show it. */
    static String number(ModelBookingData booking) {
        return "#" + booking.getBookingNumber();
    }

    /** Opens the My Trips tab and waits for its first rows. */
    static RecyclerView trips(HomeActivity home) {
        home.findViewById(R.id.tvTabTrips).performClick();
        home.getSupportFragmentManager().executePendingTransactions();
        RecyclerView list = home.findViewById(R.id.rvBookingList);
        TestSupport.waitFor("trips", () -> list.isShown() && list.getChildCount() > 0);
        return list;
    }

    /** The row whose texts hold the booking number, scrolled into view. */
    static View row(RecyclerView list, String bookingNumber) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            if (holder != null && TestSupport.texts(holder.itemView).contains(bookingNumber)) return holder.itemView;
        }
        throw new AssertionError("no row " + bookingNumber + " in " + TestSupport.texts(list));
    }

    /** Opens the trip detail of the row (its date area) and waits for the booking. */
    static Activity detail(HomeActivity home, String bookingNumber) {
        RecyclerView list = trips(home);
        row(list, bookingNumber).findViewById(R.id.rlDateTime).performClick();
        Activity detail = TestSupport.next(home);
        TestSupport.waitFor("booking detail", () -> TestSupport.texts(detail.getWindow().getDecorView()).contains(bookingNumber));
        return detail;
    }

    /** Opens the chat with the owner of booking 2 from its trip detail's toolbar. */
    static ChatActivity ownerChat(HomeActivity home) {
        Activity detail = detail(home, UPCOMING);
        detail.findViewById(R.id.rlChat).performClick();
        TestSupport.waitFor("chat", () -> shadowOf(detail).peekNextStartedActivity() != null);
        return TestSupport.next(started(detail, ChatActivity.class));
    }

    /**
     * Writes a message into the chat database as the other user's app does; {@code extra} holds more
     * key/value pairs, an "id" among them being given the message's key (payment requests carry it).
     * Returns the key.
     */
    static String post(String chatId, String senderId, String message, String dateTime, String... extra) {
        Map<String, String> values = new HashMap<>();
        values.put("contentType", "message");
        values.put("senderId", senderId);
        values.put("message", message);
        values.put("dateTime", dateTime);
        for (int i = 0; i < extra.length; i += 2) values.put(extra[i], extra[i + 1]);
        DatabaseReference ref = FirebaseDatabase.getInstance().getReference().child(chatId).push();
        if (values.containsKey("id")) values.put("id", ref.getKey());
        ref.setValue(values);
        return ref.getKey();
    }

    /** The value stored at the path of the chat database (maps for nodes), or null. */
    static Object stored(String path) {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference().child(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return value[0];
    }

    /** "right" for a message shown as sent by the traveller, "left" for one received. */
    static String side(RecyclerView rows, String message) {
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (TestSupport.texts(row).contains(message)) return row.findViewById(R.id.tvMessageRight) != null ? "right" : "left";
        }
        throw new AssertionError("no message " + message + " in " + TestSupport.texts(rows));
    }

    /** The dialog shown last (bottom sheet or alert), with its content shown. */
    static Dialog dialog() {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) fail("no dialog shown");
        return dialog;
    }

    /** Clicks the shown view with that text in the latest dialog. */
    static void click(Dialog dialog, String text) {
        View view = find(dialog.getWindow().getDecorView(), text);
        if (view == null) fail("no \"" + text + "\" in " + TestSupport.texts(dialog.getWindow().getDecorView()));
        assertTrue(view.performClick());
    }

    private static View find(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The activity the given one started last, checked against the expected class. */
    static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) fail("nothing started by " + from.getClass().getSimpleName());
        if (intent.getComponent() == null || !type.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent + " instead of " + type.getSimpleName());
        }
        return intent;
    }
}

package com.lorvera.greenmoov.booking;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.libraries.places.widget.AutocompleteActivity;
import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.TestSupport;
import com.lorvera.greenmoov.activities.BookingCustomMessageActivity;
import com.lorvera.greenmoov.activities.BookingReservationActivity;
import com.lorvera.greenmoov.activities.BookingSummaryActivity;
import com.lorvera.greenmoov.activities.GuideInfoActivity;
import com.lorvera.greenmoov.activities.Option_Activity;
import com.stripe.android.view.CardInputWidget;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.Arrays;
import java.util.Calendar;

/** The user's steps on the booking screens: the product detail, the date and time dialogs, the Places form. */
final class BookingSteps {
    /** Seeded products: 1 has options, a deposit and instant booking (notice 1 day); 2 has none of these. */
    static final int BIKE = 1, KICK_SCOOTER = 2;
    /**
     * A phone tall enough for the three option rows: Option_Activity's RecyclerView inside a ScrollView lays out
     * only the rows that fit the screen.
     */
    static final String PHONE = "w360dp-h760dp";

    private BookingSteps() {
    }

    /** Opens the product detail as HomeFragment and SearchActivity do ("profile_id" = product id) and waits for it. */
    static GuideInfoActivity openProduct(int productId) {
        Intent intent = new Intent(TestSupport.app(), GuideInfoActivity.class).putExtra("profile_id", productId);
        GuideInfoActivity detail = TestSupport.next(intent);
        TestSupport.waitFor("product detail", () -> detail.findViewById(R.id.btnRequestReservation).isShown());
        return detail;
    }

    /** From the product detail to the reservation screen through its button. */
    static BookingReservationActivity reserve(int productId) {
        GuideInfoActivity detail = openProduct(productId);
        detail.findViewById(R.id.btnRequestReservation).performClick();
        return TestSupport.next(detail);
    }

    /** Taps the step's button and returns the screen it opens once the server has answered. */
    static <T extends Activity> T proceed(Activity screen, int button) {
        screen.findViewById(button).performClick();
        TestSupport.waitFor("next step", () -> shadowOf(screen).peekNextStartedActivity() != null);
        return TestSupport.next(screen);
    }

    /** The option rows of Option_Activity once the price types have arrived. */
    static RecyclerView optionRows(Option_Activity options) {
        RecyclerView rows = options.findViewById(R.id.rclyr_option);
        TestSupport.waitFor("options", () -> rows.getChildCount() > 0);
        return rows;
    }

    /** Books the product from its detail up to the message step: the period, then the options of the rows. */
    static BookingCustomMessageActivity toMessage(int productId, Calendar startDay, int startHour, Calendar endDay, int endHour,
                                                  int... optionRows) {
        BookingReservationActivity screen = reserve(productId);
        pickPeriod(screen, startDay, startHour, endDay, endHour);
        Activity step = proceed(screen, R.id.btnContinue);
        if (step instanceof Option_Activity) {
            RecyclerView rows = optionRows((Option_Activity) step);
            for (int row : optionRows) rows.getChildAt(row).findViewById(R.id.sbIos).performClick();
            step = proceed(step, R.id.btnFollowing);
        }
        return (BookingCustomMessageActivity) step;
    }

    /** Writes the message and opens the summary, once it shows the cards' answer. */
    static BookingSummaryActivity toSummary(BookingCustomMessageActivity step, String message) {
        ((EditText) step.findViewById(R.id.etYourMessage)).setText(message);
        BookingSummaryActivity summary = proceed(step, R.id.btnGoToLastStep);
        TestSupport.waitFor("summary", () -> text(summary, R.id.tvTotalCost).length() > 0);
        return summary;
    }

    /** Today plus the days, on the device's clock. */
    static Calendar day(int fromToday) {
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, fromToday);
        return day;
    }

    /** Taps the date field and sets the day in the spinner dialog it opens, then OK. */
    static void pickDate(Activity screen, int field, Calendar day) {
        screen.findViewById(field).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        DatePicker picker = find(dialog.getWindow().getDecorView(), DatePicker.class);
        picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestSupport.waitFor("date dialog closed", () -> !dialog.isShowing());
    }

    /** Taps the time field, scrolls the hour and the minute wheels as a finger would, then OK. */
    static void pickTime(Activity screen, int field, int hour, int minute) {
        screen.findViewById(field).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        NumberPicker hours = dialog.findViewById(R.id.npHour), minutes = dialog.findViewById(R.id.npMinute);
        scroll(hours, hour);
        int index = Arrays.asList(minutes.getDisplayedValues()).indexOf(String.format("%02d", minute));
        scroll(minutes, minutes.getMinValue() + index);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(String.format("%02d:%02d", hour, minute), ((TextView) screen.findViewById(field)).getText().toString());
    }

    /** Both ends of the booking through the dialogs, the same day or not. */
    static void pickPeriod(Activity screen, Calendar startDay, int startHour, Calendar endDay, int endHour) {
        pickDate(screen, R.id.tvStartDate, startDay);
        pickTime(screen, R.id.tvStartTime, startHour, 0);
        pickDate(screen, R.id.tvEndDate, endDay);
        pickTime(screen, R.id.tvEndTime, endHour, 0);
    }

    /** Sets the wheel's value with the change notification a user's scroll gives. */
    private static void scroll(NumberPicker picker, int value) {
        ReflectionHelpers.callInstanceMethod(NumberPicker.class, picker, "setValueInternal",
                ClassParameter.from(int.class, value), ClassParameter.from(boolean.class, true));
    }

    /** Taps the arrival place, types the place into the Places form and hands its result back. */
    static void pickArrival(BookingReservationActivity screen, String name, String address) {
        screen.findViewById(R.id.tvArrivalPlace).performClick();
        ShadowActivity.IntentForResult started = startedForResult(screen);
        AutocompleteActivity places = TestSupport.next(started.intent);
        places.name.setText(name);
        places.address.setText(address);
        places.ok.performClick();
        shadowOf(screen).receiveResult(started.intent, shadowOf(places).getResultCode(), shadowOf(places).getResultIntent());
    }

    /** Types a valid card into the card widget of the add-card screen. */
    static void typeCard(Activity addCard) {
        CardInputWidget widget = addCard.findViewById(R.id.card_input_widget);
        widget.cardNumber.setText("5555 5555 5555 4444");
        widget.expMonth.setText("12");
        widget.expYear.setText("2031");
        widget.cvc.setText("123");
    }

    /** The next start of that screen (the home screen may open its full-screen ad first). */
    static Intent started(Activity from, Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        TestSupport.waitFor(screen.getSimpleName(), () -> {
            for (Intent next; found[0] == null && (next = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** The next activity started for a result (the started list also holds plain starts, with code -1). */
    static ShadowActivity.IntentForResult startedForResult(Activity screen) {
        ShadowActivity.IntentForResult[] found = new ShadowActivity.IntentForResult[1];
        TestSupport.waitFor("activity for result", () -> {
            for (ShadowActivity.IntentForResult next; found[0] == null
                    && (next = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
                if (next.requestCode >= 0) found[0] = next;
            }
            return found[0] != null;
        });
        shadowOf(screen).getNextStartedActivity();
        return found[0];
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}

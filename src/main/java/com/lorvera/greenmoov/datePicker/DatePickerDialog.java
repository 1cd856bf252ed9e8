/*
 * Shows a spinner DatePicker in an AlertDialog with OK and Cancel. The constructor applies
 * optional min and max limits, sets the starting date and, when asked, keeps the title in step
 * with the selection through a change listener. OK reads year, 0-based month and day back from the
 * picker and passes them to the callback with the TextView taken from the builder, while Cancel
 * passes nothing back.
 */
package com.lorvera.greenmoov.datePicker;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import java.text.DateFormat;
import java.util.Calendar;

/**
 * Dialog with a spinner date picker; OK reports the date (month 0-based) with the TextView the
 * builder was given. Built by SpinnerDatePickerDialogBuilder.
 */
public class DatePickerDialog extends AlertDialog implements DialogInterface.OnClickListener {

    /**
     * monthOfYear is 0-based, as in Calendar; textView is the one given to the builder and may be
     * null.
     */
    public interface OnDateSetListener {
        void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth, TextView textView);
    }

    private final DatePicker datePicker;
    private final OnDateSetListener callback;
    private final TextView textView;

    /**
     * minDate / maxDate may be null (no limit). With showTitle the title shows the selected date.
     */
    DatePickerDialog(Context context, int theme, OnDateSetListener callback, Calendar defaultDate,
                     Calendar minDate, Calendar maxDate, boolean showTitle, TextView textView) {
        // A theme of 0, the builder's default, leaves AlertDialog to pick the context theme's
        // dialog style.
        super(context, theme);
        this.callback = callback;
        this.textView = textView;

        datePicker = new DatePicker(getContext());
        // The limits are set before init, so the picker holds the starting date inside them.
        if (minDate != null) datePicker.setMinDate(minDate.getTimeInMillis());
        if (maxDate != null) datePicker.setMaxDate(maxDate.getTimeInMillis());
        // The listener is installed only with showTitle; with null, moving the spinners leaves the
        // title alone.
        datePicker.init(defaultDate.get(Calendar.YEAR), defaultDate.get(Calendar.MONTH),
                defaultDate.get(Calendar.DAY_OF_MONTH), showTitle ? (view, year, month, day) -> updateTitle(year, month, day) : null);
        if (showTitle) {
            // init does not call its listener, so the first title is set here from the picker's
            // values, which already reflect any limits.
            updateTitle(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
        }

        setView(datePicker);
        // Both buttons route to onClick in this class; only the positive one triggers the
        // callback, and either button closes the dialog.
        setButton(BUTTON_POSITIVE, context.getString(android.R.string.ok), this);
        setButton(BUTTON_NEGATIVE, context.getString(android.R.string.cancel), this);
    }

    /**
     * Only year, month and day are replaced, so the time of day stays at now. LONG format uses the
     * default locale: (2021, 2, 5) reads "March 5, 2021" in US English, because month 2 is March.
     */
    private void updateTitle(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, day);
        setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(calendar.getTime()));
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // With no callback, OK simply closes the dialog.
        if (which == BUTTON_POSITIVE && callback != null) {
            // Commits a value still being typed in a spinner.
            datePicker.clearFocus();
            callback.onDateSet(datePicker, datePicker.getYear(), datePicker.getMonth(),
                    datePicker.getDayOfMonth(), textView);
        }
    }
}

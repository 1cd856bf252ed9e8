/*
 * Fluent builder that collects the settings for a DatePickerDialog and creates the dialog in
 * build. Each setter stores one value and returns the builder for chaining. The date setters
 * create calendars through date(), which resets the time to midnight. The default date is taken
 * when the builder is created, and the title shows unless showTitle(false) is called.
 */
package com.lorvera.greenmoov.datePicker;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.StyleRes;

import java.util.Calendar;

/**
 * Fluent builder of DatePickerDialog. Months are 0-based; the default date is today and the title
 * is shown unless showTitle(false).
 */
public class SpinnerDatePickerDialogBuilder {

    /**
     * The builder has no check for an unset context; build hands it to the dialog as given.
     */
    private Context context;
    private DatePickerDialog.OnDateSetListener callback;
    private TextView textView;
    private boolean showTitle = true;
    /**
     * 0 asks for no specific style; see the dialog constructor.
     */
    private int spinnerTheme = 0;
    /**
     * Captured when the builder is created, including the current time of day, unlike the
     * calendars made by date().
     */
    private Calendar defaultDate = Calendar.getInstance();
    /**
     * minDate and maxDate stay null, meaning no limit, unless their setters are called.
     */
    private Calendar minDate;
    private Calendar maxDate;

    public SpinnerDatePickerDialogBuilder context(Context context) {
        this.context = context;
        return this;
    }

    public SpinnerDatePickerDialogBuilder callback(DatePickerDialog.OnDateSetListener callback) {
        this.callback = callback;
        return this;
    }

    /**
     * Handed back to the callback with the date.
     */
    public SpinnerDatePickerDialogBuilder textView(TextView textView) {
        this.textView = textView;
        return this;
    }

    public SpinnerDatePickerDialogBuilder showTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public SpinnerDatePickerDialogBuilder spinnerTheme(@StyleRes int spinnerTheme) {
        this.spinnerTheme = spinnerTheme;
        return this;
    }

    /**
     * Example: defaultDate(2021, 0, 15) is 15 January 2021.
     */
    public SpinnerDatePickerDialogBuilder defaultDate(int year, int monthIndexedFromZero, int day) {
        defaultDate = date(year, monthIndexedFromZero, day);
        return this;
    }

    public SpinnerDatePickerDialogBuilder minDate(int year, int monthIndexedFromZero, int day) {
        minDate = date(year, monthIndexedFromZero, day);
        return this;
    }

    public SpinnerDatePickerDialogBuilder maxDate(int year, int monthIndexedFromZero, int day) {
        maxDate = date(year, monthIndexedFromZero, day);
        return this;
    }

    /**
     * clear() zeroes every field first, so the result is midnight of that day. A default Calendar
     * is lenient, so date(2020, 12, 1) rolls over to 1 January 2021.
     */
    private static Calendar date(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    /**
     * Each call creates a new dialog from the builder's current state, so the builder can be
     * reused.
     */
    public DatePickerDialog build() {
        return new DatePickerDialog(context, spinnerTheme, callback, defaultDate, minDate, maxDate, showTitle, textView);
    }
}

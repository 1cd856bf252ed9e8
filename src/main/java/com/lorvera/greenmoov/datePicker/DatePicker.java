package com.lorvera.greenmoov.datePicker;

import android.content.Context;

/**
 * The platform date picker forced into spinner mode (Widget.DatePicker style), whatever the
 * theme's date picker style.
 */
public class DatePicker extends android.widget.DatePicker {

    public DatePicker(Context context) {
        super(context, null, 0, android.R.style.Widget_DatePicker);
    }
}

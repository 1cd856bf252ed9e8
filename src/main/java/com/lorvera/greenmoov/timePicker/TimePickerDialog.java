/*
 * Builds an alert dialog holding an hour picker for 0–23 and a minute picker limited to quarter
 * hours.
 */
package com.lorvera.greenmoov.timePicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.lorvera.greenmoov.R;

public class TimePickerDialog extends AlertDialog {


    public interface OnDateSetListener {

        /**
         * @param tvTime      The view associated with this listener.
         * @param hourOfDay   The hour that was set.
         * @param minuteOfDay The minute that was set.
         */
        void onDateSet(int hourOfDay, int minuteOfDay, TextView tvTime);


    }


    public TimePickerDialog(final Context context) {
        super(context);

        LayoutInflater mLayoutInflater = (LayoutInflater) context.
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so layout parameters on the layout's root are not applied.
        View view = mLayoutInflater.inflate(R.layout.time_picker_dialog, null);
        setView(view);

        NumberPicker npHour = (NumberPicker) view.findViewById(R.id.npHour);
        NumberPicker npMinute = (NumberPicker) view.findViewById(R.id.npMinute);


        npHour.setMinValue(0);
        npHour.setMaxValue(23);

        // The minute picker's value is an index, not minutes: value 2 shows "30", so minutes equal
        // value × 15, and the max must stay at array length minus one.
        String minute[] = {"0", "15", "30", "45"};
        npMinute.setMinValue(0);
        npMinute.setMaxValue(3);

        npMinute.setDisplayedValues(minute);


    }


}

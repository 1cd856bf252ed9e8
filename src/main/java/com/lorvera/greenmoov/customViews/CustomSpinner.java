/*
 * AppCompatSpinner subclass whose three constructors only pass their arguments up, so it behaves
 * exactly as the base spinner whether built in code or inflated from a layout.
 */
package com.lorvera.greenmoov.customViews;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * Spinner of the booking options screen (pickup station).
 */
public class CustomSpinner extends AppCompatSpinner {

    public CustomSpinner(Context context) {
        super(context);
    }

    public CustomSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * Loads the stored booking summary, fills the message box with its custom message, and writes the
 * box's text back into the summary before opening BookingSummaryActivity. The summary travels
 * through SessionManager, not through the intent.
 */
package com.lorvera.greenmoov.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.ActivityBookingCustomMessageBinding;
import com.lorvera.greenmoov.models.ModelBookingData;
import com.lorvera.greenmoov.storage.SessionManager;

/**
 * Booking step for an optional message to the owner. The message goes into the saved booking
 * summary (empty when none is typed), then the summary screen opens.
 */
public class BookingCustomMessageActivity extends BaseActivity implements View.OnClickListener {

    private ActivityBookingCustomMessageBinding binding;
    private ModelBookingData bookingSummary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_custom_message);
        // The summary is read once on create and edited in place, so any other fields it holds are
        // saved back unchanged.
        bookingSummary = SessionManager.getBookingSummary(this);
        binding.etYourMessage.setText(bookingSummary.getCustomMessage());

        binding.ivBack.setOnClickListener(this);
        binding.btnGoToLastStep.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btnGoToLastStep:
                // The text is read when the button is tapped, so an emptied box stores an empty
                // string. The summary is saved before the next screen is started.
                bookingSummary.setCustomMessage(binding.etYourMessage.getText().toString());
                SessionManager.saveBookingSummary(this, bookingSummary);
                startActivity(new Intent(this, BookingSummaryActivity.class));
                break;
        }
    }
}

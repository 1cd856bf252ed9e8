/*
 * Displays the thank-you layout and closes itself when the view with id btnBack is clicked.
 */
package com.lorvera.greenmoov.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;

/**
 * Shown after a rating has been posted; its button closes it.
 */
public class ThankYouActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_thank_you);
    }

    @Override
    public void onClick(View v) {
        // Clicks whose view id is not btnBack are ignored, so the screen stays open.
        if (v.getId() == R.id.btnBack) {
            finish();
        }
    }
}

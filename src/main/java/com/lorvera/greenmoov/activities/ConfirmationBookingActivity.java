/*
 * Shows a booking confirmation laid out under the system bars and sizes a bottom spacer once after
 * the first layout pass. Back, from the system or from ivBack, opens GuideInfoActivity for the
 * booked profile and closes this task's stack. tvBackToHome goes to HomeActivity the same way, and
 * btnShareTrip opens a text share chooser.
 */
package com.lorvera.greenmoov.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.ActivityConfirmationBookingBinding;

public class ConfirmationBookingActivity extends BaseActivity implements View.OnClickListener {
    private ActivityConfirmationBookingBinding binding;
    /**
     * Stays -1 when no profile_id extra is sent, and that value is passed to GuideInfoActivity
     * unchanged.
     */
    private int profileId = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirmation_booking);

        Window w = getWindow();
        // Together with the translucent status flag, this lets content extend under the system
        // bars, which is why a bottom spacer is sized later.
        w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        if (getIntent().hasExtra("profile_id"))
            profileId = getIntent().getIntExtra("profile_id", -1);

        if (getIntent().hasExtra("guide_name"))
            getIntent().getStringExtra("guide_name");

        if (getIntent().hasExtra("guide_city"))
            getIntent().getStringExtra("guide_city");

        // Layout params are read only after the first layout. The listener removes itself first,
        // so it runs once.
        binding.llBookingConfirmation.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.llBookingConfirmation.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.bottomWhiteView.getLayoutParams();
                // Without soft keys, the spacer keeps its layout height. With soft keys, it gets
                // getPixelValue for 16 when isEdgeToEdgeEnabled returns 2, and for 48 otherwise.
                if (hasSoftKeys(ConfirmationBookingActivity.this)) {
                    if (isEdgeToEdgeEnabled(ConfirmationBookingActivity.this) == 2)
                        params.height = getPixelValue(ConfirmationBookingActivity.this, 16);
                    else
                        params.height = getPixelValue(ConfirmationBookingActivity.this, 48);
                }
                binding.bottomWhiteView.setLayoutParams(params);
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back does not return to the previous screen. It reopens the guide's info page with the
        // same profile id.
        Intent intent = new Intent(ConfirmationBookingActivity.this, GuideInfoActivity.class);
        intent.putExtra("profile_id", profileId);
        startActivity(intent);
        // finishAffinity closes this activity and those below it in the same affinity, so back
        // from the new screen does not return to the booking flow.
        finishAffinity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;

            case R.id.tvBackToHome:
                startActivity(new Intent(ConfirmationBookingActivity.this, HomeActivity.class));
                finishAffinity();
                break;

            case R.id.btnShareTrip:
                // Shares plain text: the subject and body come from string resources, and the
                // chooser is titled with the app name.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");

                sendIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.title_text_share_app));
                sendIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.text_body_share_app));

                startActivity(Intent.createChooser(sendIntent, getString(R.string.app_name)));
                break;
        }
    }
}

/*
 * Shows a verification screen with the signed-in user's profile thumbnail and a button that closes
 * it. onCreate inflates the data-bound layout, tints the status bar, loads the thumbnail of the
 * user stored in the session, then wires the button to finish().
 */
package com.lorvera.greenmoov.activities;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.VerifyStepBinding;
import com.lorvera.greenmoov.extra.ImageLoadInView;
import com.lorvera.greenmoov.models.ModelUserInfo;
import com.lorvera.greenmoov.storage.SessionManager;

public class VerifyScreenActivity extends BaseActivity implements View.OnClickListener {

    private VerifyStepBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.verify_step);
        setStatusBarGradient(this, R.drawable.bg_start_end_corner_blue_theme_color);

        ModelUserInfo modelUserInfo = SessionManager.getUserInfo(VerifyScreenActivity.this);
        // Appending "" turns a null thumbnail URL into the text "null", so the loader never
        // receives null.
        ImageLoadInView.setCoverSrcUrl(binding.civUserImage, modelUserInfo.getProfileThumbPic() + "");

        binding.btnLogin8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {

    }
}

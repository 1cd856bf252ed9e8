/*
 * Shows one image full-screen, given as the "image" string extra and loaded through
 * ImageLoadInView, and closes when the close view is tapped. The close view has its own listener,
 * so the activity's onClick is left empty.
 */
package com.lorvera.greenmoov.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.ActivityFullscreenImageBinding;
import com.lorvera.greenmoov.extra.ImageLoadInView;
import com.lorvera.greenmoov.models.ModelUserImage;

import java.util.ArrayList;

public class FullscreenImage1Activity extends BaseActivity implements View.OnClickListener {

    private ActivityFullscreenImageBinding binding;
    private ArrayList<ModelUserImage> imageList;
    private int startPosition, dotsCount;
    private ImageView[] dots;
    String image;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradient(this, R.drawable.status_bar_full_gradient_bg);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fullscreen_image);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorWhite));

        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });


        // Without the extra the image view is left unset.
        if (getIntent().hasExtra("image")) {
            image = getIntent().getStringExtra("image");
            ImageLoadInView.setProfileSrcUrl(binding.imageView1,""+image);
        }
      
    }

    @Override
    public void onClick(View view) {

    }


}

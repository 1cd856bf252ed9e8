/*
 * Presents a swipeable gallery of user images from the "imageList" extra, opening at
 * "startPosition", with a row of bar indicators below it. onCreate maps each ModelUserImage to its
 * image string for UserImageAdapter and builds one indicator view per page. The page-change
 * listener then highlights the indicator for the current page. Without the extra the pager stays
 * empty.
 */
package com.lorvera.greenmoov.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.adapters.UserImageAdapter;
import com.lorvera.greenmoov.databinding.ActivityFullImageBinding;
import com.lorvera.greenmoov.models.ModelUserImage;

import java.util.ArrayList;

public class FullImageActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFullImageBinding binding;
    private ArrayList<ModelUserImage> imageList;
    /**
     * dotsCount equals the adapter's page count and the length of dots.
     */
    private int startPosition, dotsCount;
    private ImageView[] dots;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradient(this, R.drawable.status_bar_full_gradient_bg);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_image);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorWhite));

        if (getIntent().hasExtra("imageList")) {
            imageList = getIntent().getParcelableArrayListExtra("imageList");
            startPosition = getIntent().getIntExtra("startPosition", 0);

            final ArrayList<String> listOfImages = new ArrayList<>();
            for (ModelUserImage modelUserImage : imageList) {
                listOfImages.add(modelUserImage.getImage());
            }

            final UserImageAdapter adapter = new UserImageAdapter(FullImageActivity.this, listOfImages);
            binding.viewPager.setAdapter(adapter);

            // The indicator count is taken from the adapter so there is exactly one bar per page.
            dotsCount = adapter.getCount();
            dots = new ImageView[dotsCount];

            // Clears the container before the bars are added, so it holds only this set.
            binding.sliderDots.removeAllViews();

            for (int i = 0; i < dotsCount; i++) {
                dots[i] = new ImageView(FullImageActivity.this);
                dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.inactive_user_image_slider));

                // Each bar is 54 by 4, converted by getPixelValue, while the side margins of 8 are
                // used as raw pixels.
                final LinearLayout.LayoutParams layoutParameter = new LinearLayout.LayoutParams(getPixelValue(FullImageActivity.this, 54), getPixelValue(FullImageActivity.this, 4));
                layoutParameter.setMargins(8, 0, 8, 0);
                binding.sliderDots.addView(dots[i], layoutParameter);

            }

            // Guards the empty case, where dots has no element 0.
            if (!listOfImages.isEmpty())
                dots[0].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_user_image_slider));

            binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {

                    // Dims every bar and then lights the selected one; with 3 images, selecting
                    // page 2 dims bars 0 and 1 and lights bar 2.
                    for (int i = 0; i < dotsCount; i++) {
                        dots[i].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.inactive_user_image_slider));
                    }

                    dots[position].setImageDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.active_user_image_slider));
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // Runs after the listener is attached, so a move away from page 0 also moves the
            // highlight.
            binding.viewPager.setCurrentItem(startPosition);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack: {
                onBackPressed();
                break;
            }
        }
    }
}

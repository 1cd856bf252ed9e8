/*
 * Shows a full-screen advertisement image, passed as the "data" Parcelable extra, and closes
 * itself automatically. Once Glide delivers the image, the close button appears and closeRunnable
 * is scheduled to finish the activity three seconds later. Tapping close cancels that and finishes
 * at once, while tapping the image opens the ad URL, if there is one, and finishes.
 */
package com.lorvera.greenmoov.activities;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.ActivityFullAdBinding;
import com.lorvera.greenmoov.glide.GlideApp;
import com.lorvera.greenmoov.models.ModelAd;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public class FullAdActivity extends BaseActivity implements View.OnClickListener {

    private ActivityFullAdBinding binding;
    private ModelAd modelAd;
    private Handler handler;
    /**
     * Kept in a field so removeCallbacks can cancel the exact runnable that was posted.
     */
    private Runnable closeRunnable = this::finish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_full_ad);
        modelAd = getIntent().getParcelableExtra("data");
        // Clears any earlier bitmap so only the placeholder shows while loading.
        binding.ivFullAdvertisement.setImageBitmap(null);
        GlideApp.with(this)
                .load(modelAd.getAndroid_fullwidth_image())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.loader_default_full_size)
                .listener(new RequestListener<Drawable>() {

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        binding.ivClose.setVisibility(View.VISIBLE);
                        handler = new Handler();
                        handler.postDelayed(closeRunnable, 3000);
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                })
                .error(R.drawable.loader_default_full_size)
                .into(binding.ivFullAdvertisement);
        binding.ivFullAdvertisement.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivClose: {
                handler.removeCallbacks(closeRunnable);
                finish();
                break;
            }
            case R.id.ivFullAdvertisement: {
                // With a null or empty URL, tapping the image does nothing.
                if (modelAd.getUrl() != null && !modelAd.getUrl().isEmpty()) {
                    openExternalWebView(modelAd.getUrl());
                    finish();
                }
                break;
            }
        }
    }
}

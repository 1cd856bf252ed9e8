// Small working replacement of Alerter: a banner at the top of an activity that hides itself.
package com.tapadoo.alerter;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * {@code Alerter.create(activity).setText(…).setBackgroundColorRes(…).show()} puts a TextView
 * tagged {@link #TAG} over the activity's decor view, replacing any banner shown before, and
 * removes it after {@link #DURATION_MS}, then runs the hide listener. show() may be called from any
 * thread.
 */
public final class Alerter {

    /** Tag of the banner view (tests find it with {@code decorView.findViewWithTag(Alerter.TAG)}). */
    public static final String TAG = "alerter";
    public static final long DURATION_MS = 3000;

    private final Activity activity;
    private CharSequence text;
    private int backgroundColor = Color.DKGRAY;
    private int backgroundResource;
    private Runnable onHideListener;

    private Alerter(Activity activity) {
        this.activity = activity;
    }

    public static Alerter create(Activity activity) {
        return new Alerter(activity);
    }

    public Alerter setText(CharSequence text) {
        this.text = text;
        return this;
    }

    public Alerter setText(int textResId) {
        return setText(activity.getString(textResId));
    }

    public Alerter setBackgroundColorInt(int color) {
        backgroundColor = color;
        backgroundResource = 0;
        return this;
    }

    public Alerter setBackgroundColorRes(int colorResId) {
        return setBackgroundColorInt(ContextCompat.getColor(activity, colorResId));
    }

    public Alerter setBackgroundResource(int drawableResId) {
        backgroundResource = drawableResId;
        return this;
    }

    public Alerter setOnHideListener(Runnable listener) {
        onHideListener = listener;
        return this;
    }

    public void show() {
        if (Looper.myLooper() == Looper.getMainLooper()) showNow();
        else new Handler(Looper.getMainLooper()).post(this::showNow);
    }

    private void showNow() {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        TextView old = decor.findViewWithTag(TAG);
        if (old != null) decor.removeView(old);
        TextView banner = new TextView(activity);
        banner.setTag(TAG);
        banner.setText(text);
        banner.setTextColor(Color.WHITE);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        banner.setPadding(padding, padding * 2, padding, padding);
        if (backgroundResource != 0) banner.setBackgroundResource(backgroundResource);
        else banner.setBackgroundColor(backgroundColor);
        decor.addView(banner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            decor.removeView(banner);
            if (onHideListener != null) onHideListener.run();
        }, DURATION_MS);
    }
}

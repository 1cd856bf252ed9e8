/*
 * Wraps an Activity and recolours its status bar: fully transparent, the text_white_color
 * resource, or the colorOuterSpace resource. Each method clears the translucent-status flag before
 * setting a colour, and does so only on Lollipop (API 21) or later, where setStatusBarColor
 * exists. The two tint methods also enable the tint manager's status and navigation bar tinting on
 * every version.
 */
package com.lorvera.greenmoov.constant;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.WindowManager;

import com.lorvera.greenmoov.R;
import com.readystatesoftware.systembartint.SystemBarTintManager;

public class StatusBarWork {
    private Activity mActivity;

    public StatusBarWork(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Method is used for status bar full Transparent
     */
    public void statusBarTransparent() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The window ignores setStatusBarColor while FLAG_TRANSLUCENT_STATUS is set, so the
            // flag is cleared first.
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mActivity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * Method is used for status bar Icons Tint
     */

    public void statusBarIconsTint() {
        SystemBarTintManager tintManager = new SystemBarTintManager(mActivity);
        // A new tint manager is built on each call, and it is enabled outside the version check,
        // so it also acts below Lollipop.
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mActivity.getWindow().setStatusBarColor(mActivity.getResources().getColor(R.color.text_white_color));
        }

    }


    public void statusBarIconsTintdark() {
        SystemBarTintManager tintManager = new SystemBarTintManager(mActivity);
        tintManager.setStatusBarTintEnabled(true);
        tintManager.setNavigationBarTintEnabled(true);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            mActivity.getWindow().setStatusBarColor(mActivity.getResources().getColor(R.color.colorOuterSpace));
        }

    }

}

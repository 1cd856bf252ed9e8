/*
 * Shows the splash layout, then starts HomeActivity when SessionManager holds a token detail and
 * LoginActivity when it returns null.
 */
package com.lorvera.greenmoov.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.storage.SessionManager;

/**
 * Launcher: opens Home when a token is saved, the login screen otherwise.
 */
public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);

        if (SessionManager.getTokenDetail(this) != null) {
            startActivity(new Intent(this, HomeActivity.class));
        } else {
            startActivity(new Intent(this, LoginActivity.class));
        }
        // Finishing here keeps the splash off the back stack, so Back from the next screen does
        // not land on it.
        finish();
    }
}

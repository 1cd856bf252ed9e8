package com.lorvera.greenmoov.extra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Registered by AppController for connectivity changes; it only logs the new state (each API call
 * checks the connection itself).
 */
public class NetworkChangeReceiver extends BroadcastReceiver {
    private static final String TAG = "NetworkChangeReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d(TAG, "connected: " + NetworkAlertUtility.isInternetConnection(context));
    }
}

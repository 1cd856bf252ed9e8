package com.lorvera.greenmoov.extra;

import android.app.ActivityManager;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.provider.Settings;
import android.util.Patterns;
import android.util.TypedValue;

import com.lorvera.greenmoov.customViews.ChatHeadService;

/**
 * Small helpers: the filter preferences, device id, file names, dp conversion and input checks.
 */
public class Utility {
    /**
     * One preferences file for the saved filter and the Facebook login flag.
     */
    private static final String PREFERENCES = "GreenMoovPreferences";
    /**
     * Shortest password accepted (alert_text_password_too_small).
     */
    private static final int PASSWORD_MIN_LENGTH = 6;

    public static String GetPreferenceDataContext(String key, String defaultValue, Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void SetPreferenceDataContext(String key, String value, Context context) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    /**
     * The device id sent as device_id; "" where the platform has none (the callers put it in a
     * request part, which cannot hold null).
     */
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id != null ? id : "";
    }

    /**
     * The display name of a content Uri, else the last segment of its path.
     */
    public static String getFileName(Context context, Uri uri) {
        String name = null;
        if ("content".equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                    if (index >= 0) {
                        name = cursor.getString(index);
                    }
                }
            }
        }
        return name != null ? name : uri.getLastPathSegment();
    }

    /**
     * dp to px.
     */
    public static int getPixelValue(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Whether ChatHeadService is running.
     */
    public static boolean isMyServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (ChatHeadService.class.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public static boolean validateEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    public static boolean validatePassword(String password) {
        return password.length() >= PASSWORD_MIN_LENGTH;
    }
}

package com.lorvera.greenmoov.extra;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.lorvera.greenmoov.R;

/**
 * Connectivity checks made before each API call, and the message shown when there is none.
 * The four checks answer the same question: is the active network connected.
 */
public class NetworkAlertUtility {

    public static boolean isInternetConnection(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static boolean isInternetConnection2(Context context) {
        return isInternetConnection(context);
    }

    public static boolean isConnectingToInternet(Context context) {
        return isInternetConnection(context);
    }

    public static boolean isConnectingToInternet2(Context context) {
        return isInternetConnection(context);
    }

    /**
     * A toast, so any Context will do (callers pass activities and plain contexts).
     */
    public static void showNetworkFailureAlert(Context context) {
        Toast.makeText(context, R.string.msg_check_internet_connection, Toast.LENGTH_LONG).show();
    }
}

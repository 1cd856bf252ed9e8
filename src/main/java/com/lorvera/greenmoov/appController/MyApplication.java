/*
 * Application subclass that sets up process-wide state when the app starts and exposes it through
 * static fields and a singleton accessor. onCreate records the instance, builds the ApiInterface
 * service once through RestService, and gives Glide a tag id for view targets. It also asks
 * Firebase for the instance id, and SessionManager stores the token when it arrives. getInstance
 * and getAPIInterface return null until onCreate has run.
 */
package com.lorvera.greenmoov.appController;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.api.ApiInterface;
import com.lorvera.greenmoov.api.RestService;
import com.lorvera.greenmoov.storage.SessionManager;
import com.bumptech.glide.request.target.ViewTarget;
import com.google.firebase.iid.FirebaseInstanceId;

public class MyApplication extends Application {
    public static final String TAG = "MyApplication";
    public static NotificationManager notificationManager;
    public static Typeface roboto_regular, englebert_regulaz, roboto_bold, roboto_medium,impact_regular;
    public static SharedPreferences mSharedPreferences;
    public AppCompatActivity activity;
    private ApiInterface service;

    static {
        // Runs once when the class loads, before any activity exists, so AppCompat can inflate
        // vector drawables from resources on older platform versions.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    private static MyApplication mInstance;

    public static synchronized MyApplication getInstance() {
        return mInstance;
    }


    /**
     * Caches the NotificationManager in the static field, then cancels every notification this app
     * has posted.
     */
    public static void deleteNotification(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Log.d(TAG, "onCreate");
        mInstance = this;
        service = RestService.createRetrofitService(ApiInterface.class,"https://app.service.example/");




        // Glide otherwise keeps its request in the view's own tag; giving it a resource id as the
        // key leaves setTag free for app code.
        ViewTarget.setTagId(R.id.glide_tag);


        // The result arrives asynchronously, and only a success listener is attached, so a failed
        // request stores no token.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
            String newToken = instanceIdResult.getToken();
            SessionManager.setDeviceToken(getApplicationContext(), newToken);
        });


    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install must run here, before onCreate, so classes in secondary dex files can
        // load on platforms without native multidex support.
        MultiDex.install(this);

    }

    public ApiInterface getAPIInterface()
    {
        return service;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // The platform calls onTerminate only in emulated processes and never on real devices, so
        // this line is rarely logged.
        Log.d(TAG, "onTerminate");
    }

}

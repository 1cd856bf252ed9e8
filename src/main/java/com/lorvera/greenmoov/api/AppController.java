/*
 * Application subclass that, at process start, builds three Retrofit clients for ApiInterface
 * against one base URL. It also configures Stripe from a stored publishable key, initializes
 * Firebase and stores its instance token, and then registers a connectivity receiver. Other
 * classes reach these through getInstance, which returns null until onCreate has run. The three
 * clients share one HTTP cache and differ in their timeouts, the last interceptor argument and the
 * pool keep-alive value.
 */
package com.lorvera.greenmoov.api;

import android.app.Activity;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import com.lorvera.greenmoov.extra.NetworkChangeReceiver;
import com.lorvera.greenmoov.models.ModelUserInfo;
import com.lorvera.greenmoov.storage.SessionManager;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.stripe.android.PaymentConfiguration;

import java.io.File;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class AppController extends MultiDexApplication {
    public static final String TAG = "AppController";
    private static AppController mInstance;
    private ApiInterface service, serviceTimeOut15Sec, serviceTimeOut30Sec;
    private Activity mCurrentActivity = null;
    private NetworkChangeReceiver networkChangeReceiver;
    private Cache sharedCache;

    static {
        // Runs once when the class is loaded, before any instance or onCreate, enabling AppCompat
        // vector drawables from resources globally.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static synchronized AppController getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Must be assigned before the services are built, because each builder passes
        // getInstance() to its CustomInterceptor; with the order swapped, they would receive null.
        mInstance = this;

        // The server setting: the system property "greenmoov.server" (a base URL ending in "/")
        // points the three services at another server, e.g. the local replacement.
        String baseUrl = System.getProperty("greenmoov.server", ApiInterface.BASE_URL);
        serviceTimeOut30Sec = createRetrofitService30Sec(ApiInterface.class, baseUrl);
        serviceTimeOut15Sec = createRetrofitService15Sec(ApiInterface.class, baseUrl);
        service = createRetrofitService(ApiInterface.class, baseUrl);
        // Reads only stored session data. When no user info is saved, Stripe stays unconfigured
        // until this public method is called while user info is present.
        configurePaymentWithKey();

        FirebaseApp.initializeApp(this);
        // The token arrives asynchronously, and only a successful lookup stores it through
        // SessionManager. The log line records the event, not the token.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
            String newToken = instanceIdResult.getToken();
            Log.e(TAG, "newToken received");
            SessionManager.setDeviceToken(getApplicationContext(), newToken);
        });


        // Posting defers registration until after onCreate returns. The receiver field stays null
        // until then, which is why onTerminate checks it.
        new Handler(Looper.getMainLooper()).post(this::registerReceiverConnectionCheck);
    }

    public void configurePaymentWithKey() {
        ModelUserInfo userInfo = SessionManager.getUserInfo(getApplicationContext());
        if (userInfo != null) {
            PaymentConfiguration.init(getApplicationContext(), userInfo.getGeneralSettings().getStripePublishableKey());
        }
    }

    /**
     * Connect, write and read each time out after 30 seconds. The pool allows zero idle
     * connections, so a connection is evicted once idle rather than reused. Retrofit picks the
     * first converter that accepts a type, so String and primitive results are read as raw text by
     * Scalars and model classes fall through to Gson.
     */
    public <T> T createRetrofitService30Sec(Class<T> serviceClass, String baseUrl) {
        Gson gson = new GsonBuilder().create();
        File cacheFile = new File(getCacheDir(), "cache_file");
        Cache cache = getSharedCache(cacheFile);
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(0, 5 * 60 * 1000, TimeUnit.SECONDS))
                .addInterceptor(new CustomInterceptor(getInstance(), Locale.getDefault().getLanguage(), "", 10))
                .cache(cache)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(serviceClass);
    }

    /**
     * Its timeouts are also 30 seconds. It differs from the 30-second variant only in the
     * keep-alive value (60 * 1000 instead of 5 * 60 * 1000) and in passing 15 rather than 10 to
     * CustomInterceptor.
     */
    public <T> T createRetrofitService15Sec(Class<T> serviceClass, String baseUrl) {
        Gson gson = new GsonBuilder().create();
        File cacheFile = new File(getCacheDir(), "cache_file");
        Cache cache = getSharedCache(cacheFile);
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(0, 60 * 1000, TimeUnit.SECONDS))
                .addInterceptor(new CustomInterceptor(getInstance(), Locale.getDefault().getLanguage(), "", 15))
                .cache(cache)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(serviceClass);
    }

    /**
     * No timeouts are set, so OkHttp's 10-second defaults apply; the interceptor receives 120.
     */
    public <T> T createRetrofitService(Class<T> serviceClass, String baseUrl) {
        Gson gson = new GsonBuilder().create();
        File cacheFile = new File(getCacheDir(), "cache_file");
        Cache cache = getSharedCache(cacheFile);
        OkHttpClient httpClient = new OkHttpClient.Builder()
                .connectionPool(new ConnectionPool(0, 5 * 60 * 1000, TimeUnit.SECONDS))
                .addInterceptor(new CustomInterceptor(getInstance(), Locale.getDefault().getLanguage(), "", 120))
                .cache(cache)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(httpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
        return retrofit.create(serviceClass);
    }

    /**
     * Creates one Cache lazily and hands the same object to all three clients. Its size is 10 * 2
     * * 1024 * 1024 = 20,971,520 bytes. Only the first caller's directory counts, and synchronized
     * stops two first calls from creating two caches.
     */
    private synchronized Cache getSharedCache(File cacheFile) {
        if (sharedCache == null) {
            sharedCache = new Cache(cacheFile, 10 * 2 * 1024 * 1024);
        }
        return sharedCache;
    }

    public ApiInterface getApiInterfaceTimeOut30Sec() {
        return serviceTimeOut30Sec;
    }

    public ApiInterface getApiInterfaceTimeOut15Sec() {
        return serviceTimeOut15Sec;
    }

    public ApiInterface getApiInterface() {
        return service;
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();

        // The platform calls onTerminate only in emulated process environments, not on production
        // devices.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (networkChangeReceiver != null)
                unregisterReceiver(networkChangeReceiver);
        });
    }

    private void registerReceiverConnectionCheck() {
        networkChangeReceiver = new NetworkChangeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // A dedicated HandlerThread makes the receiver's onReceive run on that thread's looper
        // instead of the main thread.
        HandlerThread handlerThread = new HandlerThread(TAG);
        handlerThread.start();
        Looper looper = handlerThread.getLooper();
        Handler handler = new Handler(looper);
        registerReceiver(networkChangeReceiver, intentFilter, null, handler);
    }

    /**
     * Read and written without synchronization; it is null until a caller sets it.
     */
    public Activity getCurrentActivity() {
        return mCurrentActivity;
    }

    public void setCurrentActivity(Activity mCurrentActivity) {
        this.mCurrentActivity = mCurrentActivity;
    }
}

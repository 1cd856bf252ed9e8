/*
 * Persists session data (OAuth token details, user info, booking summary, product options, general
 * settings and several flags) in one private SharedPreferences file through static helpers. Every
 * accessor goes through getSharedPref, which opens the file once and keeps it in a static field
 * shared by all callers. Objects are stored as Gson JSON strings and rebuilt with a TypeToken on
 * read, while simple values use typed getters with fixed defaults. Writes use apply, so a later
 * read in the same process sees the new value at once while the disk write happens in the
 * background.
 */
package com.lorvera.greenmoov.storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.lorvera.greenmoov.models.ModelBookingData;
import com.lorvera.greenmoov.models.ModelGeneralSetting;
import com.lorvera.greenmoov.models.ModelUserInfo;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.models.ResponseProductOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class SessionManager {

    /**
     * Cached handle shared by every static method; it is set on first use and never reset, so it
     * outlives any single Context.
     */
    private static SharedPreferences mSharedPreferences;
    private static final String OAUTH_DETAIL = "oauthDetail";
    private static final String BOOKING_SUMMARY = "bookingSummary";
    private static final String OPTIONS_LIST = "optionsList";
    private static final String USER_INFO_GREENMOOV = "userInfoGreenmoov_1";
    private static final String GENERAL_SETTING = "generalSetting";
    private static final String TUTORIAL_SHOWN = "isTutorialShown";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String FIRST_TIME_LOGIN = "FIRST_TIME_GREENMOOV";
    private static final String SHOW_ADVERTISEMENT = "ShowAdvertisement";
    private static final String FB_IMAGE = "FBImage";


    private Context mContext;

    public SessionManager(Context context) {
        this.mContext = context;
    }

    /**
     * Lazily opens the file named by joining the two literals; only the Context from the first
     * call is used, and later calls return the cached handle.
     */
    public static SharedPreferences getSharedPref(Context mContext) {
        if (mSharedPreferences == null) {
            mSharedPreferences = mContext.getSharedPreferences("b2c " + "SAMY", Context.MODE_PRIVATE);
        }

        return mSharedPreferences;
    }

    /**
     * Returns an empty string when the key is absent, so callers cannot tell a missing value from
     * a stored empty one.
     */
    public static String getString(Context context, String key) {
        SharedPreferences pHol = getSharedPref(context);
        return pHol.getString(key, "");
    }


    public static void setDeviceToken(Context context, String firebaseToken) {
        SharedPreferences.Editor editor = getSharedPref(context).edit();
        editor.putString(DEVICE_TOKEN, firebaseToken);
        editor.apply();
    }

    public static String getDeviceToken(Context context) {
        SharedPreferences pHol = getSharedPref(context);
        return pHol.getString(DEVICE_TOKEN, "");
    }

    /**
     * The flag is kept as a string, not a boolean; getFirstTimeLogin returns "" until some value
     * has been saved.
     */
    public static void setFirstTimeLogin(Context context, String FIRST_TIME_LOGIN_value) {
        SharedPreferences.Editor editor = getSharedPref(context).edit();
        editor.putString(FIRST_TIME_LOGIN, FIRST_TIME_LOGIN_value);
        editor.apply();
    }

    public static String getFirstTimeLogin(Context context) {
        SharedPreferences pHol = getSharedPref(context);
        return pHol.getString(FIRST_TIME_LOGIN, "");
    }

    /**
     * Removes every key in the file, including the device token, tutorial flag and advertisement
     * flag, not only login data.
     */
    public static void clearAll(Context context) {
        SharedPreferences pHol = getSharedPref(context);
        pHol.edit().clear().apply();
    }

    public static void setTutorialShown(Context context, boolean value) {
        SharedPreferences.Editor editor = getSharedPref(context).edit();
        editor.putBoolean(TUTORIAL_SHOWN, value);
        editor.apply();
    }

    /**
     * Defaults to false, so the tutorial counts as not shown on a fresh install or after clearAll.
     */
    public static Boolean getTutorialShown(Context context) {
        SharedPreferences pHol = getSharedPref(context);
        return pHol.getBoolean(TUTORIAL_SHOWN, false);
    }

    /**
     * Passing null stores the text "null", which getTokenDetail turns back into null.
     */
    public static void saveTokenDetail(Context context, ResponseOauthLogin value) {
        String jsonCar = new Gson().toJson(value);
        getSharedPref(context).edit().putString(OAUTH_DETAIL, jsonCar).apply();
    }

    /**
     * Reads with a null default, and Gson returns null for a null string, so this yields null when
     * nothing was saved or after clearAll; malformed stored JSON makes fromJson throw.
     */
    public static ResponseOauthLogin getTokenDetail(Context context) {
        Gson gson = new Gson();
        String json = getSharedPref(context).getString(OAUTH_DETAIL, null);
        Type type = new TypeToken<ResponseOauthLogin>() {
        }.getType();
        return gson.fromJson(json, type);
    }


    public static void saveBookingSummary(Context context, ModelBookingData value) {
        String jsonCar = new Gson().toJson(value);
        getSharedPref(context).edit().putString(BOOKING_SUMMARY, jsonCar).apply();
    }

    public static ModelBookingData getBookingSummary(Context context) {
        Gson gson = new Gson();
        String json = getSharedPref(context).getString(BOOKING_SUMMARY, null);
        Type type = new TypeToken<ModelBookingData>() {
        }.getType();
        return gson.fromJson(json, type);
    }


    public static void saveOptionsList(Context context, ArrayList<ResponseProductOptions.DataBean> list) {
        String jsonOptions = new Gson().toJson(list);
        SharedPreferences.Editor editor = getSharedPref(context).edit();
        editor.putString(OPTIONS_LIST, jsonOptions);
        editor.apply();
    }

    public static ArrayList<ResponseProductOptions.DataBean> getOptionsList(Context context) {
        SharedPreferences pref = getSharedPref(context);
        String jsonPreferences = pref.getString(OPTIONS_LIST, null);
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds DataBean
        // objects rather than plain maps for each entry.
        Type type = new TypeToken<ArrayList<ResponseProductOptions.DataBean>>() {
        }.getType();
        // Returns null when nothing was saved; an empty list saved earlier is stored as "[]" and
        // comes back with size 0.
        return new Gson().fromJson(jsonPreferences, type);

    }


    public static void saveUserInfo(Context context, ModelUserInfo userInfo) {
        String jsonCar = new Gson().toJson(userInfo);
        getSharedPref(context).edit().putString(USER_INFO_GREENMOOV, jsonCar).apply();
    }

    public static ModelUserInfo getUserInfo(Context context) {
        Gson gson = new Gson();
        String json = getSharedPref(context).getString(USER_INFO_GREENMOOV, null);
        Type type = new TypeToken<ModelUserInfo>() {
        }.getType();
        return gson.fromJson(json, type);
    }


    public static void saveGeneralSetting(Context context, ModelGeneralSetting userInfo) {
        String jsonCar = new Gson().toJson(userInfo);
        getSharedPref(context).edit().putString(GENERAL_SETTING, jsonCar).apply();
    }

    public static ModelGeneralSetting getGeneralSetting(Context context) {
        Gson gson = new Gson();
        String json = getSharedPref(context).getString(GENERAL_SETTING, null);
        Type type = new TypeToken<ModelGeneralSetting>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Removes only the settings entry, so getGeneralSetting returns null afterwards while other
     * keys stay.
     */
    public static void clearGeneralSetting(Context context) {
        SharedPreferences.Editor editor = getSharedPref(context).edit();
        editor.remove(GENERAL_SETTING);
        editor.apply();
    }


    public static void setShowAdvertisement(Context context, boolean ADVT_value) {
        SharedPreferences.Editor editor = getSharedPref(context).edit();
        editor.putBoolean(SHOW_ADVERTISEMENT, ADVT_value);
        editor.apply();
    }

    public static boolean getShowAdvertisement(Context context) {
        SharedPreferences pHol = getSharedPref(context);
        // Defaults to true, so ads show until false is saved; clearShowAdvertisement and clearAll
        // both bring it back to true.
        return pHol.getBoolean(SHOW_ADVERTISEMENT, true);
    }

    public static void clearShowAdvertisement(Context context) {
        SharedPreferences.Editor editor = getSharedPref(context).edit();
        editor.remove(SHOW_ADVERTISEMENT);
        editor.apply();
    }


    public static void setFBImage(Context context, String FB_image_value) {
        SharedPreferences.Editor editor = getSharedPref(context).edit();
        editor.putString(FB_IMAGE, FB_image_value);
        editor.apply();
    }

    public static String getFBImage(Context context) {
        SharedPreferences pHol = getSharedPref(context);
        return pHol.getString(FB_IMAGE, "");
    }


    public static void clearFBImage(Context context) {
        SharedPreferences.Editor editor = getSharedPref(context).edit();
        editor.remove(FB_IMAGE);
        editor.apply();
    }


}

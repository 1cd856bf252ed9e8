/*
 * Hosts the three tab fragments in one container and switches between them by hiding and showing.
 * On create it stores the last known position, recovers any restored tabs, shows the home tab and
 * requests the profile. A successful profile answer stores the user, sets up payment and asks for
 * ads; the first ad opens in FullAdActivity and the ad flag is then cleared. A null profile answer
 * starts a token refresh, after which API_AFTER_REFRESH_TOKEN replays the profile request. Push
 * extras arriving through the launch intent, onNewIntent or the "notification" broadcast all go to
 * showNotificationMessage.
 */
package com.lorvera.greenmoov.activities;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.apiPresenter.AdsPresenter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.apiPresenter.ProfilePresenter;
import com.lorvera.greenmoov.databinding.ActivityHomeBinding;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.firebase.MyFirebaseMessagingService;
import com.lorvera.greenmoov.fragment.HomeFragment;
import com.lorvera.greenmoov.fragment.MyProfileFragment;
import com.lorvera.greenmoov.fragment.MyTripsFragment;
import com.lorvera.greenmoov.interfaces.IAdsView;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.interfaces.IProfileView;
import com.lorvera.greenmoov.models.ResponseAdList;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.models.ResponseUserInfo;
import com.lorvera.greenmoov.models.ResponseUserList;
import com.lorvera.greenmoov.storage.SessionManager;

import java.util.Calendar;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Main screen: the map (HomeFragment), the trips and the profile as three tabs. It loads and
 * stores the signed-in user, saves the last known position, shows admin push messages and, once
 * per session, the full-screen ad.
 */
public class HomeActivity extends BaseActivity implements View.OnClickListener, IProfileView, IOauthView, IAdsView {

    private ActivityHomeBinding binding;
    private ProfilePresenter profilePresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    private AdsPresenter adsPresenter;
    /**
     * Names the request to replay after a token refresh. Only "VIEW_PROFILE" is used here, and it
     * is reset to empty before the replay.
     */
    private String API_AFTER_REFRESH_TOKEN = "";

    /**
     * shownFragment is the visible tab, hidden by the next showTab call. The other three hold each
     * tab once it is created, so switching reuses the same instances.
     */
    private Fragment homeFragment, myTripsFragment, myProfileFragment, shownFragment;

    /**
     * Admin messages broadcast by the push service while this screen is in front.
     */
    private final BroadcastReceiver notificationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            showNotificationMessage(intent);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);

        profilePresenter = new ProfilePresenter();
        profilePresenter.setView(this);
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);
        adsPresenter = new AdsPresenter();
        adsPresenter.setView(this);

        // Runs before any tab is added. Without the location permission it stores nothing, and
        // onRequestPermissionsResult tries again.
        saveLastLocation();
        if (savedInstanceState != null) {
            // Tab fragments restored by the fragment manager are reused and start hidden.
            FragmentTransaction restore = getSupportFragmentManager().beginTransaction();
            // Without this lookup the tab fields would be null after recreation, and showTab would
            // add a second copy over the restored fragment. Fragments of other types are skipped
            // by continue and left as they are.
            for (Fragment f : getSupportFragmentManager().getFragments()) {
                if (f instanceof HomeFragment) homeFragment = f;
                else if (f instanceof MyTripsFragment) myTripsFragment = f;
                else if (f instanceof MyProfileFragment) myProfileFragment = f;
                else continue;
                restore.hide(f);
            }
            restore.commit();
        }
        // shownFragment is null here even after a restore, so all recovered tabs stay hidden and
        // home is the tab shown.
        showTab(R.id.tvTabHome);
        callViewProfileApi();
        // The launch intent may already carry push extras when a notification opens this screen.
        showNotificationMessage(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // An intent delivered to this running screen carries its own push extras, which onCreate
        // never sees.
        showNotificationMessage(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered in onResume and unregistered in onPause, so broadcasts arrive only while the
        // screen is in front. The two calls must stay paired, because unregistering a receiver
        // that is not registered throws.
        registerReceiver(notificationReceiver, new IntentFilter("notification"));
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterReceiver(notificationReceiver);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvTabHome:
            case R.id.tvTabTrips:
                showTab(v.getId());
                break;
            case R.id.tvTabProfile:
                // The profile tab reads the stored user, so it opens once the profile is loaded.
                if (SessionManager.getUserInfo(this) != null) {
                    showTab(v.getId());
                } else {
                    // Otherwise the profile is fetched and the current tab stays. The user taps
                    // again once the profile is stored.
                    callViewProfileApi();
                }
                break;
            case R.id.cvMyFavorites:
                // A card of the profile tab (android:onClick resolves on this activity).
                startActivity(new Intent(this, MyFavoriteGuidesActivity.class));
                break;
        }
    }

    /**
     * Adds the tab's fragment the first time it is shown, then only hides and shows, so each tab
     * keeps its state.
     */
    private void showTab(int tabId) {
        Fragment fragment;
        // Any id other than trips or profile selects home, which is what onCreate passes.
        if (tabId == R.id.tvTabTrips) {
            if (myTripsFragment == null) myTripsFragment = new MyTripsFragment();
            fragment = myTripsFragment;
        } else if (tabId == R.id.tvTabProfile) {
            if (myProfileFragment == null) myProfileFragment = new MyProfileFragment();
            fragment = myProfileFragment;
        } else {
            if (homeFragment == null) homeFragment = new HomeFragment();
            fragment = homeFragment;
        }

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (shownFragment != null) transaction.hide(shownFragment);
        // isAdded tells the first display, which adds the fragment to flHomeContainer, from later
        // ones, which only show it.
        if (fragment.isAdded()) transaction.show(fragment);
        else transaction.add(R.id.flHomeContainer, fragment);
        transaction.commit();
        shownFragment = fragment;

        int selected = ContextCompat.getColor(this, R.color.colorPrimary);
        int other = ContextCompat.getColor(this, R.color.colorGray);
        // Only the selected tab gets colorPrimary; the other two are gray.
        binding.tvTabHome.setTextColor(tabId == R.id.tvTabHome ? selected : other);
        binding.tvTabTrips.setTextColor(tabId == R.id.tvTabTrips ? selected : other);
        binding.tvTabProfile.setTextColor(tabId == R.id.tvTabProfile ? selected : other);
    }

    /**
     * Age in whole years of someone born on the given date (month 0-based).
     */
    public String getAge(int year, int month, int day) {
        Calendar today = Calendar.getInstance();
        // The year difference drops by one while this year's birthday is still ahead. For example,
        // a difference of 30 becomes 29 when today's month is earlier than the birth month, or is
        // the same month with an earlier day.
        int age = today.get(Calendar.YEAR) - year;
        if (today.get(Calendar.MONTH) < month
                || (today.get(Calendar.MONTH) == month && today.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return String.valueOf(age);
    }

    /**
     * Reads the extras a push notification opens this screen with: clears the notification and
     * shows an admin message in a dialog.
     */
    private void showNotificationMessage(Intent intent) {
        if (intent.hasExtra("notification_id")) {
            // The 0 default is never used, because hasExtra has already confirmed the id is
            // present.
            MyFirebaseMessagingService.clearNotification(intent.getIntExtra("notification_id", 0));
        }
        // Calling equals on the literal handles a missing notify_type. A missing message becomes
        // an empty body.
        if ("adminNotify".equals(intent.getStringExtra("notify_type"))) {
            String message = intent.getStringExtra("message");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(intent.getStringExtra("title"));
            builder.setMessage(Html.fromHtml(message == null ? "" : message));
            builder.setPositiveButton(getString(R.string.btn_ok), (dialog, which) -> dialog.dismiss());
            builder.show();
        }
    }

    /**
     * Stores the last known position as last_lat / last_lng, read by HomeFragment to centre the map.
     */
    private void saveLastLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        Location last = null;
        // getProviders(true) lists only enabled providers. The fix with the largest getTime wins,
        // so an older GPS fix loses to a newer network fix.
        for (String provider : locationManager.getProviders(true)) {
            Location location = locationManager.getLastKnownLocation(provider);
            if (location != null && (last == null || location.getTime() > last.getTime())) {
                last = location;
            }
        }
        // When no provider has a fix, nothing is written and earlier stored values stay.
        if (last != null) {
            SessionManager.getSharedPref(this).edit()
                    .putString("last_lat", String.valueOf(last.getLatitude()))
                    .putString("last_lng", String.valueOf(last.getLongitude()))
                    .apply();
        }
    }

    /**
     * The fragments ask for the location permission through this activity, so the result is
     * handed on to them.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Every fragment in the manager receives the result, whether or not it made the request,
        // so each must check requestCode itself.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
        // Retried here because the permission may have just been granted.
        saveLastLocation();
    }

    private HashMap<String, String> getHeader() {
        ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(this);
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", oauthLogin.getToken_type() + " " + oauthLogin.getAccess_token());
        return header;
    }

    private void callViewProfileApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            // The body is empty; only the authorization header identifies the user.
            profilePresenter.viewUserProfile(this, new HashMap<>(), getHeader());
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Asks for the ads once per session; the first one opens full screen.
     */
    private void callAdsApi() {
        // The session flag is checked before connectivity. Unlike the other calls, being offline
        // here shows no alert and simply skips the ads.
        if (SessionManager.getShowAdvertisement(this) && NetworkAlertUtility.isInternetConnection2(this)) {
            adsPresenter.adsList(new HashMap<>(), getHeader());
        }
    }

    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection2(this)) {
            ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), oauthLogin.getRefresh_token()));
            oauthLoginPresenter.oauthLogin(this, map, getHeader());
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    // region IProfileView
    @Override
    public void onUserProfile(ResponseUserInfo response) {
        if (response == null) {
            // The tag is set before the refresh so onOauthSuccess knows which request to replay.
            API_AFTER_REFRESH_TOKEN = "VIEW_PROFILE";
            callRefreshToken();
        } else {
            SessionManager.saveUserInfo(this, response.getData());
            // Runs on every successful profile load, after the user has been saved.
            AppController.getInstance().configurePaymentWithKey();
            // Ads are requested only after a profile load succeeds.
            callAdsApi();
        }
    }

    @Override
    public void onGuideList(ResponseUserList response) {
    }

    @Override
    public void onEditProfile(ResponseUserInfo response) {
    }

    @Override
    public void onGuideLiked(ResponseDefault response) {
    }
    // endregion

    // region IOauthView
    @Override
    public void onOauthSuccess(ResponseOauthLogin response) {
        SessionManager.saveTokenDetail(this, response);
        // A refresh with any other tag saves the token and replays nothing.
        if ("VIEW_PROFILE".equals(API_AFTER_REFRESH_TOKEN)) {
            API_AFTER_REFRESH_TOKEN = "";
            callViewProfileApi();
        }
    }

    @Override
    public void onSocialLoginRegister(String oauthType) {
    }
    // endregion

    @Override
    public void onAdsSuccess(ResponseAdList response) {
        if (response.getAdList() != null && !response.getAdList().isEmpty()) {
            Intent intent = new Intent(this, FullAdActivity.class);
            // Only the first ad of the list is opened.
            intent.putExtra("data", response.getAdList().get(0));
            startActivity(intent);
        }
        // The flag is cleared whether or not an ad was shown, so later profile loads do not ask
        // for ads again.
        SessionManager.setShowAdvertisement(this, false);
    }
}

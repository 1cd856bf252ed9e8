/*
 * Drives the home screen: a map with one marker per listed product and a horizontal carousel of
 * the same products, kept in step so that scrolling the carousel moves the camera and tapping a
 * marker scrolls the carousel. onCreateView wires three presenters, prepares the map and asks for
 * the listing. onProductingListSuccess fills the shared guideList, which the adapter reads
 * directly, and starts GetBitmapFromUrl to download each category image and turn it into a marker
 * whose z-index is the item's list position. Filter values are read from preferences, sent with
 * the listing request, and reloaded when the filter screen returns under request code 1000. A null
 * reply from the listing or notification-count presenter triggers a token refresh, and
 * API_AFTER_REFRESH_TOKEN names the call that onOauthSuccess repeats afterwards.
 */
package com.lorvera.greenmoov.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.activities.GuideInfoActivity;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.LoginActivity;
import com.lorvera.greenmoov.activities.MainFilterActivity;
import com.lorvera.greenmoov.activities.NotificationActivity;
import com.lorvera.greenmoov.activities.SearchActivity;
import com.lorvera.greenmoov.adapters.ProductListAdapter;
import com.lorvera.greenmoov.apiPresenter.NotificationPresenter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.apiPresenter.ProductListPresenter;
import com.lorvera.greenmoov.databinding.FragmentHomeBinding;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.extra.SnapHelperOneByOne;
import com.lorvera.greenmoov.extra.Utility;
import com.lorvera.greenmoov.interfaces.INotificationView;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.interfaces.IProductingView;
import com.lorvera.greenmoov.interfaces.IProfileView;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseNotificationsList;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.models.ResponseProdeuctlistingData;
import com.lorvera.greenmoov.models.ResponseProductDetailsModel;
import com.lorvera.greenmoov.models.ResponseProductListing;
import com.lorvera.greenmoov.models.ResponseUserInfo;
import com.lorvera.greenmoov.models.ResponseUserList;
import com.lorvera.greenmoov.storage.SessionManager;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.tapadoo.alerter.Alerter;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the view for the profile, OAuth, notification and product-listing presenters, as the
 * map's marker and map click listener, and as the carousel adapter's card click listener, so all
 * results and taps meet in this one object.
 */
public class HomeFragment extends Fragment implements View.OnClickListener, IProfileView,
        IOauthView, INotificationView, GoogleMap.OnMarkerClickListener,
        IProductingView, GoogleMap.OnMapClickListener, ProductListAdapter.FavGuideAdapterClickListener {

    /**
     * Holds the inflated layout; every view reference below goes through it, so it must be set in
     * onCreateView before any presenter callback touches the UI.
     */
    private FragmentHomeBinding binding;
    /**
     * Built once in setAdapter over guideList itself, which is why the list is later cleared and
     * refilled in place rather than replaced.
     */
    private ProductListAdapter favGuideListAdapter;
    /**
     * Shared by the adapter, the scroll listener, marker taps and the guide card. Positions in
     * this list are the same numbers stored as marker z-indices.
     */
    private ArrayList<ResponseProdeuctlistingData> guideList;
    /**
     * Index into guideList of the item the carousel or a marker tap last selected; the guide card
     * opens this item.
     */
    private int currentGuide;
    /**
     * Captured in onCreate and used as the Context for presenters, preferences, dialogs and
     * inflation throughout the fragment.
     */
    private Activity mActivity;
    /**
     * Stays null until the getMapAsync callback in getMap runs; listing and marker code call it
     * without a null check, so the map is expected to be ready by then.
     */
    private GoogleMap googleMap;
    /**
     * Current filter state. The price defaults give a 0 to 100 range before any filter is loaded,
     * and an empty latitude or longitude makes the camera code fall back to the saved or default
     * point.
     */
    private String activityFilterIds = "", languageFilterIds = "", transportFilterIds = "",
            genderFilter = "", min_price = "0", max_price = "100", latitude = "", longitude = "", address = "";
    /**
     * Boxed flags passed as extras to the filter screen; onActivityResult sets each to true only
     * when its preference reads "true", ignoring case.
     */
    private Boolean electric_status = false, security_status = false,
            instant_booking_status = false;
    private boolean isFilterSet = false;
    /**
     * Names the request to repeat once a refreshed token arrives: "GUIDE_LIST" or
     * "NOTIFICATION_COUNT", or empty when nothing is pending.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    private OauthLoginPresenter oauthLoginPresenter;
    private NotificationPresenter notificationPresenter;
    private ProductListPresenter productListPresenter;
    /**
     * Coordinates filled by GetBitmapFromUrl in the background and read in its onPostExecute, one
     * entry per non-null listing item.
     */
    private ArrayList<Double> latitudes, longitudes;
    /**
     * Category marker icons loaded once in onCreateView and scaled to Bit_map_icon square, then
     * picked by file name in GetBitMapList.
     */
    private Bitmap scotor, boat, cycle, skateboard, scotor_express, boat_express,
            cycle_express, skateboard_express;
    /**
     * Side length in pixels of each scaled marker icon: 250 gives a 250 by 250 bitmap.
     */
    int Bit_map_icon = 250;

    public HomeFragment() {
    }

    /**
     * Makes the status and navigation bars transparent and paints the window background with the
     * given drawable, so the drawable shows behind both bars. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
     * required for the bar colours to take effect.
     */
    public static void setStatusBarGradient(Activity activity, int drawable) {
        Window w = activity.getWindow();
        Drawable background = activity.getResources().getDrawable(drawable);

        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(activity.getResources().getColor(android.R.color.transparent));
        w.setNavigationBarColor(activity.getResources().getColor(android.R.color.transparent));
        w.setBackgroundDrawable(background);
    }

    /**
     * Returns the last path segment of a URL with any query and extension removed. For
     * "img/cycle_express.png?v=2" the last slash comes before the '?', so the cut gives
     * "cycle_express.png", and stripping from the last dot leaves "cycle_express".
     */
    public static String getFileName(String url) {
        int lastSlashPos = url.lastIndexOf("/");
        // Despite the variable name, this finds the query mark. When it lies before the last
        // slash, or is absent (-1), the else branch keeps everything after the slash. With no
        // slash at all, lastSlashPos + 1 is 0 and the whole string is kept.
        int lastPeriodPos = url.lastIndexOf("?");
        String fileName;
        if (lastPeriodPos > lastSlashPos) {
            fileName = url.substring(lastSlashPos + 1, lastPeriodPos);
        } else {
            fileName = url.substring(lastSlashPos + 1);
        }

        // strip the extension, if any
        if (fileName.contains(".")) {
            fileName = fileName.substring(0, fileName.lastIndexOf("."));
        }

        return fileName;
    }

    /**
     * Stores the host activity before onCreateView runs, since every later step uses mActivity as
     * its Context.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    /**
     * Sets up the presenters, click targets, map and icons, then builds the adapter before
     * requesting the listing so that guideList exists when the reply arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        super.onCreateView(inflater, container, savedInstanceState);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
        productListPresenter = new ProductListPresenter();
        productListPresenter.setView(this);
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);
        notificationPresenter = new NotificationPresenter();
        notificationPresenter.setView(this);
        binding.llFilter.setOnClickListener(this);
        binding.tvSearchHome.setOnClickListener(this);
        binding.rlNotificationBell.setOnClickListener(this);
        binding.cardGuideInfo.setOnClickListener(this);
        // MapView needs its lifecycle forwarded by hand; onCreate receives the saved state here,
        // and the overrides below forward resume, pause, destroy and low memory.
        binding.mapView.onCreate(savedInstanceState);
        binding.mapView.onResume();

        // Each drawable is cast to BitmapDrawable and rescaled without filtering, so the icons
        // must be bitmap resources or the cast throws.
        boat = ((BitmapDrawable) getResources().getDrawable(R.drawable.boat)).getBitmap();
        boat = Bitmap.createScaledBitmap(boat, Bit_map_icon, Bit_map_icon, false);

        boat_express = ((BitmapDrawable) getResources().getDrawable(R.drawable.boat_express)).getBitmap();
        boat_express = Bitmap.createScaledBitmap(boat_express, Bit_map_icon, Bit_map_icon, false);


        skateboard_express = ((BitmapDrawable) getResources().getDrawable(R.drawable.skateboard_express)).getBitmap();
        skateboard_express = Bitmap.createScaledBitmap(skateboard_express, Bit_map_icon, Bit_map_icon, false);

        skateboard = ((BitmapDrawable) getResources().getDrawable(R.drawable.skateboard)).getBitmap();
        skateboard = Bitmap.createScaledBitmap(skateboard, Bit_map_icon, Bit_map_icon, false);

        cycle_express = ((BitmapDrawable) getResources().getDrawable(R.drawable.cycle_express)).getBitmap();
        cycle_express = Bitmap.createScaledBitmap(cycle_express, Bit_map_icon, Bit_map_icon, false);
        cycle = ((BitmapDrawable) getResources().getDrawable(R.drawable.cycle)).getBitmap();
        cycle = Bitmap.createScaledBitmap(cycle, Bit_map_icon, Bit_map_icon, false);

        scotor = ((BitmapDrawable) getResources().getDrawable(R.drawable.scotor)).getBitmap();
        scotor = Bitmap.createScaledBitmap(scotor, Bit_map_icon, Bit_map_icon, false);

        scotor_express = ((BitmapDrawable) getResources().getDrawable(R.drawable.scotor_express)).getBitmap();
        scotor_express = Bitmap.createScaledBitmap(scotor_express, Bit_map_icon, Bit_map_icon, false);

        // Failure to initialise the Maps SDK is only logged; map setup continues regardless.
        try {
            MapsInitializer.initialize(mActivity.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Order matters: the map is requested asynchronously first, then the adapter and guideList
        // are created, and only then is the listing fetched.
        getMap();
        setAdapter();
        getGuideList();

        // Keeps the camera on the carousel's current item, re-centring only once a scroll comes to
        // rest.
        binding.rvHome.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Prefers the first fully visible card. If it is at position 3, the camera
                    // moves to item 3's coordinates. A result of 0 or -1 (no fully visible card)
                    // falls through to the first partly visible card instead.
                    currentGuide = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstCompletelyVisibleItemPosition();
                    if (currentGuide > 0) {
                        animateMap("" + guideList.get(currentGuide).getPro_latitude(), "" + guideList.get(currentGuide).getPro_longitude());
                    } else {
                        currentGuide = ((LinearLayoutManager) Objects.requireNonNull(recyclerView.getLayoutManager())).findFirstVisibleItemPosition();
                        animateMap("" + guideList.get(currentGuide).getPro_latitude(), "" + guideList.get(currentGuide).getPro_longitude());
                    }
                }
            }
        });

        return binding.getRoot();
    }

    /**
     * Creates a fresh empty guideList and binds it to a horizontal carousel; the snap helper is
     * attached to the same RecyclerView.
     */
    private void setAdapter() {
        guideList = new ArrayList<>();
        favGuideListAdapter = new ProductListAdapter(guideList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false);
        binding.rvHome.setLayoutManager(mLayoutManager);
        binding.rvHome.setItemAnimator(new DefaultItemAnimator());
        binding.rvHome.setAdapter(favGuideListAdapter);
        new SnapHelperOneByOne().attachToRecyclerView(binding.rvHome);
    }

    /**
     * Sends the listing request with an Authorization header from the stored token. With no filter
     * set the body map stays empty and the request goes out unfiltered, and the filter dot is
     * hidden.
     */
    private void getGuideList() {
        if (NetworkAlertUtility.isInternetConnection2(mActivity)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(mActivity);

            HashMap<String, RequestBody> hashMap = new HashMap<>();

            // The filter screen leaves its choices in preferences; only the string "true", in any
            // case, counts as an active filter.
            if (Utility.GetPreferenceDataContext("isFilterSet", "", mActivity).equalsIgnoreCase("true")) {
                binding.ivFilterDot.setVisibility(View.VISIBLE);
                activityFilterIds = Utility.GetPreferenceDataContext("activityFilters", "", mActivity);
                min_price = Utility.GetPreferenceDataContext("min_price", "", mActivity);
                max_price = Utility.GetPreferenceDataContext("max_price", "", mActivity);
                latitude = Utility.GetPreferenceDataContext("latitude", "", mActivity);
                longitude = Utility.GetPreferenceDataContext("longitude", "", mActivity);
                address = Utility.GetPreferenceDataContext("address", "", mActivity);

                hashMap.put("category_id", RequestBody.create(MediaType.parse("multipart/form-data"), activityFilterIds));

                // Each yes/no filter is tri-state on the wire: "true" sends "1", "false" sends
                // "0", and a missing or other value sends an empty string.
                if (Utility.GetPreferenceDataContext("electric_status", "", mActivity).equalsIgnoreCase("true")) {
                    hashMap.put("electric_status", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                } else if (Utility.GetPreferenceDataContext("electric_status", "", mActivity).equalsIgnoreCase("false")) {
                    hashMap.put("electric_status", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
                } else {
                    hashMap.put("electric_status", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                }

                if (Utility.GetPreferenceDataContext("security_status", "", mActivity).equalsIgnoreCase("true")) {
                    hashMap.put("security_status", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                } else if (Utility.GetPreferenceDataContext("security_status", "", mActivity).equalsIgnoreCase("false")) {
                    hashMap.put("security_status", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
                } else {
                    hashMap.put("security_status", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                }

                if (Utility.GetPreferenceDataContext("instant_booking_status", "", mActivity).equalsIgnoreCase("true")) {
                    hashMap.put("accept_reservation_automatically",
                            RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                } else if (Utility.GetPreferenceDataContext("instant_booking_status", "", mActivity).equalsIgnoreCase("false")) {
                    hashMap.put("accept_reservation_automatically",
                            RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
                } else {
                    hashMap.put("accept_reservation_automatically",
                            RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                }

                // Location and price bounds are sent as stored, so an empty preference value goes
                // out as an empty part.
                hashMap.put("latitude", RequestBody.create(MediaType.parse("multipart/form-data"), latitude));
                hashMap.put("longitude", RequestBody.create(MediaType.parse("multipart/form-data"), longitude));
                hashMap.put("min_price", RequestBody.create(MediaType.parse("multipart/form-data"), min_price));
                hashMap.put("max_price", RequestBody.create(MediaType.parse("multipart/form-data"), max_price));


            } else {
                binding.ivFilterDot.setVisibility(View.GONE);
            }

            // The header joins token type and access token with one space, e.g. "Bearer abc".
            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization",
                    responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            // The reply arrives in onProductingListSuccess; a null reply there starts the
            // refresh-and-retry path.
            productListPresenter.getProductingList(mActivity, hashMap, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    /**
     * Requests the unread count with an empty body; the presenter answers through
     * onNotificationCountSuccess. It runs on every onResume, so the badge refreshes whenever the
     * screen returns.
     */
    private void getNotificationCount() {
        if (NetworkAlertUtility.isInternetConnection2(mActivity)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(mActivity);

            HashMap<String, RequestBody> hashMap = new HashMap<>();

            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization",
                    responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            notificationPresenter.getNotificationCount(mActivity, hashMap, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    /**
     * Asks the OAuth presenter for a new token using the stored refresh token; onOauthSuccess
     * saves it and repeats the call named in API_AFTER_REFRESH_TOKEN.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection2(mActivity)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(mActivity);

            HashMap<String, RequestBody> hashMap = new HashMap<>();
            // The client fields are fixed values sent alongside the refresh token on every
            // refresh.
            hashMap.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            hashMap.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                    "6"));
            hashMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"),
                    "YOUR_CLIENT_SECRET"));
            hashMap.put("refresh_token",
                    RequestBody.create(MediaType.parse("multipart/form-data"), responseOauthLogin.getRefresh_token()));

            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization",
                    responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            // The current access token is still sent as the Authorization header of the refresh
            // request.
            oauthLoginPresenter.oauthLogin(mActivity, hashMap, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    /**
     * Runs the map setup once the map is ready; it is called again from onRequestPermissionsResult
     * so that my-location can be enabled after permission is granted.
     */
    public void getMap() {
        binding.mapView.getMapAsync(googleMap -> {

            HomeFragment.this.googleMap = googleMap;
            // Zoom is limited to levels 0 through 20, and the style comes from a raw JSON
            // resource.
            HomeFragment.this.googleMap.setMinZoomPreference(0);
            HomeFragment.this.googleMap.setMaxZoomPreference(20);
            MapStyleOptions mapStyleOptions = MapStyleOptions.loadRawResourceStyle(mActivity, R.raw.googlestyle);
            HomeFragment.this.googleMap.setMapStyle(mapStyleOptions);
            // The my-location layer is turned on only if fine location permission is already held;
            // this callback does not ask for it.
            if (ContextCompat.checkSelfPermission(mActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                HomeFragment.this.googleMap.setMyLocationEnabled(true);
            // Marker taps and plain map taps toggle between the carousel and the filter bar; see
            // onMarkerClick and onMapClick.
            HomeFragment.this.googleMap.setOnMarkerClickListener(HomeFragment.this);
            HomeFragment.this.googleMap.setOnMapClickListener(HomeFragment.this);

            // Get the my-location button view
            View locationButton = ((View) binding.mapView.findViewById(Integer.parseInt("1")).
                    getParent()).findViewById(Integer.parseInt("2"));
            RelativeLayout.LayoutParams rlp = (RelativeLayout.LayoutParams)
                    locationButton.getLayoutParams();
            // position on right bottom
            rlp.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            // Margins are raw pixels: 180 from the right edge and 20 from the bottom.
            rlp.setMargins(0, 0, 180, 20);
        });
    }

    /**
     * Returns true when fine location is already granted. Otherwise it starts a permission request
     * with code 8 and returns false at once, so callers fall back to a default camera position for
     * now.
     */
    private boolean checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(mActivity,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(mActivity,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    8);
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 8 matches the request made in checkLocationPermission; a grant reruns getMap to
        // enable the my-location layer.
        if (requestCode == 8)
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getMap();
            }
    }

    /**
     * Restarts the map view and refreshes the notification badge each time the fragment becomes
     * visible again.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
        getNotificationCount();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.mapView.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.mapView.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        binding.mapView.onLowMemory();
    }

    @Override
    public void onClick(View view) {
        // The guide card opens whichever item is current, as set by scrolling or by a marker tap.
        // It starts at 0; an empty answer leaves no card to open.
        switch (view.getId()) {
            case R.id.cardGuideInfo:
                if (guideList.isEmpty()) break;
                Intent intent2 = new Intent(mActivity, GuideInfoActivity.class);
                intent2.putExtra("profile_id", guideList.get(currentGuide).getId());
                startActivity(intent2);
                break;

            // Passes the current filter values to the filter screen; its result comes back in
            // onActivityResult under the same code 1000.
            case R.id.llFilter:
                Intent intent1 = new Intent(mActivity, MainFilterActivity.class);
                intent1.putExtra("activityFilters", activityFilterIds);
                intent1.putExtra("electric_status", electric_status);
                intent1.putExtra("security_status", security_status);
                intent1.putExtra("instant_booking_status", instant_booking_status);
                intent1.putExtra("transportFilters", transportFilterIds);
                intent1.putExtra("languageFilters", languageFilterIds);
                intent1.putExtra("genderFilter", genderFilter);
                intent1.putExtra("min_price", min_price);
                intent1.putExtra("max_price", max_price);
                intent1.putExtra("address", address);
                intent1.putExtra("isFilterSet", isFilterSet);
                startActivityForResult(intent1, 1000);

                break;
            case R.id.tvSearchHome:
                startActivity(new Intent(mActivity, SearchActivity.class));
                break;

            case R.id.rlNotificationBell:
                startActivity(new Intent(mActivity, NotificationActivity.class));
                break;

        }
    }

    /**
     * Only an OK result from the filter screen changes anything: every filter field is reloaded
     * from preferences, the filter dot updates, and the listing is fetched again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000) {

            if (resultCode == Activity.RESULT_OK) {
                activityFilterIds = Utility.GetPreferenceDataContext("activityFilters", "", mActivity);
                min_price = Utility.GetPreferenceDataContext("min_price", "", mActivity);
                max_price = Utility.GetPreferenceDataContext("max_price", "", mActivity);
                latitude = Utility.GetPreferenceDataContext("latitude", "", mActivity);
                longitude = Utility.GetPreferenceDataContext("longitude", "", mActivity);
                address = Utility.GetPreferenceDataContext("address", "", mActivity);

                // Only the preference string "true" sets a flag; an empty or missing value reads
                // as false.
                electric_status = Utility.GetPreferenceDataContext("electric_status", "", mActivity)
                        .equalsIgnoreCase("true");
                security_status = Utility.GetPreferenceDataContext("security_status", "", mActivity)
                        .equalsIgnoreCase("true");
                instant_booking_status = Utility.GetPreferenceDataContext("instant_booking_status", "", mActivity)
                        .equalsIgnoreCase("true");

                if (Utility.GetPreferenceDataContext("isFilterSet", "", mActivity).equalsIgnoreCase("true")) {
                    binding.ivFilterDot.setVisibility(View.VISIBLE);
                } else {
                    binding.ivFilterDot.setVisibility(View.GONE);
                }

                getGuideList();
            }
        }
    }

    /**
     * Shows or hides the host's progress bar; the cast requires the fragment to be hosted by
     * HomeActivity.
     */
    @Override
    public void enableLoadingBar(boolean enable, String show) {
        if (enable) {
            ((HomeActivity) mActivity).loadProgressBar(mActivity, show);
        } else {
            ((HomeActivity) mActivity).dismissProgressBar();
        }
    }

    /**
     * Shows presenter errors as a red banner at the top of the activity.
     */
    @Override
    public void onError(String error) {
        Alerter.create(mActivity)
                .setText(error)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    /**
     * Warns that the account is deactivated. Confirming cancels the dialog and asks HomeActivity
     * to log the user out.
     */
    @Override
    public void dialogAccountDeactivate(String message) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity);
        dialogBuilder.setTitle(getString(R.string.alert_text_warning));
        dialogBuilder.setMessage(message);
        dialogBuilder.setCancelable(true);

        dialogBuilder.setPositiveButton(getString(R.string.btn_ok), (dialog, id) -> {
            dialog.cancel();
            ((HomeActivity) mActivity).UserLogoutDeleteAccount();
        });
        final AlertDialog alert = dialogBuilder.create();
        // Dialog buttons exist only once the dialog is shown, so the positive button is recoloured
        // in the show listener rather than before show().
        alert.setOnShowListener(dialog -> alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alert.show();
    }

    /**
     * Reacts only to the "DELETEACCOUNT" signal, sending the user back to login and finishing the
     * host activity; any other message is ignored here.
     */
    @Override
    public void onErrorToast(String error) {
        if (error.equalsIgnoreCase("DELETEACCOUNT")) {
            Intent intent = new Intent(mActivity, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            mActivity.finish();
        }
    }

    @Override
    public void onUserProfile(ResponseUserInfo responseDefault) {
    }

    @Override
    public void onEditProfile(ResponseUserInfo responseUserInfo) {
    }

    /**
     * A null reply is treated as a token problem: the refresh runs and the count is requested
     * again after it succeeds.
     */
    @Override
    public void onNotificationCountSuccess(ResponseDefault responseModel) {
        if (responseModel == null) {
            API_AFTER_REFRESH_TOKEN = "NOTIFICATION_COUNT";
            callRefreshToken();
        } else {
            // Zero unread hides the badge and removes the bell tint. A count such as 3 shows "3"
            // on the badge and tints the bell black.
            if (responseModel.getNotificationData().getTotalUnread() == 0) {
                binding.tvNotificationBadge.setVisibility(View.GONE);
                binding.ivNotificationBell.setImageTintList(null);
            } else {
                binding.tvNotificationBadge.setText(String.valueOf(responseModel.getNotificationData().getTotalUnread()));
                binding.tvNotificationBadge.setVisibility(View.VISIBLE);
                binding.ivNotificationBell
                        .setImageTintList(ColorStateList.valueOf(mActivity.getResources().getColor(R.color.colorBlack)));
            }
        }
    }

    @Override
    public void onNotificationListSuccess(ResponseNotificationsList responseNotificationsList) {
    }

    @Override
    public void onGuideList(ResponseUserList responseNotificationsList) {
    }

    @Override
    public void onSendNotification(ResponseDefault responseDefault) {
    }

    @Override
    public void onGuideLiked(ResponseDefault responseModel) {
    }

    /**
     * Saves the new token before repeating the pending call, so the repeated request reads the
     * fresh token from SessionManager. The marker is cleared first, so a later refresh does not
     * replay the same call again.
     */
    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        SessionManager.saveTokenDetail(mActivity, responseOauthLogin);
        switch (API_AFTER_REFRESH_TOKEN) {
            case "GUIDE_LIST":
                API_AFTER_REFRESH_TOKEN = "";
                getGuideList();
                break;
            case "NOTIFICATION_COUNT":
                API_AFTER_REFRESH_TOKEN = "";
                getNotificationCount();
                break;
        }
    }

    /**
     * Recovers the list position from the marker's z-index, which GetBitmapFromUrl set to the
     * item's index: a marker with z-index 4.0 selects guideList item 4. Returning false keeps the
     * map's default marker behaviour as well.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        // Showing the carousel and hiding the filter bar is the reverse of what onMapClick does.
        binding.rvHome.setVisibility(View.VISIBLE);
        binding.llFilter.setVisibility(View.GONE);

        int indexSelected = (int) marker.getZIndex();
        currentGuide = indexSelected;
        binding.rvHome.scrollToPosition(indexSelected);
        animateMap("" + guideList.get(currentGuide).getPro_latitude(), "" + guideList.get(currentGuide).getPro_longitude());

        return false;
    }

    /**
     * Reports whether the device has a GPS provider at all, whether or not it is switched on; a
     * missing LocationManager or provider list counts as no GPS.
     */
    private boolean hasGPSDevice(Context context) {
        final LocationManager mgr = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (mgr == null)
            return false;
        final List<String> providers = mgr.getAllProviders();
        if (providers == null)
            return false;
        return providers.contains(LocationManager.GPS_PROVIDER);
    }

    /**
     * Handles the listing reply. Null starts a token refresh with "GUIDE_LIST" queued for retry;
     * otherwise the map and carousel are reset and rebuilt from the new items.
     */
    @Override
    public void onProductingListSuccess(ResponseProductListing responseProductListing) {

        if (responseProductListing == null) {

            API_AFTER_REFRESH_TOKEN = "GUIDE_LIST";
            callRefreshToken();

        } else {
            // All old markers are removed before the new ones are added, so a second reply does
            // not pile markers on top of each other.
            googleMap.clear();
            // The list is emptied in place because the adapter holds this same ArrayList instance,
            // so an empty answer empties the carousel too.
            guideList.clear();
            favGuideListAdapter.notifyDataSetChanged();

            // An empty or missing listing then only moves the camera, to the filter location or to
            // the fallback point. The map was cleared just above, so no markers remain.
            if (responseProductListing.getProdeuctlistings() == null || responseProductListing.getProdeuctlistings().isEmpty()) {

                LatLng latLng;

                // Uses the filter location when both parts are non-empty, otherwise the fixed
                // fallback point, at zoom 13.
                if (latitude != null && !latitude.isEmpty() && longitude != null && !longitude.isEmpty())
                    latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                else
                    latLng = new LatLng(Double.parseDouble("48.8566"), Double.parseDouble("2.3522"));

                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(latLng)      // Sets the center of the map
                        .zoom(13)                   // Sets the zoom
                        .build();                   // Creates a CameraPosition from the builder
                googleMap.animateCamera(CameraUpdateFactory
                        .newCameraPosition(cameraPosition));

            } else {
                // The list is filled in place because the adapter holds this same ArrayList
                // instance. Building a new list here would leave the adapter showing stale data.
                guideList.addAll(responseProductListing.getProdeuctlistings());
                favGuideListAdapter.notifyDataSetChanged();

                // Downloading the category images needs network access, so it runs in the
                // background; the markers are added in onPostExecute on the main thread.
                new GetBitmapFromUrl().execute(guideList);
            }
        }
    }

    /**
     * Builds one marker per item from the bundled category icons instead of downloaded ones, then
     * dismisses the progress bar and positions the camera.
     */
    private void GetBitMapList(ArrayList<ResponseProdeuctlistingData> list) {
        for (int i = 0; i < list.size(); i++) {
            // Each marker is drawn from a freshly inflated view_custom_marker layout, so no view
            // state carries over between items.
            View marker = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.view_custom_marker, null);

            ImageView imageView = (ImageView) marker.findViewById(R.id.ivUserImage);

            // The icon is chosen by the file name of the category's map image, e.g.
            // ".../boat_express.png" selects boat_express. A name matching none of these leaves
            // the layout's own image in place.
            String category_name = getFileName("" + list.get(i).getCategories().getMap_image());

            if (category_name.equalsIgnoreCase("scotor_express")) {
                imageView.setImageBitmap(scotor_express);
            } else if (category_name.equalsIgnoreCase("scotor")) {
                imageView.setImageBitmap(scotor);
            } else if (category_name.equalsIgnoreCase("skateboard_express")) {
                imageView.setImageBitmap(skateboard_express);
            } else if (category_name.equalsIgnoreCase("skateboard")) {
                imageView.setImageBitmap(skateboard);
            } else if (category_name.equalsIgnoreCase("cycle_express")) {
                imageView.setImageBitmap(cycle_express);
            } else if (category_name.equalsIgnoreCase("cycle")) {
                imageView.setImageBitmap(cycle);
            } else if (category_name.equalsIgnoreCase("boat_express")) {
                imageView.setImageBitmap(boat_express);
            } else if (category_name.equalsIgnoreCase("boat")) {
                imageView.setImageBitmap(boat);
            }

            // The view is not attached to a window, so it is measured at its natural size and laid
            // out by hand before being drawn into a bitmap of that size.
            marker.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
            marker.buildDrawingCache();

            Bitmap bitmap = Bitmap.createBitmap(marker.getMeasuredWidth(), marker.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
            Drawable drawable = marker.getBackground();
            if (drawable != null)
                drawable.draw(canvas);
            marker.draw(canvas);

            // Coordinates that fail to parse are logged and that item gets no marker, while the
            // loop continues with the rest. The z-index is the item's position in the list.
            try {
                LatLng latLng = new LatLng(Double.parseDouble(list.get(i).getPro_latitude()), Double.parseDouble(list.get(i).getPro_longitude()));
                googleMap.addMarker(new MarkerOptions()
                        .position(latLng).zIndex(i)
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        ((HomeActivity) mActivity).dismissProgressBar();

        // With GPS switched off or absent, the camera goes to the fallback point without checking
        // permission.
        LocationManager locationManager = (LocationManager) mActivity.getSystemService(Context.LOCATION_SERVICE);
        boolean isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!isGPSEnabled || !hasGPSDevice(getActivity())) {
            LatLng latLng;
            latLng = new LatLng(Double.parseDouble("48.8566"), Double.parseDouble("2.3522"));

            CameraPosition cameraPosition = new CameraPosition.Builder()
                    .target(latLng)      // Sets the center of the map
                    .zoom(13)                   // Sets the zoom
                    .build();                   // Creates a CameraPosition from the builder
            googleMap.animateCamera(CameraUpdateFactory
                    .newCameraPosition(cameraPosition));
        } else {
            // With GPS available and permission held, the filter location wins, then the last
            // saved location, then the fallback point. Without permission, checkLocationPermission
            // starts a request and the camera goes to the fallback.
            if (checkLocationPermission()) {
                googleMap.setMyLocationEnabled(true);
                LatLng latLng;
                String latitudeFinal = "";
                String longitudeFinal = "";
                if (latitude.isEmpty()) {
                    latitudeFinal = SessionManager.getString(mActivity, "last_lat");
                } else {
                    latitudeFinal = latitude;
                }
                if (longitude.isEmpty()) {
                    longitudeFinal = SessionManager.getString(mActivity, "last_lng");
                } else {
                    longitudeFinal = longitude;
                }
                if (latitudeFinal != null && !latitudeFinal.isEmpty() &&
                        longitudeFinal != null && !longitudeFinal.isEmpty()) {
                    latLng = new LatLng(Double.parseDouble(latitudeFinal), Double.parseDouble(longitudeFinal));
                } else {
                    latLng = new LatLng(Double.parseDouble("48.8566"), Double.parseDouble("2.3522"));
                }

                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(latLng)      // Sets the center of the map
                        .zoom(13)                   // Sets the zoom
                        .build();                   // Creates a CameraPosition from the builder
                googleMap.animateCamera(CameraUpdateFactory
                        .newCameraPosition(cameraPosition));
            } else {
                LatLng latLng;
                latLng = new LatLng(Double.parseDouble("48.8566"), Double.parseDouble("2.3522"));

                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(latLng)      // Sets the center of the map
                        .zoom(13)                   // Sets the zoom
                        .build();                   // Creates a CameraPosition from the builder
                googleMap.animateCamera(CameraUpdateFactory
                        .newCameraPosition(cameraPosition));
            }
        }
    }

    /**
     * Centres the camera at zoom 13 on the given strings. A null or empty latitude or longitude is
     * replaced by the fallback value, and a non-numeric string makes parseDouble throw.
     */
    private void animateMap(String latitude, String longitude) {
        if (latitude == null || latitude.isEmpty())
            latitude = "48.8566";
        if (longitude == null || longitude.isEmpty())
            longitude = "2.3522";
        LatLng latLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
        CameraPosition cameraPosition = new CameraPosition.Builder()
                .target(latLng)      // Sets the center of the map
                .zoom(13)                   // Sets the zoom
                .build();                   // Creates a CameraPosition from the builder
        googleMap.animateCamera(CameraUpdateFactory
                .newCameraPosition(cameraPosition));
    }

    @Override
    public void onProductingDetailstSuccess(ResponseProductDetailsModel responseDefault) {
    }

    @Override
    public void onSocialLoginRegister(String isRegister) {
    }

    /**
     * A tap on empty map hides the carousel and brings back the filter bar; tapping a marker
     * reverses this.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        binding.rvHome.setVisibility(View.GONE);
        binding.llFilter.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the details screen for the tapped card using the id the adapter passes, not
     * currentGuide.
     */
    @Override
    public void onCardClicked(View v, int productId) {
        Intent intent2 = new Intent(mActivity, GuideInfoActivity.class);
        intent2.putExtra("profile_id", productId);
        startActivity(intent2);
    }


    /**
     * Downloads each item's category image off the main thread, records its coordinates, and then
     * builds and adds the markers on the main thread.
     */
    class GetBitmapFromUrl extends AsyncTask<ArrayList<ResponseProdeuctlistingData>, Void, ArrayList<Bitmap>> {


        /**
         * Shows the wait dialog before the downloads start; onPostExecute dismisses it whether or
         * not the downloads succeeded.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            ((HomeActivity) mActivity).loadProgressBar(mActivity, getString(R.string.msg_please_wait));
        }

        /**
         * Only the first list argument is read. The coordinate fields are replaced with new lists
         * on each run, so they describe only the latest listing.
         */
        @Override
        @SafeVarargs
        protected final ArrayList<Bitmap> doInBackground(ArrayList<ResponseProdeuctlistingData>... mUrls) {

            ArrayList<Bitmap> mBitmaps = new ArrayList<>();
            latitudes = new ArrayList<>();
            longitudes = new ArrayList<>();
            for (int i = 0; i < mUrls[0].size(); i++) {

                ResponseProdeuctlistingData list = mUrls[0].get(i);

                // Null entries are skipped without adding a coordinate or a bitmap. A missing or
                // empty coordinate is stored as 0.0 so that it still takes a slot.
                if (list != null) {

                    // Coordinates are read through string concatenation, so any non-null value is
                    // parsed as text; a value that is not a number throws outside the try and is
                    // not caught here.
                    if (list.getPro_latitude() == null || ("" + list.getPro_latitude()).isEmpty()) {
                        latitudes.add(0.00);
                    } else {
                        latitudes.add(Double.parseDouble("" + list.getPro_latitude()));
                    }

                    if (list.getPro_longitude() == null || ("" + list.getPro_longitude()).isEmpty()) {
                        longitudes.add(0.00);
                    } else {
                        longitudes.add(Double.parseDouble("" + list.getPro_longitude()));
                    }

                    try {
                        // An empty image URL uses the bundled map circle drawable, while any other
                        // URL is fetched over HTTP and decoded from the response stream.
                        if (list.getCategories().getMap_image().isEmpty()) {
                            mBitmaps.add(BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.mapcircle));
                        } else {
                            HttpURLConnection connection =
                                    (HttpURLConnection) new URL(list.getCategories().getMap_image()).openConnection();
                            // The connection is disconnected even when decoding fails, and the
                            // exception still reaches the outer catch.
                            try {
                                mBitmaps.add(BitmapFactory.decodeStream(connection.getInputStream()));
                            } finally {
                                connection.disconnect();
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Any failure for one item abandons the whole batch: returning null makes
                        // onPostExecute skip every marker but still dismiss the progress bar and
                        // move the camera.
                        return null;
                    }
                }
            }

            return mBitmaps;
        }

        /**
         * Runs on the main thread, so adding markers and moving the camera are allowed here.
         */
        @Override
        protected void onPostExecute(ArrayList<Bitmap> bitmaps) {
            super.onPostExecute(bitmaps);

            // Each bitmap is wrapped in the custom marker layout and drawn into an ARGB_8888
            // bitmap the same way as in GetBitMapList.
            if (bitmaps != null) {
                for (int i = 0; i < bitmaps.size(); i++) {
                    View marker = ((LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                            .inflate(R.layout.view_custom_marker, null);

                    ImageView imageView = (ImageView) marker.findViewById(R.id.ivUserImage);

                    imageView.setImageBitmap(bitmaps.get(i));

                    marker.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
                    marker.layout(0, 0, marker.getMeasuredWidth(), marker.getMeasuredHeight());
                    marker.buildDrawingCache();

                    Bitmap bitmap = Bitmap.createBitmap(marker.getMeasuredWidth(), marker.getMeasuredHeight(),
                            Bitmap.Config.ARGB_8888);
                    Canvas canvas = new Canvas(bitmap);
                    canvas.drawColor(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    Drawable drawable = marker.getBackground();
                    if (drawable != null)
                        drawable.draw(canvas);
                    marker.draw(canvas);

                    // A marker is added only when both coordinate lists have an entry at index i.
                    // Its z-index i is the number onMarkerClick later turns back into a list
                    // position.
                    if (i < latitudes.size() && i < longitudes.size()) {
                        LatLng latLng = new LatLng(latitudes.get(i), longitudes.get(i));
                        googleMap.addMarker(new MarkerOptions().position(latLng).zIndex(i)
                                .icon(BitmapDescriptorFactory.fromBitmap(bitmap)));
                    }
                }
            }

            ((HomeActivity) mActivity).dismissProgressBar();

            // Camera rule after markers: with permission, the filter location, then the last saved
            // location, then the fallback point. Without permission, a request is started and the
            // fallback is used.
            if (checkLocationPermission()) {
                LatLng latLng;
                String latitudeFinal = "";
                String longitudeFinal = "";
                if (latitude.isEmpty()) {
                    latitudeFinal = SessionManager.getString(mActivity, "last_lat");
                } else {
                    latitudeFinal = latitude;
                }
                if (longitude.isEmpty()) {
                    longitudeFinal = SessionManager.getString(mActivity, "last_lng");
                } else {
                    longitudeFinal = longitude;
                }
                if (latitudeFinal != null && !latitudeFinal.isEmpty() &&
                        longitudeFinal != null && !longitudeFinal.isEmpty()) {
                    latLng = new LatLng(Double.parseDouble(latitudeFinal), Double.parseDouble(longitudeFinal));
                } else {
                    latLng = new LatLng(Double.parseDouble("48.8566"), Double.parseDouble("2.3522"));
                }

                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(latLng)      // Sets the center of the map
                        .zoom(13)                   // Sets the zoom
                        .build();                   // Creates a CameraPosition from the builder
                googleMap.animateCamera(CameraUpdateFactory
                        .newCameraPosition(cameraPosition));
            } else {
                LatLng latLng;
                latLng = new LatLng(Double.parseDouble("48.8566"), Double.parseDouble("2.3522"));

                CameraPosition cameraPosition = new CameraPosition.Builder()
                        .target(latLng)      // Sets the center of the map
                        .zoom(13)                   // Sets the zoom
                        .build();                   // Creates a CameraPosition from the builder
                googleMap.animateCamera(CameraUpdateFactory
                        .newCameraPosition(cameraPosition));
            }
        }
    }


}

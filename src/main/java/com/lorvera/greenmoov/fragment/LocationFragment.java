/*
 * Shows the listing's location on a MapView as a marker with a 250 m circle, then animates the
 * camera to zoom 15 on it. Drawing waits for both the view and the listing: setUserInfo draws if
 * the view exists, and onCreateView draws if the data came first. Drawing also needs fine-location
 * permission; when it is missing, a request is made and onRequestPermissionsResult draws again
 * once it is granted. The fragment's lifecycle callbacks are forwarded to the MapView.
 */
package com.lorvera.greenmoov.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.databinding.FragmentLocationBinding;
import com.lorvera.greenmoov.models.ResponseProductDetailsModel;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class LocationFragment extends androidx.fragment.app.Fragment implements View.OnClickListener {

    private FragmentLocationBinding binding;
    private Activity mActivity;
    private ResponseProductDetailsModel userInfo;
    private GoogleMap googleMap;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @SuppressLint("MissingPermission")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_location, container, false);
        binding.mapView.onCreate(savedInstanceState);
        // Resumes the map right away so it is live during view creation; the fragment's own
        // onResume forwards the call again later.
        binding.mapView.onResume();
        try {
            // Initialization errors are only printed, and setup continues.
            MapsInitializer.initialize(mActivity.getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (userInfo != null) {
            getMap();
        }
        return binding.getRoot();
    }

    public void setUserInfo(ResponseProductDetailsModel userInfo) {
        this.userInfo = userInfo;
        // Before the view exists, onCreateView draws the map instead.
        if (binding != null) {
            getMap();
        }
    }

    /**
     * Draws the listing's position once the map is ready. Coordinates are turned into text and
     * parsed back to doubles, so a value whose text is not a number throws inside the callback.
     */
    @SuppressLint("MissingPermission")
    private void getMap() {

        // Clears earlier shapes only when a map was obtained before, so redrawing after new data
        // or a permission grant does not stack markers.
        if (googleMap != null) {
            googleMap.clear();
        }
        binding.mapView.getMapAsync(mMap -> {
            googleMap = mMap;
            if (checkLocationPermission()) {
                googleMap.setMyLocationEnabled(false);
                String latitude = "" + userInfo.getData().getPro_latitude();
                String longitude = "" + userInfo.getData().getPro_longitude();
                LatLng userLatLng = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                CircleOptions circleOptions = new CircleOptions()
                        .center(userLatLng)
                        .radius(250) // In meters
                        .strokeWidth(2)
                        .strokeColor(Color.BLUE)
                        .fillColor(Color.parseColor("#500084d3"));
                googleMap.addCircle(circleOptions);

                // The camera target is the listing point at zoom 15.
                CameraPosition cameraPosition = new CameraPosition.Builder().target(userLatLng).zoom(15).build();

                MarkerOptions markerOptions = new MarkerOptions();
                markerOptions.position(userLatLng);
                googleMap.addMarker(markerOptions);
                googleMap.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition));
            }
        });
    }

    /**
     * These forwards rely on binding being set, which is true once onCreateView has run.
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.mapView.onResume();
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
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onClick(View view) {

    }


    /**
     * Request code that onRequestPermissionsResult matches on.
     */
    private static final int LOCATION_PERMISSION_REQUEST_CODE = 8;

    /**
     * Returns true when the permission is held. Otherwise it starts the fragment's permission
     * request and returns false, so the current draw is skipped.
     */
    private boolean checkLocationPermission() {
        boolean isPermissionGranted = ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        if (isPermissionGranted) {
            return true;
        } else {
            requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, LOCATION_PERMISSION_REQUEST_CODE);
            return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only a grant for this request code redraws; a denial or an empty result leaves the map
        // blank.
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getMap();
        }
    }
}

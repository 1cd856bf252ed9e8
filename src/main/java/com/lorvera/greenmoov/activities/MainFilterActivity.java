/*
 * Lets the user edit search filters and returns them to the caller as a result intent. The filters
 * are four activity-category icons, a price range slider, a place picked through Places
 * Autocomplete, three toggles, and transport, language and activity id lists chosen in
 * FilterActivity. onCreate restores earlier choices from Utility preferences when "isFilterSet" is
 * "true"; otherwise it selects all four icons. onClick changes fields and views, and
 * onActivityResult fills in ids and location from the child screens. Search, reset and an
 * unfiltered back rewrite the same preference keys, and back and search recompute isFilterSet by
 * comparing every field with its default.
 */
package com.lorvera.greenmoov.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.constant.StatusBarWork;
import com.lorvera.greenmoov.databinding.ActivityMainFilterBinding;
import com.lorvera.greenmoov.extra.Utility;
import com.lorvera.greenmoov.models.ModelUserInfo;
import com.lorvera.greenmoov.storage.SessionManager;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.Arrays;
import java.util.List;

public class MainFilterActivity extends BaseActivity implements View.OnClickListener
{
    private ActivityMainFilterBinding binding;
    /**
     * Toggle states mirrored onto the selection of electricId, casqueId and ivInstantBooking, and
     * saved as "electric_status", "security_status" and "instant_booking_status".
     */
    private Boolean flag_el = false,flag_ch = false,flagInstantBooking=false;
    /**
     * Comma-separated id lists. Back and search rebuild activityCategoryFilterIds from the four
     * icons through getCategoryBox before reading it, so a list returned for request 1003 is
     * replaced at that point; genderFilter is only sent, never assigned in this class.
     */
    private String activityCategoryFilterIds = "", languageFilterIds = "", transportFilterIds = "",genderFilter = "";
    /**
     * Prices are kept as text; these values are used only when no filter was saved, and onCreate
     * parses them into the slider's selected values.
     */
    private String min_price = "0", max_price = "100";
    private ModelUserInfo userInfo;
    /**
     * Empty strings mean no location; the back and search checks need all three empty before they
     * count the screen as unfiltered.
     */
    private String latitude="", longitude="", address="";
    /**
     * True when any field differs from its default; stored as the "isFilterSet" preference and
     * returned in result intents.
     */
    private boolean isFilterSet  = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setStatusBarGradient(this,R.drawable.active_user_image_slider2);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main_filter);
        getWindow().setNavigationBarColor(getResources().getColor(R.color.colorWhite));

        // Preference values are strings, so the flag matches "true" ignoring case; any other
        // value, including a missing key, takes the branch that selects every icon.
        if (Utility.GetPreferenceDataContext("isFilterSet", "", this).equalsIgnoreCase("true"))
        {
            activityCategoryFilterIds = Utility.GetPreferenceDataContext("activityFilters", "", this);

            if (activityCategoryFilterIds.trim().length() > 0) {
                // Ids map to icons as 1 ivScater, 2 ivFitness, 3 ivCyle, 4 ivSwimming, and unknown
                // ids are ignored; for example "3,1" selects only ivCyle and ivScater.
                List<String> activityfilterList = Arrays.asList(activityCategoryFilterIds.split(","));
                for (int i = 0; i < activityfilterList.size(); i++) {
                    String id = activityfilterList.get(i);
                    if (id.equalsIgnoreCase("1")) {
                        binding.ivScater.setSelected(true);
                    }
                    if (id.equalsIgnoreCase("2")) {
                        binding.ivFitness.setSelected(true);
                    }
                    if (id.equalsIgnoreCase("3")) {
                        binding.ivCyle.setSelected(true);
                    }
                    if (id.equalsIgnoreCase("4")) {
                        binding.ivSwimming.setSelected(true);
                    }
                }
            }

            // Replaces the "0"/"100" field defaults with the range last saved by search or reset.
            min_price = Utility.GetPreferenceDataContext("min_price", "", this);
            max_price = Utility.GetPreferenceDataContext("max_price", "", this);

            latitude = Utility.GetPreferenceDataContext("latitude", "", this);
            longitude = Utility.GetPreferenceDataContext("longitude", "", this);
            address = Utility.GetPreferenceDataContext("address", "", this);

            // Each flag stays false unless its stored text is "true".
            if (Utility.GetPreferenceDataContext("electric_status", "", this).equalsIgnoreCase("true")){
                flag_el = true;
            }
            if (Utility.GetPreferenceDataContext("security_status", "", this).equalsIgnoreCase("true")){
                flag_ch = true;
            }
            if (Utility.GetPreferenceDataContext("instant_booking_status", "", this).equalsIgnoreCase("true")){
                flagInstantBooking = true;
            }

            isFilterSet = true;
        }
        else
        {
            binding.ivFitness.setSelected(true);
            binding.ivCyle.setSelected(true);
            binding.ivScater.setSelected(true);
            binding.ivSwimming.setSelected(true);
        }

        // Runs after both branches so the toggle views match the flags, which are still false when
        // nothing was saved.
        binding.electricId.setSelected(flag_el);
        binding.casqueId.setSelected(flag_ch);
        binding.ivInstantBooking.setSelected(flagInstantBooking);

        // Places must be initialized with the API key before onClick builds the Autocomplete
        // intent; the check skips initialization when it has already happened in this process.
        if (!Places.isInitialized()) {
            Places.initialize(getApplicationContext(), getString(R.string.map_api_key));
        }

        binding.tvLocationSearch.setText(address);

        // The clear-location icon is visible only while an address is displayed; the same check
        // follows every later change to the address.
        if(binding.tvLocationSearch.getText().length() > 0)
        {
            binding.ivCancelLocation.setVisibility(View.VISIBLE);
        }
        else
        {
            binding.ivCancelLocation.setVisibility(View.GONE);
        }

        // Data binding turns layout ids such as iv_fitness into these camel-case fields, which is
        // why onClick matches R.id.iv_fitness for the view bound here as ivFitness.
        binding.ivFitness.setOnClickListener(this);
        binding.ivCyle.setOnClickListener(this);
        binding.ivScater.setOnClickListener(this);
        binding.ivSwimming.setOnClickListener(this);

        userInfo = SessionManager.getUserInfo(this);

        // The slider's bounds come from the user's per-day minimum and maximum, while the selected
        // thumbs are set separately from min_price and max_price, which are "0" and "100" on a
        // first visit.
        binding.rsbAge.setRangeValues(userInfo.getMin_per_day(), userInfo.getMax_per_day());

        binding.rsbAge.setSelectedMinValue(Integer.parseInt(min_price));
        binding.rsbAge.setSelectedMaxValue(Integer.parseInt(max_price));

        Log.e("min_price",""+min_price);
        Log.e("max_price",""+max_price);

        Log.e("getMin_per_day",""+userInfo.getMin_per_day());
        Log.e("getMax_per_day",""+userInfo.getMax_per_day());

        StatusBarWork statuBar = new StatusBarWork(this);
        statuBar.statusBarTransparent();
    }


    /**
     * Dispatches taps by view id. Toggle and icon cases only flip state, the list rows open
     * FilterActivity, reset persists defaults, and back and search may set a result before
     * closing.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();

        // The three list rows start this intent (results 1001-1003); the back and search cases
        // replace it by a result intent, the other cases never use it.
        Intent intent = new Intent(this, FilterActivity.class);

        switch (id) {

            case R.id.ivBack:
                // Rebuilds the category string from the icons first, because the all-defaults
                // check below reads its length.
                getCategoryBox();
                // The category string is 7 characters only when all four icons are selected
                // ("3,4,1,2"). Prices are compared as text with the slider's bounds, which Reset
                // also writes. The back path does not read the slider, so min_price and max_price
                // are the values loaded in onCreate or set by an earlier search or reset.
                if (activityCategoryFilterIds.length() == 7
                        && min_price.equals("" + userInfo.getMin_per_day())
                        && max_price.equals("" + userInfo.getMax_per_day())
                        && latitude.isEmpty()
                        && longitude.isEmpty()
                        && address.isEmpty()
                        && !flag_ch
                        && !flag_el
                        && !flagInstantBooking) {
                    isFilterSet = false;
                } else {
                    isFilterSet = true;
                }

                // A result is returned and the saved filter overwritten only when nothing differs
                // from the defaults; with any filter active, back closes without calling setResult
                // and leaves the stored values as they were.
                if (!isFilterSet) {
                    intent = new Intent();

                    intent.putExtra("transportFilters", transportFilterIds);
                    intent.putExtra("languageFilters", languageFilterIds);
                    intent.putExtra("min_price", min_price);
                    intent.putExtra("max_price", max_price);
                    intent.putExtra("genderFilter", genderFilter);
                    intent.putExtra("latitude", latitude);
                    intent.putExtra("longitude", longitude);
                    intent.putExtra("address", address);
                    intent.putExtra("electric_status", flag_el);
                    intent.putExtra("security_status", flag_ch);
                    intent.putExtra("instant_booking_status", flagInstantBooking);
                    intent.putExtra("isFilterSet", isFilterSet);

                    Utility.SetPreferenceDataContext("activityFilters", "" + activityCategoryFilterIds, this);
                    Utility.SetPreferenceDataContext("min_price", "" + min_price, this);
                    Utility.SetPreferenceDataContext("max_price", "" + max_price, this);

                    Utility.SetPreferenceDataContext("latitude", "" + latitude, this);
                    Utility.SetPreferenceDataContext("longitude", "" + longitude, this);
                    Utility.SetPreferenceDataContext("address", "" + address, this);

                    Utility.SetPreferenceDataContext("electric_status", "" + flag_el, this);
                    Utility.SetPreferenceDataContext("security_status", "" + flag_ch, this);
                    Utility.SetPreferenceDataContext("instant_booking_status", "" + flagInstantBooking, this);

                    // Saved as the text "false", which onCreate treats as no saved filter, so all
                    // icons are selected on the next visit.
                    Utility.SetPreferenceDataContext("isFilterSet", "" + isFilterSet, this);
                    setResult(RESULT_OK, intent);
                }
                // Called after setResult so the caller receives the intent; onBackPressed below
                // also calls finish.
                onBackPressed();
                break;


            // Each toggle case flips its flag and mirrors it on the matching view; nothing is
            // saved until search, reset or an unfiltered back.
            case R.id.llInstantBooking:

                if (flagInstantBooking) {
                    flagInstantBooking = false;
                    binding.ivInstantBooking.setSelected(false);
                } else {
                    flagInstantBooking = true;
                    binding.ivInstantBooking.setSelected(true);
                }

                break;

            case R.id.llFavoriteActivity:

                if (flag_el) {
                    flag_el = false;
                    binding.electricId.setSelected(false);
                } else {
                    flag_el = true;
                    binding.electricId.setSelected(true);
                }
                break;

            case R.id.llSpokenLanguage:

                if (flag_ch) {
                    flag_ch = false;
                    binding.casqueId.setSelected(false);
                } else {
                    flag_ch = true;
                    binding.casqueId.setSelected(true);
                }
                break;

            // Passes the current id list so FilterActivity can show it; the reply arrives in
            // onActivityResult under the same request code.
            case R.id.llTransportFilter:
                intent.putExtra("filterType", "transport");
                intent.putExtra("filterIdList", transportFilterIds);
                startActivityForResult(intent, 1001);
                break;

            case R.id.llLanguageFilter:
                intent.putExtra("filterType", "language");
                intent.putExtra("filterIdList", languageFilterIds);
                startActivityForResult(intent, 1002);
                break;

            case R.id.llActivityFilter:
                intent.putExtra("filterType", "activity");
                intent.putExtra("filterIdList", activityCategoryFilterIds);
                startActivityForResult(intent, 1003);
                break;

            case R.id.tvLocationSearch:

                // Requests only the id, coordinates and address, which are the fields
                // onActivityResult reads from the returned Place.
                List<com.google.android.libraries.places.api.model.Place.Field> fields = Arrays.asList(com.google.android.libraries.places.api.model.Place.Field.ID, com.google.android.libraries.places.api.model.Place.Field.LAT_LNG, com.google.android.libraries.places.api.model.Place.Field.ADDRESS);

                Intent intentplace = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN,
                        fields).build(MainFilterActivity.this);
                startActivityForResult(intentplace, 1005);

                break;

            // Clears all three location fields together so the back and search checks see no
            // location.
            case R.id.ivCancelLocation:
                latitude = "";
                longitude = "";
                address = "";
                binding.tvLocationSearch.setText(address);
                if (binding.tvLocationSearch.getText().length() > 0) {
                    binding.ivCancelLocation.setVisibility(View.VISIBLE);
                } else {
                    binding.ivCancelLocation.setVisibility(View.GONE);
                }
                break;

            case R.id.tvReset:

                // Reset restores defaults in fields, views and preferences but keeps the screen
                // open and sets no result. Prices become the user's per-day bounds, so a following
                // back finds every default and reports no filter.
                isFilterSet = false;
                min_price = "" + userInfo.getMin_per_day();
                max_price = "" + userInfo.getMax_per_day();
                activityCategoryFilterIds = "";
                languageFilterIds = "";
                transportFilterIds = "";
                latitude = "";
                longitude = "";
                address = "";
                flag_el = false;
                flag_ch = false;
                flagInstantBooking=false;
                binding.tvLocationSearch.setText(address);
                if (binding.tvLocationSearch.getText().length() > 0) {
                    binding.ivCancelLocation.setVisibility(View.VISIBLE);
                } else {
                    binding.ivCancelLocation.setVisibility(View.GONE);
                }

                binding.rsbAge.setSelectedMinValue(userInfo.getMin_per_day());
                binding.rsbAge.setSelectedMaxValue(userInfo.getMax_per_day());
                binding.ivFitness.setSelected(true);
                binding.ivCyle.setSelected(true);
                binding.ivScater.setSelected(true);
                binding.ivSwimming.setSelected(true);
                binding.electricId.setSelected(false);
                binding.casqueId.setSelected(false);
                binding.ivInstantBooking.setSelected(false);


                // Stores an empty category list; because isFilterSet is saved as "false", onCreate
                // ignores it and selects all icons.
                Utility.SetPreferenceDataContext("activityFilters", "" + activityCategoryFilterIds, this);
                Utility.SetPreferenceDataContext("min_price", "" + min_price, this);
                Utility.SetPreferenceDataContext("max_price", "" + max_price, this);

                Utility.SetPreferenceDataContext("latitude", "" + latitude, this);
                Utility.SetPreferenceDataContext("longitude", "" + longitude, this);
                Utility.SetPreferenceDataContext("address", "" + address, this);

                Utility.SetPreferenceDataContext("electric_status", "" + flag_el, this);
                Utility.SetPreferenceDataContext("security_status", "" + flag_ch, this);
                Utility.SetPreferenceDataContext("instant_booking_status", "" + flagInstantBooking, this);

                Utility.SetPreferenceDataContext("isFilterSet", "" + isFilterSet, this);

                break;

            // Each icon case flips only its own selection; getCategoryBox turns these states into
            // the category string later.
            case R.id.iv_fitness:

                if (v.isSelected()) {
                    v.setSelected(false);
                } else {
                    v.setSelected(true);
                }

                break;

            case R.id.iv_cyle:

                if (v.isSelected()) {
                    v.setSelected(false);
                } else {
                    v.setSelected(true);
                }

                break;

            case R.id.iv_scater:

                if (v.isSelected()) {
                    v.setSelected(false);
                } else {
                    v.setSelected(true);
                }

                break;

            case R.id.iv_swimming:

                if (v.isSelected()) {
                    v.setSelected(false);
                } else {
                    v.setSelected(true);
                }

                break;

            case R.id.llSearch:

                // Search is the only path that reads the slider, so the saved and returned prices
                // are the thumb positions at this moment.
                min_price = String.valueOf(binding.rsbAge.getSelectedMinValue());
                max_price = String.valueOf(binding.rsbAge.getSelectedMaxValue());
                getCategoryBox();
                intent = new Intent();

                intent.putExtra("activityFilters", activityCategoryFilterIds);
                intent.putExtra("min_price", min_price);
                intent.putExtra("max_price", max_price);
                intent.putExtra("latitude", latitude);
                intent.putExtra("longitude", longitude);
                intent.putExtra("address", address);
                intent.putExtra("electric_status", flag_el);
                intent.putExtra("security_status", flag_ch);
                intent.putExtra("instant_booking_status",flagInstantBooking);

                Log.e("length11111", "" + activityCategoryFilterIds.length());
                Log.e("ssst", "" + activityCategoryFilterIds.toString());

                // Same all-defaults test as back. With bounds 5..50 and the slider at 5..50, all
                // icons on, no place and toggles off, the string is "3,4,1,2" and isFilterSet is
                // false; deselecting swimming leaves "3,1,2", of length 5, which makes it true.
                if (activityCategoryFilterIds.length() == 7
                        && min_price.equals("" + userInfo.getMin_per_day())
                        && max_price.equals("" + userInfo.getMax_per_day())
                        && latitude.isEmpty()
                        && longitude.isEmpty()
                        && address.isEmpty()
                        && !flag_ch
                        && !flag_el
                        && !flagInstantBooking) {
                    isFilterSet = false;
                } else {
                    isFilterSet = true;
                }

                intent.putExtra("isFilterSet", isFilterSet);

                // Unlike back, search saves the filter whether or not anything differs from the
                // defaults.
                Utility.SetPreferenceDataContext("activityFilters", "" + activityCategoryFilterIds, this);

                Utility.SetPreferenceDataContext("min_price", "" + min_price, this);
                Utility.SetPreferenceDataContext("max_price", "" + max_price, this);

                Utility.SetPreferenceDataContext("latitude", "" + latitude, this);
                Utility.SetPreferenceDataContext("longitude", "" + longitude, this);
                Utility.SetPreferenceDataContext("address", "" + address, this);

                Utility.SetPreferenceDataContext("electric_status", "" + flag_el, this);
                Utility.SetPreferenceDataContext("security_status", "" + flag_ch, this);
                Utility.SetPreferenceDataContext("instant_booking_status", "" + flagInstantBooking, this);

                Utility.SetPreferenceDataContext("isFilterSet", "" + isFilterSet, this);

                // Sets the result before closing so the caller receives the filter intent.
                setResult(RESULT_OK, intent);
                onBackPressed();

                break;

        }
    }

    /**
     * Rebuilds activityCategoryFilterIds from the four icons in the fixed order 3, 4, 1, 2, with
     * commas only between ids. No icons give an empty string, and ivCyle plus ivFitness gives
     * "3,2".
     */
    private void getCategoryBox() {
        activityCategoryFilterIds = "";

        if (binding.ivCyle.isSelected()) {
            if (activityCategoryFilterIds.trim().length() > 0) {
                activityCategoryFilterIds = activityCategoryFilterIds + ",3";
            } else {
                activityCategoryFilterIds = "3";
            }
        }

        if (binding.ivSwimming.isSelected()) {
            if (activityCategoryFilterIds.trim().length() > 0) {
                activityCategoryFilterIds = activityCategoryFilterIds + ",4";
            } else {
                activityCategoryFilterIds = "4";
            }
        }

        if (binding.ivScater.isSelected()) {
            if (activityCategoryFilterIds.trim().length() > 0) {
                activityCategoryFilterIds = activityCategoryFilterIds + ",1";
            } else {
                activityCategoryFilterIds = "1";
            }
        }

        if (binding.ivFitness.isSelected()) {
            if (activityCategoryFilterIds.trim().length() > 0) {
                activityCategoryFilterIds = activityCategoryFilterIds + ",2";
            } else {
                activityCategoryFilterIds = "2";
            }
        }

    }

    /**
     * Handles the three FilterActivity replies and the Autocomplete reply; any result other than
     * RESULT_OK leaves the fields unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1001:
                if (resultCode == RESULT_OK) {
                    // Replaces the stored list outright with the one FilterActivity returned.
                    transportFilterIds = data.getStringExtra("filterIdList");
                }
                break;

            case 1002:
                if (resultCode == RESULT_OK) {
                    languageFilterIds = data.getStringExtra("filterIdList");
                }
                break;

            case 1003:
                if (resultCode == RESULT_OK) {
                    activityCategoryFilterIds = data.getStringExtra("filterIdList");
                }
                break;

            case 1005:
                if (resultCode == RESULT_OK) {
                    // Retrieve the place from the intent
                    com.google.android.libraries.places.api.model.Place place = Autocomplete.getPlaceFromIntent(data);
                    // Check if LatLng is available and retrieve it
                    if (place.getLatLng() != null) {
                        com.google.android.gms.maps.model.LatLng latLng = place.getLatLng();
                        latitude = String.valueOf(latLng.latitude); //get latitude
                        longitude = String.valueOf(latLng.longitude); //get longitude
                        address = String.valueOf(place.getAddress());
                    }

                    // Runs even when the place had no coordinates, in which case the fields keep
                    // their earlier values and the view shows the previous address again.
                    binding.tvLocationSearch.setText(address);
                    if (binding.tvLocationSearch.getText().length() > 0) {
                        binding.ivCancelLocation.setVisibility(View.VISIBLE);
                    } else {
                        binding.ivCancelLocation.setVisibility(View.GONE);
                    }
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}

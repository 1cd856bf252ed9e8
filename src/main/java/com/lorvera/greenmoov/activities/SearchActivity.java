/*
 * Shows a searchable list of products loaded from the server, narrowed by a keyword and, when the
 * stored "isFilterSet" preference is "true", by filter values saved in preferences. Typing is
 * debounced through a Handler: each edit records its time and reposts a runnable that runs the
 * search about a second after the last change, while the keyboard's search/done key searches at
 * once for keywords of two or more characters. Filter values travel to MainFilterActivity as
 * extras and are read back from preferences on return and again inside every request. Each result
 * refills the shared guideList behind the adapter, and a null result triggers a token refresh
 * whose success reruns the search.
 */
package com.lorvera.greenmoov.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.adapters.ProductListSearchAdapter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.apiPresenter.ProductListPresenter;
import com.lorvera.greenmoov.constant.StatusBarWork;
import com.lorvera.greenmoov.databinding.ActivitySearchBinding;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.extra.Utility;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.interfaces.IProductingView;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.models.ResponseProdeuctlistingData;
import com.lorvera.greenmoov.models.ResponseProductDetailsModel;
import com.lorvera.greenmoov.models.ResponseProductListing;
import com.lorvera.greenmoov.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchActivity extends BaseActivity implements View.OnClickListener, IOauthView, ProductListSearchAdapter.FavGuideAdapterClickListener, IProductingView {

    private ActivitySearchBinding binding;

    private OauthLoginPresenter oauthLoginPresenter;

    private ProductListSearchAdapter guideListAdapter;

    /**
     * The same list instance is handed to the adapter, so it is cleared and refilled in place
     * rather than replaced; replacing it would leave the adapter showing the old list.
     */
    private ArrayList<ResponseProdeuctlistingData> guideList;

    long delay = 1000; // 1 second after user stops typing
    /**
     * Time in milliseconds of the most recent text change, set in afterTextChanged and compared by
     * input_finish_checker to tell whether typing has paused.
     */
    long last_text_edit = 0;
    /**
     * Recreated in onCreate; the TextWatcher, the runnable posting and onDestroy must all use that
     * same instance for removeCallbacks to cancel pending checks.
     */
    Handler handler = new Handler();

    /**
     * Keyword sent as "keyword" on every list request, including an empty one; both the debounce
     * runnable and the editor action overwrite it with the trimmed field text.
     */
    String search = "";

    private ProductListPresenter productListPresenter;
    /**
     * These fields mirror the filter values stored in preferences and are passed back to the
     * filter screen as extras so it opens with the current choices.
     */
    private String activityFilterIds = "";
    private String languageFilterIds = "";
    private String transportFilterIds = "";
    /**
     * Defaults of "0" and "100" hold only until a filtered request or a filter result reloads them
     * from preferences, where a missing key yields "".
     */
    private String min_price = "0";
    private String max_price = "100";
    private Boolean electric_status = false;
    private Boolean security_status = false;
    private String latitude = "";
    private String longitude = "";
    private String address = "";
    private boolean isFilterSet = false;

    /**
     * Runs after the delay posted by afterTextChanged; with an edit at 10000 ms it is posted for
     * 11000 ms, and the check 11000 > 10000 + 1000 - 500 = 10500 passes, so the latest text is
     * searched.
     */
    private Runnable input_finish_checker = new Runnable() {
        public void run() {
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                // Reads the field again at run time so the request carries the final text, not the
                // text at the time of posting.
                search = binding.etSearch.getText().toString().trim();
                getGuideList();
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradient(this, R.drawable.active_user_image_slider2);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        new StatusBarWork(SearchActivity.this).statusBarTransparent();
        Window w = getWindow();
        w.setStatusBarColor(getResources().getColor(R.color.color_F6F6F6));
        w.setNavigationBarColor(getResources().getColor(R.color.colorWhite));

        guideList = new ArrayList<>();
        handler = new Handler();
        this.oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        productListPresenter = new ProductListPresenter();
        productListPresenter.setView(this);

        // Loads the first list with an empty keyword plus any stored filters.
        getGuideList();

        guideListAdapter = new ProductListSearchAdapter(guideList, this);
        RecyclerView.LayoutManager mLayoutManager2 = new LinearLayoutManager(this);
        binding.rvSearch.setLayoutManager(mLayoutManager2);
        binding.rvSearch.setItemAnimator(new DefaultItemAnimator());
        binding.rvSearch.setAdapter(guideListAdapter);

        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, int start, int before, int count) {
                // Drops any pending search as soon as text changes, so each burst of typing leaves
                // at most one runnable queued.
                handler.removeCallbacks(input_finish_checker);
            }

            @Override
            public void afterTextChanged(Editable s) {
                search = binding.etSearch.getText().toString().trim();
                last_text_edit = System.currentTimeMillis();
                // Reposting after every change restarts the one-second wait; the search fires only
                // once typing stops for that long.
                handler.postDelayed(input_finish_checker, delay);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
        });

        binding.etSearch.setOnEditorActionListener((v, actionId, event) -> {

            // Accepts the IME search or done action, or a hardware Enter key-down event; other
            // actions fall through to the default handling.
            if ((actionId == EditorInfo.IME_ACTION_SEARCH
                    || actionId == EditorInfo.IME_ACTION_DONE)
                    || (event != null && event.getAction() == KeyEvent.ACTION_DOWN
                    && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {

                // Shift+Enter is not consumed and reaches the next listener.
                if (event == null || !event.isShiftPressed()) {
                    // the user is done typing.

                    search = binding.etSearch.getText().toString().trim();
                    // Single-character keywords are ignored on this path, though the debounce path
                    // searches them.
                    if (search.length() > 1)
                        getGuideList();
                    return true; // consume.
                }
            }
            return false; // pass on to other listeners.
        });

        // Forces the soft keyboard open and focuses the search field when the keyboard is not
        // already covering the screen.
        if (!isKeyboardShown(binding.etSearch.getRootView())) {
            InputMethodManager imm = (InputMethodManager) this.getSystemService(INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            binding.etSearch.requestFocus();
        }

    }

    /**
     * Treats the keyboard as visible when the root view extends more than 128dp below the visible
     * frame; at density 2.75 the threshold is 352px, so a gap of 800px counts as shown and 100px
     * does not.
     */
    private boolean isKeyboardShown(View rootView) {
        /* keyboard counts as shown when it covers more than 128dp */
        final int SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD = 128;

        Rect r = new Rect();
        rootView.getWindowVisibleDisplayFrame(r);
        DisplayMetrics dm = rootView.getResources().getDisplayMetrics();
        /* heightDiff = rootView bottom - visible frame bottom */
        int heightDiff = rootView.getBottom() - r.bottom;
        /* Threshold size: dp to pixels, multiply with display density */
        boolean isKeyboardShown = heightDiff > SOFT_KEYBOARD_HEIGHT_DP_THRESHOLD * dm.density;

        return isKeyboardShown;
    }
    /**
     * Asks the OAuth presenter for a new token using the stored refresh token, authorised with the
     * current access token; success arrives in onOauthSuccess, which saves it and reruns the
     * search. Needs a stored token detail.
     */
    private void callRefreshToken(){
        if (NetworkAlertUtility.isInternetConnection2(SearchActivity.this)) {

            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);

            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            params.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            params.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), tokenDetail.getRefresh_token()));

            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
            oauthLoginPresenter.oauthLogin(SearchActivity.this, params, headerMap);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(SearchActivity.this);
        }
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            // Opens the filter screen with the current filter state; request code 1000 is the one
            // onActivityResult waits for.
            case R.id.llFilter:

                Intent intentFilter = new Intent(this, MainFilterActivity.class);
                intentFilter.putExtra("activityFilters", activityFilterIds);
                intentFilter.putExtra("electric_status", electric_status);
                intentFilter.putExtra("security_status", security_status);
                intentFilter.putExtra("transportFilters", transportFilterIds);
                intentFilter.putExtra("languageFilters", languageFilterIds);
                intentFilter.putExtra("min_price", min_price);
                intentFilter.putExtra("max_price", max_price);
                intentFilter.putExtra("address", address);
                intentFilter.putExtra("isFilterSet", isFilterSet);
                startActivityForResult(intentFilter, 1000);

                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancels a pending debounce run so it cannot touch the binding or start a request after
        // the activity is destroyed.
        handler.removeCallbacks(input_finish_checker);
        super.onDestroy();
    }

    /**
     * onActivityResult - reloads the filter values saved by the main filter screen
     * and refreshes the list.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the filter screen reloads values; a cancelled screen keeps the
        // current filters.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
                activityFilterIds = Utility.GetPreferenceDataContext("activityFilters", "", this);
                min_price = Utility.GetPreferenceDataContext("min_price", "", this);
                max_price = Utility.GetPreferenceDataContext("max_price", "", this);
                latitude = Utility.GetPreferenceDataContext("latitude", "", this);
                longitude = Utility.GetPreferenceDataContext("longitude", "", this);
                address = Utility.GetPreferenceDataContext("address", "", this);
            // Any stored value other than "true" (ignoring case), including a missing key read as
            // "", gives false.
            if( Utility.GetPreferenceDataContext("electric_status", "", this).equalsIgnoreCase("true")){
               electric_status = true;
            }
            else{
                electric_status = false;
            }
            if( Utility.GetPreferenceDataContext("security_status", "", this).equalsIgnoreCase("true")){
                 security_status = true;
            }
            else{
                security_status = false;
            }
            // The dot beside the filter button shows whether filters apply to the next request.
            if (Utility.GetPreferenceDataContext("isFilterSet", "", this).equalsIgnoreCase("true")) {
                isFilterSet = true;
                binding.ivFilterDot.setVisibility(View.VISIBLE);
            } else {
                isFilterSet = false;
                binding.ivFilterDot.setVisibility(View.GONE);
            }
            // getGuideList reads the same preferences again, so the request matches what was just
            // loaded.
            getGuideList();
        }
    }


    @Override
    public void onCardClicked(View view, int productId) {
        Intent intent = new Intent(this, GuideInfoActivity.class);
        intent.putExtra("profile_id", productId);
        startActivity(intent);
    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        // The new token is saved before the search reruns, because getGuideList reads its
        // Authorization header from the session.
        SessionManager.saveTokenDetail(this, responseOauthLogin);
        getGuideList();
    }

    @Override
    public void onSocialLoginRegister(String message) {
    }

    @Override
    public void enableLoadingBar(boolean enable, String message) {
        if (enable)
            loadProgressBar(this, message);
        else
            dismissProgressBar();
    }

    @Override
    public void onError(String errorMessage) {
        Alerter.create(this)
                .setText(errorMessage)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    @Override
    public void onErrorToast(String errorMessage) {

    }

    /**
     * Shows a cancellable warning whose OK button closes the dialog and then logs the user out
     * through UserLogoutDeleteAccount.
     */
    @Override
    public void dialogAccountDeactivate(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(message);
        builder.setCancelable(true);

        builder.setPositiveButton(
                getString(R.string.btn_ok),
                (dialog, id) -> {
                    dialog.cancel();
                    UserLogoutDeleteAccount();
                });

        final AlertDialog alert = builder.create();
        // The positive button exists only once the dialog is shown, so its colour is set in the
        // show listener.
        alert.setOnShowListener(dialog -> alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alert.show();
    }

    /**
     * Builds a multipart request from the keyword and, only when "isFilterSet" is "true", the
     * stored filters, then sends it to the product-list presenter; the reply arrives in
     * onProductingListSuccess.
     */
    private void getGuideList() {
        if (NetworkAlertUtility.isInternetConnection2(SearchActivity.this)) {

            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> params = new HashMap<>();
            // The filter fields are refreshed from preferences here too, so a request made before
            // any filter result still uses saved filters.
            if (Utility.GetPreferenceDataContext("isFilterSet", "", this).equalsIgnoreCase("true")) {
                binding.ivFilterDot.setVisibility(View.VISIBLE);
                activityFilterIds = Utility.GetPreferenceDataContext("activityFilters", "", this);
                params.put("category_id", RequestBody.create(MediaType.parse("multipart/form-data"), activityFilterIds));

                min_price = Utility.GetPreferenceDataContext("min_price", "", this);
                max_price = Utility.GetPreferenceDataContext("max_price", "", this);
                latitude = Utility.GetPreferenceDataContext("latitude", "", this);
                longitude = Utility.GetPreferenceDataContext("longitude", "", this);
                address = Utility.GetPreferenceDataContext("address", "", this);
                // Tri-state mapping: "true" sends "1", "false" sends "0", and any other stored
                // value sends an empty field; the same pattern applies to security and instant
                // booking.
                if( Utility.GetPreferenceDataContext("electric_status", "", this).equalsIgnoreCase("true")){
                    params.put("electric_status", RequestBody.create(MediaType.parse("multipart/form-data"),"1"));
                }
                else if( Utility.GetPreferenceDataContext("electric_status", "", this).equalsIgnoreCase("false")){
                    params.put("electric_status", RequestBody.create(MediaType.parse("multipart/form-data"),"0"));
                }
                else
                {
                    params.put("electric_status", RequestBody.create(MediaType.parse("multipart/form-data"),""));

                }
                if( Utility.GetPreferenceDataContext("security_status", "", this).equalsIgnoreCase("true")){

                    params.put("security_status", RequestBody.create(MediaType.parse("multipart/form-data"),"1"));

                }
                else if( Utility.GetPreferenceDataContext("security_status", "", this).equalsIgnoreCase("false")){
                    params.put("security_status", RequestBody.create(MediaType.parse("multipart/form-data"),"0"));

                }
                else
                {
                    params.put("security_status", RequestBody.create(MediaType.parse("multipart/form-data"),""));
                }
                if (Utility.GetPreferenceDataContext("instant_booking_status", "", this).equalsIgnoreCase("true")) {
                    params.put("accept_reservation_automatically", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
                } else if (Utility.GetPreferenceDataContext("instant_booking_status", "", this).equalsIgnoreCase("false")) {
                    params.put("accept_reservation_automatically", RequestBody.create(MediaType.parse("multipart/form-data"), "0"));
                } else {
                    params.put("accept_reservation_automatically", RequestBody.create(MediaType.parse("multipart/form-data"), ""));
                }
                params.put("latitude", RequestBody.create(MediaType.parse("multipart/form-data"), latitude));
                params.put("longitude", RequestBody.create(MediaType.parse("multipart/form-data"), longitude));
                params.put("min_price", RequestBody.create(MediaType.parse("multipart/form-data"), min_price));
                params.put("max_price", RequestBody.create(MediaType.parse("multipart/form-data"), max_price));

            } else {
                binding.ivFilterDot.setVisibility(View.GONE);
            }
            // The keyword is added whether or not filters are set, and may be empty.
            params.put("keyword", RequestBody.create(MediaType.parse("multipart/form-data"), search));
            HashMap<String, String> headerMap = new HashMap<>();
            // The header combines the stored token type and access token, separated by a space.
            headerMap.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
            productListPresenter.getProductingList(SearchActivity.this, params, headerMap);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(SearchActivity.this);
        }
    }

    @Override
    public void onProductingListSuccess(ResponseProductListing responseProductListing) {
        // A null response is handled as an expired token: the token is refreshed and the search is
        // repeated on success.
        if (responseProductListing == null) {
            callRefreshToken();
        } else if (responseProductListing.getProdeuctlistings() == null || responseProductListing.getProdeuctlistings().isEmpty()) {
            binding.tvNoItem.setText(responseProductListing.getMessage());
            binding.rlNoItem.setVisibility(View.VISIBLE);
            binding.rvSearch.setVisibility(View.GONE);
        } else {
            binding.rlNoItem.setVisibility(View.GONE);
            binding.rvSearch.setVisibility(View.VISIBLE);
            // Clearing before adding replaces the previous results rather than appending to them.
            guideList.clear();
            guideList.addAll(responseProductListing.getProdeuctlistings());
            guideListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onProductingDetailstSuccess(ResponseProductDetailsModel model) {

    }

    @Override
    public Context getContext() {
        return this;
    }

}

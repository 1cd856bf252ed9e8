/*
 * Shows one guide's listing, fetched by the id from the launching intent, in a collapsing header
 * over three tabbed fragments, and offers booking, liking, reporting and blocking. onCreate binds
 * five presenters to this activity as their view and then requests the details. The result arrives
 * in onProductingDetailstSuccess, which stores the model and passes it through setData to the
 * binding, the fragments and the option list used for booking. Each network call reads the saved
 * OAuth token from SessionManager and sends multipart form fields with an Authorization header.
 * When one of the four result callbacks receives null, the activity records which call to repeat
 * in API_AFTER_REFRESH_TOKEN and requests a new token. onOauthSuccess then saves that token and
 * replays the recorded call.
 */
package com.lorvera.greenmoov.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.apiPresenter.BlockPresenter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.apiPresenter.ProductListPresenter;
import com.lorvera.greenmoov.apiPresenter.ProfilePresenter;
import com.lorvera.greenmoov.apiPresenter.SettingPresenter;
import com.lorvera.greenmoov.databinding.ActivityGuideInfoBinding;
import com.lorvera.greenmoov.databinding.DialogBugReportBinding;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.fragment.DateFragment;
import com.lorvera.greenmoov.fragment.GuideInfoFragment;
import com.lorvera.greenmoov.fragment.LocationFragment;
import com.lorvera.greenmoov.interfaces.IBlockView;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.interfaces.IProductingView;
import com.lorvera.greenmoov.interfaces.IProfileView;
import com.lorvera.greenmoov.interfaces.ISettingView;
import com.lorvera.greenmoov.models.ModelUserInfo;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.models.ResponseProductDetailsModel;
import com.lorvera.greenmoov.models.ResponseProductListing;
import com.lorvera.greenmoov.models.ResponseUserInfo;
import com.lorvera.greenmoov.models.ResponseUserList;
import com.lorvera.greenmoov.storage.SessionManager;
import com.google.android.material.appbar.AppBarLayout;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class GuideInfoActivity extends BaseActivity implements View.OnClickListener, IBlockView, IOauthView, ISettingView, IProductingView, IProfileView {

    /**
     * The activity's layout binding. dialogUserReport declares a local variable with the same
     * name, which hides this field inside that method and its lambdas.
     */
    private ActivityGuideInfoBinding binding;
    private DateFragment dateFragment;
    private LocationFragment locationFragment;
    private GuideInfoFragment guideInfoFragment;
    /**
     * Stays at -1 unless the intent carries "profile_id". The same value is sent as product_id for
     * the details and report calls, and as profile_id for the favorite and block calls.
     */
    public int productid = -1;
    /**
     * Static, so every instance of this activity shares it; onResume sets it back to true each
     * time the screen returns to the foreground.
     */
    public static boolean flag = true;
    /**
     * Null until setData runs. callFavoriteGuideApi returns early while it is null, but
     * dialogUserBlock reads it without a check, so the block dialog must only open after the
     * details have loaded.
     */
    private ModelUserInfo userInfo;
    private SettingPresenter settingPresenter;
    private ProfilePresenter profilePresenter;
    private BlockPresenter blockPresenter;
    /**
     * Kept in a field, not passed as an argument, so that callReportUserApi can read the same text
     * again when it is replayed after a token refresh.
     */
    private String reportMessage;
    /**
     * alertDialog holds the report dialog and alert holds the block dialog. Both are fields so
     * that the button listeners installed in the show callbacks, and onSendMailSuccess, can close
     * them.
     */
    private AlertDialog alertDialog, alert;
    private OauthLoginPresenter oauthLoginPresenter;
    /**
     * Names the call to repeat once a token refresh succeeds: "FAVORITE_GUIDE", "USER_PROFILE",
     * "BLOCK_USER" or "REPORT_USER". An empty string means there is nothing to replay.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    private ProductListPresenter productListPresenter;
    /**
     * Created empty in onCreate, so the booking intent never receives a null list. setData
     * replaces it with the options from the details response.
     */
    public ArrayList<ResponseProductDetailsModel.DataBean.Product_optionBeans> product_optionList;
    private ViewPagerAdapter viewPagerAdapter;
    /**
     * Null until the details arrive. The reservation button checks it, so a tap made before
     * loading finishes does nothing.
     */
    ResponseProductDetailsModel prodeuctlistingData;
    public float guideRating;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_guide_info);

        Window window = getWindow();

        // Together with the translucent status flag below, lets the layout draw under the status
        // bar, so the collapsing header can reach the top edge of the screen.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Without the extra, productid stays -1 and the details request is still sent with that
        // value.
        if (getIntent().hasExtra("profile_id")) {
            productid = getIntent().getIntExtra("profile_id", -1);
        }
        // Each presenter is given this activity as its view before getGuideProfile runs, because
        // the details result comes back through these interface callbacks.
        productListPresenter = new ProductListPresenter();
        productListPresenter.setView(this);

        settingPresenter = new SettingPresenter();
        settingPresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        blockPresenter = new BlockPresenter();
        blockPresenter.setView(this);

        profilePresenter = new ProfilePresenter();
        profilePresenter.setView(this);

        product_optionList = new ArrayList<>();

        // setData uses the fragments and adapter created just below. The code therefore relies on
        // the details callback arriving after onCreate has finished, not during this call.
        getGuideProfile();

        guideInfoFragment = new GuideInfoFragment();
        locationFragment = new LocationFragment();
        dateFragment = new DateFragment();
        setupViewPager();


        // A fully expanded AppBarLayout reports an offset of 0, and the offset grows more negative
        // as it collapses. For example, -100 passes both tests and shows the round back icon
        // without the name bar, while -500 fails the first test and shows the white icon with the
        // name bar. The upper bound always holds, because the offset never rises above 0.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            Log.e("verticalOffset:=", "" + verticalOffset);
            if (verticalOffset > (-420) && verticalOffset <= binding.toolbar.getHeight()) {
                binding.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.back_round));
                binding.llNameToolbar.setVisibility(View.GONE);
            } else {
                binding.ivBack.setImageDrawable(getResources().getDrawable(R.drawable.white_back));
                binding.llNameToolbar.setVisibility(View.VISIBLE);
            }
        });

        // Adjust bottom padding once laid out, depending on the navigation bar mode
        binding.clMainGuideInfo.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // The listener is removed first, so the padding is applied only once, after the
                // first layout pass, and not on every later pass.
                binding.clMainGuideInfo.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                if (hasSoftKeys(GuideInfoActivity.this)) {

                    // All four padding values go through getPixelValue. When isEdgeToEdgeEnabled
                    // returns 2, the bottom padding is 16, and for any other value it is 48.
                    // Without soft keys, the layout's own padding is left unchanged.
                    if (isEdgeToEdgeEnabled(GuideInfoActivity.this) == 2) {
                        binding.llBottomLayout.setPadding(getPixelValue(GuideInfoActivity.this, 20), getPixelValue(GuideInfoActivity.this, 12), getPixelValue(GuideInfoActivity.this, 20), getPixelValue(GuideInfoActivity.this, 16));
                    } else {
                        binding.llBottomLayout.setPadding(getPixelValue(GuideInfoActivity.this, 20), getPixelValue(GuideInfoActivity.this, 12), getPixelValue(GuideInfoActivity.this, 20), getPixelValue(GuideInfoActivity.this, 48));

                    }
                }

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        flag = true;
    }

    /**
     * Requires prodeuctlistingData to be non-null with non-null data. The cast requires the option
     * list to be an ArrayList, because any other List type would make it throw ClassCastException.
     */
    private void setData() {
        binding.setItem(prodeuctlistingData);
        userInfo = prodeuctlistingData.getData().getUser();
        // Instant booking shows the icon and the instant-booking texts. Otherwise the icon is
        // hidden and the request texts are used.
        if (prodeuctlistingData.getData().isAccept_reservation_automatically()) {
            binding.ivRequestReservation.setVisibility(View.VISIBLE);
            binding.tvRequestReservation.setText(R.string.text_instant_booking);
            binding.txtTerms1.setText(R.string.text_instant_booking_description);
        } else {
            binding.ivRequestReservation.setVisibility(View.GONE);
            binding.tvRequestReservation.setText(R.string.btn_text_reservation_request);
            binding.txtTerms1.setText(R.string.txt_guide_below);
        }
        guideInfoFragment.setUserInfo(prodeuctlistingData);
        locationFragment.setUserInfo(prodeuctlistingData);
        dateFragment.setUserInfo(prodeuctlistingData);
        product_optionList = (ArrayList<ResponseProductDetailsModel.DataBean.Product_optionBeans>) prodeuctlistingData.getData().getProduct_option();
        // The adapter still holds the same three fragments; this only asks the pager to refresh
        // after each fragment has received the new model.
        viewPagerAdapter.notifyDataSetChanged();
    }

    // Builds the flag emoji from the two regional indicator symbols of the country code
    public String getCountryFlagEmoji(String country) {
        // Compares the given name, ignoring case, with each ISO code's country name in the
        // device's default language, so only names in that language match. If no name matches, the
        // result is an empty string. A null argument throws NullPointerException.
        String[] countryCodes = Locale.getISOCountries();
        for (String countryCode : countryCodes) {
            Locale locale = new Locale("", countryCode);
            String displayCountry = locale.getDisplayCountry();
            if (country.equalsIgnoreCase(displayCountry)) {
                // Each ASCII capital is shifted by its distance from 'A'. For example, "FR" gives
                // 'F' (0x46) minus 0x41 plus 0x1F1E6, which is 0x1F1EB, and 'R' gives 0x1F1F7.
                // Each code point is turned into a surrogate pair by Character.toChars.
                int firstLetter = Character.codePointAt(countryCode, 0) - 0x41 + 0x1F1E6;
                int secondLetter = Character.codePointAt(countryCode, 1) - 0x41 + 0x1F1E6;
                return new String(Character.toChars(firstLetter)) + new String(Character.toChars(secondLetter));
            }
        }
        return "";
    }

    private void setupViewPager() {

        // The order of the addFragment calls sets the tab order. Position 0 is the profile page, 1
        // is location, and 2 is the page titled by tab_reviews, which holds dateFragment.
        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.addFragment(guideInfoFragment, getString(R.string.tab_profile));
        viewPagerAdapter.addFragment(locationFragment, getString(R.string.tab_location));
        viewPagerAdapter.addFragment(dateFragment, getString(R.string.tab_reviews));
        binding.viewpager.setAdapter(viewPagerAdapter);
        binding.viewpager.setCurrentItem(0);
        // Runs after setAdapter so the TabLayout builds one tab per page, using the adapter's
        // titles.
        binding.tabLayout.setupWithViewPager(binding.viewpager);

    }


    /**
     * When offline, only the network alert appears and no request is sent, so the screen stays
     * without data until it is opened again.
     */
    private void getGuideProfile() {
        if (NetworkAlertUtility.isInternetConnection2(this)) {
            ResponseOauthLogin token = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("product_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(productid)));
            HashMap<String, String> headers = new HashMap<>();
            // The header is the stored token type and access token joined by one space, for
            // example "Bearer abc123".
            headers.put("Authorization", token.getToken_type() + " " + token.getAccess_token());
            productListPresenter.viewProductDetails(this, params, headers);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void enableLoadingBar(boolean enable, String message) {

        // The shimmer is started before it becomes visible, and hidden before it is stopped. The
        // bottom bar, app bar and main content are hidden together while loading and shown
        // together afterwards.
        if (enable) {
            binding.sflGuideInfo.startShimmer();
            binding.sflGuideInfo.setVisibility(View.VISIBLE);
            binding.llBottomLayout.setVisibility(View.INVISIBLE);
            binding.appBarLayout.setVisibility(View.INVISIBLE);
            binding.rlMainGuideInfo.setVisibility(View.INVISIBLE);
        } else {
            binding.rlMainGuideInfo.setVisibility(View.VISIBLE);
            binding.appBarLayout.setVisibility(View.VISIBLE);
            binding.llBottomLayout.setVisibility(View.VISIBLE);
            binding.sflGuideInfo.setVisibility(View.GONE);
            binding.sflGuideInfo.stopShimmer();
        }
    }

    /**
     * Sends the stored refresh token as form fields. The Authorization header still carries the
     * old access token. The result arrives in onOauthSuccess.
     */
    private void callRefreshToken() {

        if (NetworkAlertUtility.isInternetConnection2(this)) {
            ResponseOauthLogin token = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            params.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            params.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), token.getRefresh_token()));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", token.getToken_type() + " " + token.getAccess_token());
            oauthLoginPresenter.oauthLogin(this, params, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btnRequestReservation:
                // Returns without action until the details have loaded, because every extra below
                // is read from the model.
                if (prodeuctlistingData == null) break;
                intent = new Intent(this, BookingReservationActivity.class);
                intent.putExtra("productid", productid);
                // The rates and place fields are turned into strings by concatenation with "".
                // caution_status, notice_period and instant_booking_status keep the types their
                // getters return.
                intent.putExtra("perhourrate", "" + prodeuctlistingData.getData().getPrice_per_hour());
                intent.putExtra("perdayrate", "" + prodeuctlistingData.getData().getPrice_per_day());
                intent.putExtra("permonthrate", "" + prodeuctlistingData.getData().getPrice_per_month());
                intent.putExtra("productname", "" + prodeuctlistingData.getData().getName());
                intent.putExtra("address", "" + prodeuctlistingData.getData().getAddress());
                intent.putExtra("latitude", "" + prodeuctlistingData.getData().getPro_latitude());
                intent.putExtra("longitude", "" + prodeuctlistingData.getData().getPro_longitude());
                intent.putExtra("caution_rate", "" + prodeuctlistingData.getData().getCaution_amount());
                intent.putExtra("caution_status", prodeuctlistingData.getData().isCaution());
                intent.putExtra("notice_period", prodeuctlistingData.getData().getNotice_period());
                intent.putExtra("instant_booking_status", prodeuctlistingData.getData().isAccept_reservation_automatically());
                intent.putParcelableArrayListExtra("option_data", product_optionList);
                startActivity(intent);
                break;
            case R.id.ivMore:
                showOverflowMenu(view);
                break;

            case R.id.ivLike:
                callFavoriteGuideApi();
                break;

        }
    }

    private void callFavoriteGuideApi() {
        if (userInfo == null) return;

        if (NetworkAlertUtility.isInternetConnection2(this)) {
            ResponseOauthLogin token = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("profile_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(productid)));
            // The request asks for the opposite of the current state: a liked guide sends
            // fav_status 0 and a guide that is not liked sends 1. onGuideLiked then stores the
            // state returned by the server.
            if (userInfo.isLiked()) {
                params.put("fav_status", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(0)));
            } else {
                params.put("fav_status", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(1)));
            }
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", token.getToken_type() + " " + token.getAccess_token());
            profilePresenter.addFavGuide(this, params, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void showOverflowMenu(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        popup.getMenuInflater().inflate(R.menu.menu_guide_profile, popup.getMenu());

        // The title of each item is replaced by a SpannableString that spans its whole length,
        // carrying the colour and font objects.
        MenuItem report = popup.getMenu().findItem(R.id.reportUser);
        MenuItem block = popup.getMenu().findItem(R.id.blockUser);
        Typeface font = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular);

        SpannableString mNewTitle = new SpannableString(report.toString());
        mNewTitle.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorMonza)), 0, mNewTitle.length(), 0);
        mNewTitle.setSpan(font, 0, mNewTitle.length(), 0);
        report.setTitle(mNewTitle);

        SpannableString mNewTitle1 = new SpannableString(block.toString());
        mNewTitle1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorMonza)), 0, mNewTitle1.length(), 0);
        mNewTitle1.setSpan(font, 0, mNewTitle1.length(), 0);
        block.setTitle(mNewTitle1);
        // The block item is hidden, so of the two items only the report entry can be chosen from
        // this menu.
        block.setVisible(false);
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.reportUser:
                    dialogUserReport();
                    break;

                case R.id.blockUser:
                    dialogUserBlock();
                    break;
            }

            // Returning true marks the click as handled for either item.
            return true;
        });
        popup.show();
    }

    private void dialogUserReport() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.title_text_report_user);
        builder.setMessage(R.string.text_msg_user_report);

        DialogBugReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.dialog_bug_report, null, false);

        builder.setView(binding.getRoot());

        binding.textInputLayout.setHint(getString(R.string.placeholder_text_bug_report));
        binding.textInputLayout.setErrorEnabled(true);
        builder.setCancelable(true);

        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open for the message field. The cancel button and a successful
        // submit toggle it closed again.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        binding.textInputEdtMsg.requestFocus();
        builder.setNegativeButton(getString(R.string.btn_cancel), (dialog, id) -> {
            dialog.cancel();
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        });
        // The null listener is replaced once the dialog is shown. A listener set directly on the
        // button does not close the dialog by itself, so an empty message keeps the dialog open
        // with an error on the field.
        builder.setPositiveButton(getString(R.string.btn_text_submit), null);

        alertDialog = builder.create();

        alertDialog.setOnShowListener(dialog -> {
            Button negButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            negButton.setTextColor(getResources().getColor(R.color.colorHaveLockBlue2));
            negButton.setAllCaps(false);

            Button posButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            posButton.setTextColor(getResources().getColor(R.color.colorMonza));
            posButton.setAllCaps(false);

            posButton.setOnClickListener(v -> {
                // The text is trimmed, so input made only of spaces counts as empty and is
                // rejected.
                reportMessage = binding.textInputEdtMsg.getText().toString().trim();
                if (reportMessage.isEmpty()) {
                    binding.textInputEdtMsg.requestFocus();
                    binding.textInputEdtMsg.setError(getString(R.string.alert_text_empty_bug_report_description));
                } else {
                    InputMethodManager imm1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm1.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                    callReportUserApi();
                    alertDialog.cancel();
                }
            });

        });

        alertDialog.show();

    }

    private void dialogUserBlock() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.title_text_block_user));
        // Reads userInfo directly, which throws if the details have not loaded yet.
        builder.setMessage(getString(R.string.text_msg_block_user, userInfo.getFirstName()));
        builder.setCancelable(true);
        // The block label is placed on the negative button and Cancel on the positive one. The
        // show callback below recolours the two buttons and replaces the negative button's
        // listener so that it calls the block API.
        builder.setNegativeButton(getString(R.string.btn_text_block_user), (dialog, id) -> dialog.cancel());
        builder.setPositiveButton(getString(R.string.btn_cancel), (dialog, id) -> dialog.cancel());

        alert = builder.create();
        alert.setOnShowListener(dialog -> {
            Button negativeButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
            negativeButton.setTextColor(getResources().getColor(R.color.colorHaveLockBlue2));
            negativeButton.setAllCaps(false);

            Button positiveButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
            positiveButton.setTextColor(getResources().getColor(R.color.colorMonza));
            positiveButton.setAllCaps(false);
            positiveButton.setOnClickListener(v -> {
                callBlockUserApi();
                alert.dismiss();
            });
        });
        alert.show();
    }

    private void callReportUserApi() {
        if (NetworkAlertUtility.isInternetConnection2(this)) {
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("product_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(productid)));
            // The report goes out through the settings presenter's mail call. The "mail_for" field
            // selects report_manager, and the field message holds the stored reportMessage.
            params.put("mail_for", RequestBody.create(MediaType.parse("multipart/form-data"), "report_manager"));
            params.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), reportMessage));

            // Reads the token with the application context, while the other calls pass the
            // activity. Both read the same stored session.
            ResponseOauthLogin token = SessionManager.getTokenDetail(getApplicationContext());
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", token.getToken_type() + " " + token.getAccess_token());

            settingPresenter.sendMail(this, params, headers);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }


    private void callBlockUserApi() {

        if (NetworkAlertUtility.isInternetConnection2(this)) {
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("profile_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(productid)));
            // Always sends block_status "1". This screen has no path that sends an unblock.
            params.put("block_status", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));


            ResponseOauthLogin token = SessionManager.getTokenDetail(getApplicationContext());
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", token.getToken_type() + " " + token.getAccess_token());

            blockPresenter.blockUser(this, params, headers);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }

    }

    @Override
    public void onError(String error) {
        // Shows the presenter's error text in a red banner at the top of the screen.
        Alerter.create(this)
                .setText(error)
                .setBackgroundColorRes(R.color.colorRed).show();
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(message);
        builder.setCancelable(true);
        // OK closes the dialog first and then calls UserLogoutDeleteAccount.
        builder.setPositiveButton(getString(R.string.btn_ok), (dialog, id) -> {
            dialog.cancel();
            UserLogoutDeleteAccount();
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(dialog -> {
            Button positiveButton = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            positiveButton.setTextColor(getResources().getColor(R.color.alertDialogButton));
        });
        alertDialog.show();
    }

    @Override
    public void onSocialLoginRegister(String social_type) {

    }

    @Override
    public void onBackPressed() {
        // finish is called after the default back handling.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onProductingDetailstSuccess(ResponseProductDetailsModel productDetails) {
        // A null result is treated as a cue to refresh the token, and the marker makes
        // onOauthSuccess request the details again.
        if (productDetails == null) {
            API_AFTER_REFRESH_TOKEN = "USER_PROFILE";
            callRefreshToken();
        } else {
            prodeuctlistingData = productDetails;
            setData();
        }
    }

    /**
     * Interface callbacks with empty bodies here and below mean that these events are ignored on
     * this screen.
     */
    @Override
    public void onProductingListSuccess(ResponseProductListing productListing) {

    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        // The new token is saved before the replay, because every call method reads its token from
        // SessionManager. Without this step, the retry would send the old token again.
        SessionManager.saveTokenDetail(GuideInfoActivity.this, responseOauthLogin);
        // Each case clears the marker before replaying. If the replay fails again, its callback
        // sets the marker afresh, and a later unrelated refresh cannot repeat a stale call.
        switch (API_AFTER_REFRESH_TOKEN) {
            case "FAVORITE_GUIDE":
                API_AFTER_REFRESH_TOKEN = "";
                callFavoriteGuideApi();
                break;
            case "USER_PROFILE":
                API_AFTER_REFRESH_TOKEN = "";
                getGuideProfile();
                break;
            case "BLOCK_USER":
                API_AFTER_REFRESH_TOKEN = "";
                callBlockUserApi();
                break;
            case "REPORT_USER":
                API_AFTER_REFRESH_TOKEN = "";
                callReportUserApi();
                break;

        }
    }

    @Override
    public void onSendMailSuccess(ResponseDefault responseDefault) {
        // A null result sets the REPORT_USER marker and refreshes the token. The replay reads the
        // reportMessage kept from the dialog.
        if (responseDefault == null) {
            API_AFTER_REFRESH_TOKEN = "REPORT_USER";
            callRefreshToken();
        } else {
            alertDialog.dismiss();
            Alerter.create(this)
                    .setText(responseDefault.getMessage())
                    .setBackgroundColorRes(R.color.color_green).show();
        }
    }

    @Override
    public void onUserProfile(ResponseUserInfo response) {
    }

    @Override
    public void onGuideList(ResponseUserList response) {
    }

    @Override
    public void onEditProfile(ResponseUserInfo response) {
    }

    /**
     * The answer's status is the new like state of the product.
     */
    @Override
    public void onGuideLiked(ResponseDefault responseDefault) {
        if (responseDefault == null) {
            API_AFTER_REFRESH_TOKEN = "FAVORITE_GUIDE";
            callRefreshToken();
        } else {
            // The local state follows the server's status, not the value that was sent. For
            // example, a liked guide sends 0, the server answers false, and the next tap sends 1.
            userInfo.setLiked(responseDefault.isStatus());
            Alerter.create(this)
                    .setText(responseDefault.getMessage())
                    .setBackgroundColorRes(R.color.color_green).show();
        }
    }

    @Override
    public void onBlockUserSuccess(ResponseDefault responseDefault) {
        if (responseDefault == null) {
            API_AFTER_REFRESH_TOKEN = "BLOCK_USER";
            callRefreshToken();
        } else {
            // The green banner is shown before the screen closes through onBackPressed.
            Alerter.create(this).setBackgroundColorRes(R.color.color_green).setText(responseDefault.getMessage()).show();
            onBackPressed();
        }
    }


    /**
     * mFragmentList and mFragmentTitleList are parallel lists. addFragment is the only method that
     * adds to them, and it adds to both at once, so a page's position selects both its fragment
     * and its title.
     */
    class ViewPagerAdapter extends FragmentPagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }

    /**
     * Presenters receive this activity through this method and use it as their context.
     */
    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void onErrorToast(String msg) {

    }

    @Override
    public void onEditSetting(ResponseUserInfo responseUserInfo) {

    }

    @Override
    public void onUnblockSuccess(String action) {

    }

    @Override
    public void onUnblockAllSuccess(ResponseDefault responseUnblock) {

    }

    @Override
    public void onLogoutDeleteSuccess(ResponseDefault responseLogout, boolean log) {

    }
}

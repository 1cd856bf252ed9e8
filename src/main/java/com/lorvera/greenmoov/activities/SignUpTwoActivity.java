/*
 * Second step of account registration: collects a phone number with a country dial code, a city,
 * an optional date of birth and, unless a Facebook user id came in the launching Intent, a
 * password; it then registers the user and logs them in. checkValidation fills the phoneNumber,
 * city, dateOfBirth and password fields. callResisterApi builds a multipart request from those
 * fields plus the first name, last name and email extras, and passes it to SignUpPresenter. Its
 * onSuccess callback chains into callLoginApi through OauthLoginPresenter, and onOauthSuccess
 * stores the token, may request a profile image and opens HomeActivity. Country picking shares
 * countryList, flagList, selectedPosition and Country_code between onCreate and the popup list.
 */
package com.lorvera.greenmoov.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.adapters.CountryCodeAdapter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.apiPresenter.SignUpPresenter;
import com.lorvera.greenmoov.databinding.ActivitySignUpTwoBinding;
import com.lorvera.greenmoov.datePicker.ChangeDateFormat;
import com.lorvera.greenmoov.datePicker.DatePicker;
import com.lorvera.greenmoov.datePicker.DatePickerDialog;
import com.lorvera.greenmoov.datePicker.SpinnerDatePickerDialogBuilder;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.extra.FileUtil;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.extra.Utility;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.interfaces.ISignUpView;
import com.lorvera.greenmoov.models.ModelUserInfo;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.storage.SessionManager;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.TypeFilter;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.firebase.iid.FirebaseInstanceId;
import com.tapadoo.alerter.Alerter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Acts as the view for two presenters: ISignUpView callbacks (onSuccess, onCreateImageSuccess) and
 * IOauthView callbacks (onOauthSuccess, onError). It also receives the date picker's result
 * through onDateSet and every click through onClick.
 */
public class SignUpTwoActivity extends BaseActivity implements View.OnClickListener, IOauthView, ISignUpView, DatePickerDialog.OnDateSetListener {

    ActivitySignUpTwoBinding binding;
    private OauthLoginPresenter oauthLoginPresenter;
    private SignUpPresenter signUpPresenter;
    /**
     * Null or empty means an email and password sign-up. Any other value switches the screen to
     * the social flow: the password fields are hidden, the password checks are skipped and the id
     * is sent with the registration.
     */
    private String fbUserId = null;
    /**
     * Filled by checkValidation and read by callResisterApi. password is overwritten in onSuccess
     * with the value the server returns, and callLoginApi then uses that value.
     */
    private String phoneNumber, city, dateOfBirth, password;
    /**
     * Starts true and is replaced by the registration response's flag. onOauthSuccess sets it to
     * false before calling createFbImage, so the image request runs at most once per activity.
     */
    private boolean createImage = true;
    private PopupWindow popupWindowObj;

    //Country Code Array List
    private ArrayList<String> countryList;
    /**
     * Parallel to countryList: index i in countryList, unicodeList and flagList all describe the
     * same country. The two-letter codes here come from the countryUniCodes array.
     */
    private ArrayList<String> unicodeList;
    private ArrayList<String> flagList;
    /**
     * Dial code without the surrounding parentheses, cut from a countryList entry. It is sent as
     * country_code, and it is set together with the tvCountryCode text in both places that set
     * that text.
     */
    String Country_code;
    /**
     * Index into the three country lists, or -1 while nothing is chosen. onCreate sets it from the
     * locale or the saved user, the popup adapter updates it, and popupDisplayCategory scrolls to
     * it.
     */
    private int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_two);

        // The token arrives asynchronously and is only stored here. callLoginApi later reads it
        // back from SessionManager, so the login sends whatever has been stored by then.
        FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(instanceIdResult -> {
            String token = instanceIdResult.getToken();
            SessionManager.setDeviceToken(getApplicationContext(), token);
        });

        //Initialize Places
        if (!Places.isInitialized())
            Places.initialize(getApplicationContext(), getString(R.string.map_api_key));

        // Reads the extra only when present. fbUserId therefore stays null for the plain email
        // flow rather than becoming an empty value.
        if (getIntent().hasExtra("facebook_user_id"))
            fbUserId = getIntent().getStringExtra("facebook_user_id");

        // Social sign-ups have no password of their own, so both password labels and fields are
        // hidden. checkValidation skips the password checks under the same condition.
        if (fbUserId != null && (!fbUserId.isEmpty())) {
            binding.tvPassword.setVisibility(View.GONE);
            binding.etPassword.setVisibility(View.GONE);
            binding.tvConfirmPassword.setVisibility(View.GONE);
            binding.etConfirmPassword.setVisibility(View.GONE);
        } else {
            binding.tvPassword.setVisibility(View.VISIBLE);
            binding.etPassword.setVisibility(View.VISIBLE);
            binding.tvConfirmPassword.setVisibility(View.VISIBLE);
            binding.etConfirmPassword.setVisibility(View.VISIBLE);
        }

        signUpPresenter = new SignUpPresenter();
        signUpPresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        // One SpannableString carries two clickable regions, terms and privacy. Each region opens
        // a URL taken from the general settings held by SessionManager.
        SpannableString ss = new SpannableString(getResources().getString(R.string.text_register_terms_and_policy));

        ClickableSpan clickableSpan_terms = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                openExternalWebView(SessionManager.getGeneralSetting(SignUpTwoActivity.this).getTerms_condition());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                // Context.getColor exists only from API 23 (M). On older devices the link keeps
                // the default span colour and only gets the underline.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    ds.setColor(getColor(R.color.colorSilverChaliceOne));

            }
        };

        ClickableSpan clickableSpan_privacy = new ClickableSpan() {
            @Override
            public void onClick(View textView) {
                openExternalWebView(SessionManager.getGeneralSetting(SignUpTwoActivity.this).getConfidentiality());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                    ds.setColor(getColor(R.color.colorSilverChaliceOne));
            }
        };

        // Span bounds are found by searching the localized string for words that are fixed per
        // language. The text_register_terms_and_policy resource must therefore contain those words
        // exactly, or indexOf returns -1 and setSpan receives an invalid range.
        if (AppLanguageSetting.getDefaultLanguageCode().equals("fr")) {

            int termsIndex1 = getString(R.string.text_register_terms_and_policy).indexOf("Conditions");
            int termsIndex2 = getString(R.string.text_register_terms_and_policy).indexOf("Utilisation");
            int privacyIndex1 = getString(R.string.text_register_terms_and_policy).indexOf("Politique");
            int privacyIndex2 = getString(R.string.text_register_terms_and_policy).indexOf("données");
            // Each end offset is the start of the closing word plus its length: "Utilisation" has
            // 11 characters and "données" has 7. A span therefore runs from the first word through
            // the end of the last one.
            ss.setSpan(clickableSpan_terms, termsIndex1, termsIndex2 + 11, 0);
            ss.setSpan(clickableSpan_privacy, privacyIndex1, privacyIndex2 + 7, 0);

        } else {

            int termsIndex1 = getString(R.string.text_register_terms_and_policy).indexOf("Terms");
            int termsIndex2 = getString(R.string.text_register_terms_and_policy).indexOf("Service");
            int privacyIndex1 = getString(R.string.text_register_terms_and_policy).indexOf("Data");
            int privacyIndex2 = getString(R.string.text_register_terms_and_policy).indexOf("Policy");
            // Same rule for the English text. "Service" has 7 characters and "Policy" has 6, so
            // each span ends right after its closing word.
            ss.setSpan(clickableSpan_terms, termsIndex1, termsIndex2 + 7, 0);
            ss.setSpan(clickableSpan_privacy, privacyIndex1, privacyIndex2 + 6, 0);
        }
        binding.tvTermsAndPolicy.setText(ss);
        binding.tvTermsAndPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight stops the TextView from flashing a coloured background over a
        // span while it is pressed.
        binding.tvTermsAndPolicy.setHighlightColor(Color.TRANSPARENT);

        binding.etPhoneNumber.requestFocus();

        //COUNTRY CODES LIST
        countryList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.countryCodes)));
        unicodeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.countryUniCodes)));
        flagList = new ArrayList<>();
        // Build flag emoji from the two-letter country code (regional indicator symbols)
        for (int i = 0; i < unicodeList.size(); i++) {
            String cc = unicodeList.get(i);
            // Letter A (65) maps to the first regional indicator, 127462, so each uppercase letter
            // is shifted by the same offset. For "FR", 'F' = 70 gives 70 - 65 + 127462 = 127467,
            // and 'R' = 82 gives 127479. The pair renders as one flag.
            int first = Character.codePointAt(cc, 0) - 65 + 127462;
            int sec = Character.codePointAt(cc, 1) - 65 + 127462;
            String countryCodeString = new String(Character.toChars(first)) + new String(Character.toChars(sec));
            flagList.add(countryCodeString);
        }
        // First choice for the default dial code is the device locale's country. It is matched
        // against the two-letter codes, so the match depends on the locale reporting a code that
        // appears in countryUniCodes.
        String countryIncludeLatter = getResources().getConfiguration().locale.getCountry();
        ModelUserInfo user = SessionManager.getUserInfo(this);

        if (countryIncludeLatter != null) {
            for (int i = 0; i < unicodeList.size(); i++) {
                if (unicodeList.get(i).equals(countryIncludeLatter)) {
                    selectedPosition = i;
                    break;
                }
            }

        }
        // Fallback when the locale gave no match: the saved user's country code is wrapped in
        // parentheses and compared with the end of each countryList entry, e.g. code 33 matches an
        // entry ending in "(33)".
        if (selectedPosition == -1 && user != null) {
            for (int i = 0; i < countryList.size(); i++) {
                String temp = "(" + user.getCountry_code() + ")";
                if (countryList.get(i).endsWith(temp)) {
                    selectedPosition = i;
                    break;
                }
            }

        }
        if (selectedPosition != -1) {
            // Entries are expected to hold exactly one "(": for "Name (33)", split gives "33)" at
            // index 1, and dropping the last character leaves "33". The label then shows the flag,
            // a space and that code.
            String temp = countryList.get(selectedPosition).split("\\(")[1];
            Country_code = temp.substring(0, temp.length() - 1);
            binding.tvCountryCode.setText((flagList.get(selectedPosition)).concat(" ").concat(Country_code));
        }


    }

    @Override
    public void onClick(View view) {
        // Dispatches clicks by view id. The listener is presumably attached through the
        // data-binding layout, since onCreate never registers it.
        switch (view.getId()) {
            case R.id.tvBack:
                finish();
                break;
            case R.id.btnFinishRegistration:
                checkValidation();
                break;
            case R.id.tvTermsAndPolicy:
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(SessionManager.getGeneralSetting(this).getTerms_condition()));
                startActivity(intent);
                break;
            case R.id.tvDateOfBirth:
                int mYear, mMonth, mDay;
                // An existing date is stored as text like "05 january 2000". It is reformatted to
                // yyyy-MM-dd and split, and the month is reduced by one because Calendar and the
                // picker count months from 0.
                if (!Objects.requireNonNull(binding.tvDateOfBirth.getText()).toString().trim().equalsIgnoreCase("")) {
                    String date = ChangeDateFormat.getDateFormatFromOneToOther1(binding.tvDateOfBirth.getText().toString(), "dd MMMM yyyy", "yyyy-MM-dd");
                    mYear = Integer.parseInt((date.split("-"))[0]);
                    mMonth = Integer.parseInt((date.split("-"))[1]) - 1;
                    mDay = Integer.parseInt((date.split("-"))[2]);
                } else {
                    // With no date entered, the picker opens on today: the year from a formatted
                    // timestamp, and month and day from Calendar.
                    final Calendar c = Calendar.getInstance();
                    mYear = Integer.parseInt(ChangeDateFormat.getDateTimeFromMillisecond("yyyy", System.currentTimeMillis()));
                    mMonth = c.get(Calendar.MONTH);
                    mDay = c.get(Calendar.DAY_OF_MONTH);
                }
                showDate(mYear, mMonth, mDay);
                break;
            case R.id.tvCity:
                List<Place.Field> fieldList = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.PLUS_CODE);
                Intent intentAutoComplete = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fieldList)
                        .setTypeFilter(TypeFilter.CITIES)
                        .build(this);
                // Request code 1004 is what onActivityResult checks for to read the chosen city
                // back.
                startActivityForResult(intentAutoComplete, 1004);
                break;
            case R.id.tvCountryCode:
                // Opens the country list popup centred on the screen, anchored to this view's
                // window.
                showPopup(view);
                break;
        }
    }

    /**
     * Opens a spinner-style date picker on the given date and caps it 18 years before today. The
     * selected date comes back through onDateSet.
     */
    private void showDate(int mYear, int mMonth, int mDay) {
        Calendar c = Calendar.getInstance();
        // Latest selectable birth date: 18 years ago
        int mYear_1 = c.get(Calendar.YEAR) - 18;
        int mMonth_1 = c.get(Calendar.MONTH);
        int mDay_1 = c.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new SpinnerDatePickerDialogBuilder()
                .context(this)
                .callback(this)
                .spinnerTheme(R.style.DatePickerSpinner)
                .defaultDate(mYear, mMonth, mDay)
                .maxDate(mYear_1, mMonth_1, mDay_1)
                .build();
        datePickerDialog.show();
    }

    /**
     * Checks run in a fixed order and stop at the first failure, each failure showing an alert:
     * city, dial code label, phone, then password rules. The social flow branches off before any
     * password check. All values read here are kept in fields for callResisterApi; dateOfBirth is
     * not checked because it is optional.
     */
    private void checkValidation() {
        phoneNumber = Objects.requireNonNull(binding.etPhoneNumber.getText()).toString();
        dateOfBirth = binding.tvDateOfBirth.getText().toString();
        city = Objects.requireNonNull(binding.tvCity.getText()).toString();
        password = Objects.requireNonNull(binding.etPassword.getText()).toString();
        String passwordConfirm = Objects.requireNonNull(binding.etConfirmPassword.getText()).toString();

        if (TextUtils.isEmpty(city)) {
            Alerter.create(SignUpTwoActivity.this).setText(getString(R.string.alert_text_empty_city)).setBackgroundColorRes(R.color.colorRed).show();
        } else if (binding.tvCountryCode.getText().toString().length() < 1) {
            binding.etPhoneNumber.requestFocus();
            Alerter.create(this).setText(R.string.alert_text_invalid_phone).setBackgroundColorRes(R.color.colorMonza).show();
        } else if (TextUtils.isEmpty(phoneNumber)) {
            binding.etPhoneNumber.requestFocus();
            Alerter.create(this).setText(R.string.alert_text_empty_phone).setBackgroundColorRes(R.color.colorMonza).show();
        } else if (fbUserId != null && (!fbUserId.isEmpty())) {
            callResisterApi();
        } else if (TextUtils.isEmpty(password)) {
            binding.etPassword.requestFocus();
            Alerter.create(SignUpTwoActivity.this).setText(getString(R.string.alert_text_empty_password)).setBackgroundColorRes(R.color.colorRed).show();
        } else if (!Utility.validatePassword(password)) {
            binding.etPassword.requestFocus();
            Alerter.create(SignUpTwoActivity.this).setText(getString(R.string.alert_text_password_too_small)).setBackgroundColorRes(R.color.colorRed).show();
        } else if (TextUtils.isEmpty(passwordConfirm)) {
            binding.etConfirmPassword.requestFocus();
            Alerter.create(SignUpTwoActivity.this).setText(getString(R.string.alert_text_empty_password)).setBackgroundColorRes(R.color.colorRed).show();
        } else if (!Utility.validatePassword(passwordConfirm)) {
            binding.etConfirmPassword.requestFocus();
            Alerter.create(SignUpTwoActivity.this).setText(getString(R.string.alert_text_password_too_small)).setBackgroundColorRes(R.color.colorRed).show();
        } else if (!password.equals(passwordConfirm)) {
            Alerter.create(SignUpTwoActivity.this).setText(getString(R.string.alert_new_confirm_same_password)).setBackgroundColorRes(R.color.colorRed).show();
            binding.etConfirmPassword.requestFocus();
        } else {
            callResisterApi();
        }
    }

    /**
     * Sends the registration only when a connection is available; otherwise it shows the network
     * alert and sends nothing. Every text field goes as a multipart/form-data part keyed by the
     * server's field names.
     */
    private void callResisterApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            HashMap<String, RequestBody> requestBodyHashMap = new HashMap<>();

            // first name
            requestBodyHashMap.put("first_name", RequestBody.create(MediaType.parse("multipart/form-data"), getIntent().getStringExtra("first_name")));

            // last name
            requestBodyHashMap.put("last_name", RequestBody.create(MediaType.parse("multipart/form-data"), getIntent().getStringExtra("last_name")));

            // email
            requestBodyHashMap.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), getIntent().getStringExtra("email")));

            // mobile
            requestBodyHashMap.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), phoneNumber));

            //city
            requestBodyHashMap.put("city", RequestBody.create(MediaType.parse("multipart/form-data"), city));

            // dob
            if (dateOfBirth.length() > 0) {
                // The displayed "dd MMMM yyyy" text is converted back to yyyy-MM-dd for the
                // server. An empty date still sends a dob part, with an empty value.
                requestBodyHashMap.put("dob", RequestBody.create(
                        MediaType.parse("multipart/form-data"), ChangeDateFormat.getDateFormatFromOneToOther(dateOfBirth, "dd MMMM yyyy", "yyyy-MM-dd")
                ));
            } else
                requestBodyHashMap.put("dob", RequestBody.create(MediaType.parse("multipart/form-data"), ""));

            // country code
            if (binding.tvCountryCode.getText().toString().length() > 0)
                requestBodyHashMap.put("country_code", RequestBody.create(MediaType.parse("multipart/form-data"), Country_code));

            // password
            requestBodyHashMap.put("password", RequestBody.create(MediaType.parse("multipart/form-data"), password));

            // lc
            requestBodyHashMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

            // role id
            requestBodyHashMap.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));

            // Notification
            requestBodyHashMap.put("notification", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));

            // facebook user id
            if (fbUserId != null && (!fbUserId.isEmpty()))
                requestBodyHashMap.put("facebook_user_id", RequestBody.create(MediaType.parse("multipart/form-data"), getIntent().getStringExtra("facebook_user_id")));

            // social_type is forwarded only when the launching Intent supplied a non-empty value.
            String type = getIntent().getStringExtra("social_type");

            if (type != null && (!type.isEmpty()))
                requestBodyHashMap.put("social_type", RequestBody.create(MediaType.parse("multipart/form-data"), getIntent().getStringExtra("social_type")));

            MultipartBody.Part fileToUpload = null;
            // When a captured image exists, it is copied to a File, compressed at quality 100 and
            // attached as profile_pic. An IOException is only logged, and registration continues
            // without the picture.
            if (captureMediaFile != null) {
                try {
                    File file = FileUtil.from(SignUpTwoActivity.this, captureMediaFile);
                    File compressedImageFile = new Compressor(SignUpTwoActivity.this).setQuality(100).compressToFile(file);
                    fileToUpload = MultipartBody.Part.createFormData("profile_pic", Utility.getFileName(SignUpTwoActivity.this, Uri.fromFile(compressedImageFile)),
                            RequestBody.create(MediaType.parse("image/*"), compressedImageFile));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            signUpPresenter.register(SignUpTwoActivity.this, requestBodyHashMap, fileToUpload);
        } else
            NetworkAlertUtility.showNetworkFailureAlert(SignUpTwoActivity.this);
    }

    @Override
    public void onSuccess(ResponseDefault response) {
        // The response decides whether a profile image should be created after login and supplies
        // the password used for the automatic login. The captured file is cleared so a later
        // registration call would not upload it again.
        createImage = response.isCreateImage();
        password = response.getPassword();
        captureMediaFile = null;
        callLoginApi();
    }

    /**
     * Logs in with the registration email and the password from the registration response, using
     * an OAuth password grant. The device id, the stored push token and the device type are sent
     * with the request.
     */
    private void callLoginApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            HashMap<String, RequestBody> requestBodyHashMap = new HashMap<>();

            // Email
            requestBodyHashMap.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), getIntent().getStringExtra("email")));

            // Password
            requestBodyHashMap.put("password", RequestBody.create(MediaType.parse("multipart/form-data"), password));

            // Device Id
            requestBodyHashMap.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utility.getAndroidId(SignUpTwoActivity.this)));

            // Device Token
            requestBodyHashMap.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), SessionManager.getDeviceToken(SignUpTwoActivity.this)));

            // Device Type
            requestBodyHashMap.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));

            // Grant Type
            requestBodyHashMap.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "password"));

            // Client ID
            requestBodyHashMap.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));

            // Client Secret
            requestBodyHashMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));

            // Role ID
            requestBodyHashMap.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
            // Passed an empty header map: no Authorization header is needed before a token exists.
            oauthLoginPresenter.oauthLogin(SignUpTwoActivity.this, requestBodyHashMap, new HashMap<>());
        } else
            NetworkAlertUtility.showNetworkFailureAlert(SignUpTwoActivity.this);
    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin response) {
        // The token must be saved before createFbImage, because that method reads it back from
        // SessionManager to build the Authorization header.
        SessionManager.saveTokenDetail(getApplicationContext(), response);
        Alerter.create(SignUpTwoActivity.this).setText(response.getMessage()).setBackgroundColorRes(R.color.color_green).show();
        if (createImage) {
            createImage = false;
            createFbImage();
        }
        // Navigation does not wait for the image request; the screen moves on straight after the
        // request is started.
        startMainActivity();
    }

    @Override
    public void onSocialLoginRegister(String msg) {

    }

    /**
     * Marks a Facebook login in preferences when relevant and records a first-time sign-up marker.
     * It then opens HomeActivity with the source tagged, and finishAffinity closes this activity
     * and the sign-up screens below it in the task.
     */
    private void startMainActivity() {

        if (fbUserId != null && (!fbUserId.isEmpty()))
            Utility.SetPreferenceDataContext("FacebookLoginGM", "1", this);

        SessionManager.setFirstTimeLogin(SignUpTwoActivity.this, "FIRSTTIME_SIGNUP");
        Intent intent = new Intent(SignUpTwoActivity.this, HomeActivity.class);
        intent.putExtra("From", "SignUpActivity");
        startActivity(intent);
        finishAffinity();
    }

    /**
     * Builds the Authorization header as "<token_type> <access_token>" from the stored token, e.g.
     * "Bearer abc". It uses the isInternetConnection2 check rather than the one used for
     * registration and login.
     */
    private void createFbImage() {
        if (NetworkAlertUtility.isInternetConnection2(this)) {
            ResponseOauthLogin userTokenDetail = SessionManager.getTokenDetail(getApplicationContext());
            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", userTokenDetail.getToken_type() + " " + userTokenDetail.getAccess_token());
            signUpPresenter.createFbImage(SignUpTwoActivity.this, header);
        } else
            NetworkAlertUtility.showNetworkFailureAlert(SignUpTwoActivity.this);
    }

    @Override
    public void onChkMailSuccess(ResponseDefault response) {
    }

    /**
     * Shows or hides the shared progress bar from the base activity. The flag string is passed
     * through unchanged.
     */
    @Override
    public void enableLoadingBar(boolean enable, String flag) {
        if (enable)
            loadProgressBar(this, flag);
        else
            dismissProgressBar();
    }

    /**
     * Every presenter error is shown as a red alert on this screen.
     */
    @Override
    public void onError(String error) {
        Alerter.create(SignUpTwoActivity.this).setText(error).setBackgroundColorRes(R.color.colorRed).show();
    }

    @Override
    public void onErrorToast(String error) {
    }

    /**
     * Shown when the server reports a deactivated account. Pressing OK closes the dialog and runs
     * UserLogoutDeleteAccount; cancelling by other means skips that call.
     */
    @Override
    public void dialogAccountDeactivate(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(SignUpTwoActivity.this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(message);
        builder.setCancelable(true);

        builder.setPositiveButton(getString(R.string.btn_ok), (dialog, which) -> {
            dialog.cancel();
            UserLogoutDeleteAccount();
        });

        final AlertDialog alert = builder.create();
        // The positive button can only be recoloured once the dialog is shown, since AlertDialog
        // creates its buttons then; that is why this runs in the show listener.
        alert.setOnShowListener(arg0 -> {
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButton));
        });
        alert.show();
    }

    @Override
    public Context getContext() {
        return this;
    }


    @Override
    public void onCreateImageSuccess(ResponseDefault response) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the place name is copied into the city field. A cancelled or failed autocomplete
        // leaves the previous city untouched.
        if (requestCode == 1004) {   //autocomplete
            if (resultCode == Activity.RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                binding.tvCity.setText(place.getName());
            }
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth, TextView textView) {
        // Months arrive zero-based, so one is added back. For 2000, month 0, day 5 this builds
        // "2000-1-5", which is reformatted to "dd MMMM yyyy" and lowercased for display.
        String selectedDate = ChangeDateFormat.getDateFormatFromOneToOther((year + "-") + (monthOfYear + 1) +
                "-" + dayOfMonth, "yyyy-MM-dd", "dd MMMM yyyy");
        binding.tvDateOfBirth.setText(selectedDate.toLowerCase());
    }

    private void showPopup(View anchorView) {
        // Each click builds a new popup. The reference is kept in popupWindowObj so the adapter's
        // selection callback can dismiss this same window.
        popupWindowObj = popupDisplayCategory();
        popupWindowObj.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    /**
     * Builds the country list popup. Selecting a row copies its flag and dial code into the label,
     * then returns focus and the keyboard to the phone field.
     */
    private PopupWindow popupDisplayCategory() {

        final PopupWindow popupWindow = new PopupWindow(this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.country_code_selected_view, null);

        RecyclerView rvCountryCode = layout.findViewById(R.id.rvCountryCode);

        CountryCodeAdapter adapter = new CountryCodeAdapter(flagList, countryList, (view, position) -> {

            selectedPosition = position;
            // Same parsing as in onCreate: the text after "(" with its trailing ")" removed, e.g.
            // "Name (33)" gives "33".
            Country_code = countryList.get(position).split("\\(")[1];
            Country_code = Country_code.substring(0, Country_code.length() - 1);

            binding.tvCountryCode.setText((flagList.get(position)).concat(" ").concat(Country_code));

            // Posting to the Handler delays the keyboard request until the click has been handled.
            // It then forces the soft keyboard open and moves focus to the phone field.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager mgr = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    binding.etPhoneNumber.requestFocus();
                }
            });

            popupWindowObj.dismiss();

        });
        rvCountryCode.setLayoutManager(new LinearLayoutManager(this));
        rvCountryCode.setItemAnimator(new DefaultItemAnimator());
        rvCountryCode.setAdapter(adapter);
        // Opens the list at the current choice so the user does not have to scroll to find it.
        if (selectedPosition != -1) {
            rvCountryCode.scrollToPosition(selectedPosition);
        }

        // A focusable popup receives key events, including Back, and the background drawable lets
        // it dismiss on outside touches.
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(layout);

        //  Set Background Drawable
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.transparent_background));
        return popupWindow;
    }
}

/*
 * Lets the user pick a country calling code and enter a phone number, verifies it with Firebase
 * phone authentication, then sends the number and code to the backend through MailCheckPresenter
 * and stores them in the session profile. onCreate builds the country and flag lists, preselects a
 * country from the saved profile or the device locale, and sets up the Firebase callbacks. A login
 * click either skips verification when the saved verified number is unchanged or starts
 * verifyPhoneNumber. A sent SMS code hands off to ConfirmOTPActivity, while automatic verification
 * signs in here. Country_code and phoneNumber are shared fields read by the callbacks, the OTP
 * intent and the success handler.
 */
package com.lorvera.greenmoov.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.adapters.CountryCodeAdapter;
import com.lorvera.greenmoov.apiPresenter.ChangePasswordPresenter;
import com.lorvera.greenmoov.apiPresenter.MailCheckPresenter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.databinding.PhoneAuthActBinding;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.hidekeywboard.HideKeyboard;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.interfaces.IRecheckMailView;
import com.lorvera.greenmoov.models.ModelUserInfo;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.storage.SessionManager;
import com.google.firebase.FirebaseException;
import com.google.firebase.FirebaseTooManyRequestsException;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the view for both OauthLoginPresenter and MailCheckPresenter. selectedPosition indexes
 * countryList, unicodeList and flagList alike, and -1 means no country is chosen.
 */
public class PhoneAuthention_activity2 extends BaseActivity implements View.OnClickListener, IOauthView, IRecheckMailView {
    PhoneAuthActBinding binding;
    /**
     * Country_code holds only the text inside the parentheses of the chosen countryList entry.
     * phoneNumber is re-read from the input field before each verification or backend call.
     */
    String Country_code, phoneNumber;
    private ArrayList<String> countryList, unicodeList, flagList;
    private int selectedPosition = -1;
    private PopupWindow popupWindowObj, popupWindowObj2;
    private OauthLoginPresenter oauthLoginPresenter;
    private MailCheckPresenter mailCheckPresenter;
    ModelUserInfo userInfo;
    private ChangePasswordPresenter changePasswordPresenter;
    private String newPassword, confirmPassword, oldPassword;
    Activity mActivity;
    private FirebaseAuth mAuth;
    String verificationId = "";
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    /**
     * Request code for ConfirmOTPActivity; onActivityResult matches it to close this screen with
     * RESULT_OK.
     */
    public static final int REQUESTED_BACK = 1202;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PhoneAuthention_activity2.this, R.layout.phone_auth_act);
        HideKeyboard.setupUI(binding.rlmainlayout, PhoneAuthention_activity2.this);
        mActivity = this;
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);
        mailCheckPresenter = new MailCheckPresenter();
        mailCheckPresenter.setView(PhoneAuthention_activity2.this);
        mAuth = FirebaseAuth.getInstance();
        countryList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.countryCodes)));
        unicodeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.countryUniCodes)));
        flagList = new ArrayList<>();
        // Turns each two-letter region code into its flag emoji by shifting each letter into the
        // Unicode regional indicator range. For "FR", 'F' - 'A' = 5 gives U+1F1EB and 'R' - 'A' =
        // 17 gives U+1F1F7. Only the first two characters are read, and flagList must stay
        // index-aligned with countryList because both are read with the same selectedPosition.
        for (int i = 0; i < unicodeList.size(); i++) {
            String unicode = unicodeList.get(i);
            int firstCodePoint = Character.codePointAt(unicode, 0) - 'A' + 0x1F1E6;
            int secondCodePoint = Character.codePointAt(unicode, 1) - 'A' + 0x1F1E6;
            String flag = new String(Character.toChars(firstCodePoint)) + new String(Character.toChars(secondCodePoint));
            flagList.add(flag);
        }
        // The locale's region code is used only when the profile has no saved country code.
        String country = getResources().getConfiguration().locale.getCountry();
        userInfo = SessionManager.getUserInfo(PhoneAuthention_activity2.this);
        binding.etphoneverify.setText(userInfo.getMobile() != null ? userInfo.getMobile() : "");
        // With no saved code, picks the entry whose region code equals the locale country;
        // otherwise picks the countryList entry ending in "(<saved code>)". The first match wins,
        // and no match leaves selectedPosition at -1.
        if (userInfo.getCountry_code() == null || userInfo.getCountry_code().length() < 1) {
            for (int i = 0; i < unicodeList.size(); i++) {
                if (unicodeList.get(i).equals(country)) {
                    selectedPosition = i;
                    break;
                }
            }
        } else {
            if (userInfo.getCountry_code() != null) {
                for (int i = 0; i < countryList.size(); i++) {
                    if (countryList.get(i).endsWith("(" + userInfo.getCountry_code() + ")")) {
                        selectedPosition = i;
                        break;
                    }
                }
            }
        }
        if (selectedPosition != -1) {
            // Keeps the text after the first '(' and drops the last character, so an entry "Name
            // (+33)" gives "+33)" and then "+33". Each entry must contain a '(' and end with ')'.
            String temp = countryList.get(selectedPosition).split("\\(")[1];
            Country_code = temp.substring(0, temp.length() - 1);
            binding.prefixnumber.setText(flagList.get(selectedPosition).concat(" ").concat(Country_code));
        } else {
            // Without a matched entry the saved code is only displayed. Country_code stays null,
            // so checkValidation rejects the submission until a country is picked from the popup.
            if (userInfo.getCountry_code() != null) {
                binding.prefixnumber.setText("" + userInfo.getCountry_code());
            }
        }
        binding.backbutton3.setOnClickListener(this);
        binding.btnLogin3.setOnClickListener(this);
        binding.prefixnumber.setOnClickListener(this);
        // Firebase verification callbacks; each one first dismisses the progress bar started in
        // checkValidation.
        mCallbacks = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {

            @Override
            public void onVerificationCompleted(PhoneAuthCredential credential) {
                dismissProgressBar();
                signInWithPhoneAuthCredential(credential);
            }

            @Override
            public void onVerificationFailed(FirebaseException e) {
                dismissProgressBar();
                // Invalid credentials get a localized message; every other failure shows
                // Firebase's own message.
                if (e instanceof FirebaseAuthInvalidCredentialsException) {
                    Toast.makeText(mActivity, R.string.incorrecot_phonenumber, Toast.LENGTH_SHORT).show();
                } else if (e instanceof FirebaseTooManyRequestsException) {
                    Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCodeSent(String verifyId, PhoneAuthProvider.ForceResendingToken token) {
                dismissProgressBar();
                // Stores the verification id, then passes it, the resend token, the country code
                // and the number to ConfirmOTPActivity. That activity's RESULT_OK is handled in
                // onActivityResult.
                verificationId = verifyId;
                Intent intent = new Intent(mActivity, ConfirmOTPActivity.class);
                intent.putExtra("verification_id", verificationId);
                intent.putExtra("resend_token", token);
                intent.putExtra("country_code", Country_code);
                intent.putExtra("phone_number", phoneNumber);
                startActivityForResult(intent, REQUESTED_BACK);
            }
        };
    }

    /**
     * Required by IRecheckMailView; no action is taken.
     */
    @Override
    public void onRecheckmailSuccess(ResponseDefault modelDefault) {

    }

    @Override
    public void onSocialLoginRegister(String message) {
    }


    /**
     * The account update runs only after Firebase sign-in succeeds. Any failure shows a message.
     */
    private void signInWithPhoneAuthCredential(PhoneAuthCredential phoneAuthCredential) {
        // The listener is bound to this activity, so it is dropped if the activity stops before
        // the task completes.
        mAuth.signInWithCredential(phoneAuthCredential).addOnCompleteListener(this, task -> {
            if (task.isSuccessful()) {
                Toast.makeText(mActivity, "numéro de téléphone déjà vérifié", Toast.LENGTH_SHORT).show();
                callMailcheckerApi();
            } else if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                Toast.makeText(mActivity, Objects.requireNonNull(task.getException().getMessage()), Toast.LENGTH_SHORT).show();
            } else {
                // A missing exception falls back to an empty message.
                Toast.makeText(mActivity, String.valueOf(task.getException() != null ? task.getException().getMessage() : ""), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.backbutton3: {
                finish();
                break;
            }
            case R.id.btnLogin3: {
                // A profile that already has a verified mobile, with the typed number and chosen
                // code both equal to the saved ones (case-insensitive), goes straight to the
                // backend update without a new SMS. Any change in number or code goes through
                // Firebase first.
                if (userInfo.getIs_mobile_no()) {
                    if (userInfo.getMobile().equalsIgnoreCase("" + binding.etphoneverify.getText().toString()) && ("" + Country_code).equalsIgnoreCase(userInfo.getCountry_code())) {
                        callMailcheckerApi();
                    } else {
                        checkValidation();
                    }
                } else {
                    checkValidation();
                }
                break;
            }

            case R.id.prefixnumber: {
                showPopup(v);
            }
        }

    }

    /**
     * Checks the code before the number, so if both are empty only the missing code is reported.
     * The full number is the code joined directly to the digits, with a 60-second auto-retrieval
     * timeout. Results arrive through mCallbacks.
     */
    private void checkValidation() {
        phoneNumber = binding.etphoneverify.getText().toString();
        if (Country_code == null || Country_code.isEmpty()) {
            Toast.makeText(mActivity, R.string.countrycode_empty, Toast.LENGTH_SHORT).show();
        } else if (phoneNumber.isEmpty()) {
            Toast.makeText(mActivity, R.string.phone_empty, Toast.LENGTH_SHORT).show();
        } else {
            loadProgressBar(this, getString(R.string.msg_please_wait));
            PhoneAuthProvider.getInstance().verifyPhoneNumber(Country_code.concat(phoneNumber), 60, TimeUnit.SECONDS, this, mCallbacks);
        }
    }

    /**
     * Builds a multipart refresh-token request from the stored token details and sends it with the
     * current token type and access token as the Authorization header. onOauthSuccess saves the
     * tokens it receives.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection2(PhoneAuthention_activity2.this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(PhoneAuthention_activity2.this);

            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            params.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            params.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), responseOauthLogin.getRefresh_token()));
            HashMap<String, String> stringHashMap = new HashMap<>();
            stringHashMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            oauthLoginPresenter.oauthLogin(PhoneAuthention_activity2.this, params, stringHashMap);
        } else NetworkAlertUtility.showNetworkFailureAlert(PhoneAuthention_activity2.this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        SessionManager.saveTokenDetail(PhoneAuthention_activity2.this, responseOauthLogin);
    }

    @Override
    public void enableLoadingBar(boolean isEnable, String message) {
        if (isEnable) {
            loadProgressBar(PhoneAuthention_activity2.this, message);
        } else {
            dismissProgressBar();
        }
    }

    @Override
    public void onError(String message) {
        Alerter.create(PhoneAuthention_activity2.this)
                .setText(message)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    @Override
    public void onErrorToast(String message) {
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        // The OK button cancels the dialog and then calls UserLogoutDeleteAccount.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(PhoneAuthention_activity2.this);
        alertDialogBuilder.setTitle(getString(R.string.alert_text_warning));
        alertDialogBuilder.setMessage(message);
        alertDialogBuilder.setCancelable(true);
        alertDialogBuilder.setPositiveButton(getString(R.string.btn_ok), (dialog, id) -> {
            dialog.cancel();
            UserLogoutDeleteAccount();
        });
        final AlertDialog b = alertDialogBuilder.create();
        // The positive button colour is set in the show listener because AlertDialog buttons exist
        // only after the dialog is shown.
        b.setOnShowListener(dialog -> {
            Button btn1 = b.getButton(AlertDialog.BUTTON_POSITIVE);
            btn1.setTextColor(getResources().getColor(R.color.alertDialogButton));
        });
        b.show();
    }

    @Override
    public Context getContext() {
        return this;
    }

    private void showPopup(View anchorView) {
        // The popup is kept in popupWindowObj before it is shown, because the item click handler
        // dismisses it through that field.
        popupWindowObj = popupDisplayCategory();
        popupWindowObj.showAtLocation(anchorView, Gravity.CENTER, 0, 0);
    }

    /**
     * Builds a full-screen, focusable popup listing flags and country entries. Picking an item
     * updates selectedPosition, Country_code and the prefix label, parsing the entry the same way
     * onCreate does.
     */
    private PopupWindow popupDisplayCategory() {
        final PopupWindow popupWindow = new PopupWindow(PhoneAuthention_activity2.this);
        // inflate the layout of the popup window
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.country_code_selected_view, null);
        RecyclerView rvCountryCode = popupView.findViewById(R.id.rvCountryCode);
        CountryCodeAdapter rvCountryCodeAdapter = new CountryCodeAdapter(flagList, countryList, (view, pos) -> {
            selectedPosition = pos;
            String temp = countryList.get(pos).split("\\(")[1];
            Country_code = temp;
            Country_code = Country_code.substring(0, Country_code.length() - 1);
            binding.prefixnumber.setText(flagList.get(pos).concat(" ").concat(Country_code));
            // Posted to the message queue so the keyboard is shown and the phone field gets focus
            // after the current click handling finishes.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    InputMethodManager imm = (InputMethodManager) BaseActivity.getActivity().getSystemService(INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    binding.etphoneverify.requestFocus();
                }
            });
            popupWindowObj.dismiss();
        });
        rvCountryCode.setLayoutManager(new LinearLayoutManager(PhoneAuthention_activity2.this));
        rvCountryCode.setItemAnimator(new DefaultItemAnimator());
        rvCountryCode.setAdapter(rvCountryCodeAdapter);
        // Scrolls to the current selection so the chosen country is visible when the list opens.
        if (selectedPosition != -1) {
            rvCountryCode.scrollToPosition(selectedPosition);
        }
        popupWindow.setFocusable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setContentView(popupView);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.transparent_background));
        return popupWindow;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A confirmed OTP also closes this screen and passes RESULT_OK back to its own caller; any
        // other result leaves it open.
        if (requestCode == REQUESTED_BACK && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, new Intent());
            super.finish();
        }
    }


    /**
     * Re-reads the typed number and shows the progress bar before the connectivity check,
     * dismissing it again when offline. Sends mobile and country_code as multipart parts, using
     * the stored token type and access token as the Authorization header.
     */
    private void callMailcheckerApi() {
        phoneNumber = binding.etphoneverify.getText().toString();
        loadProgressBar(PhoneAuthention_activity2.this, getString(R.string.msg_please_wait));
        if (NetworkAlertUtility.isInternetConnection2(PhoneAuthention_activity2.this)) {
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), phoneNumber));
            params.put("country_code", RequestBody.create(MediaType.parse("multipart/form-data"), Country_code));
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(PhoneAuthention_activity2.this);
            HashMap<String, String> stringHashMap = new HashMap<>();
            stringHashMap.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            mailCheckPresenter.phonechecker(params, stringHashMap);
        } else {
            dismissProgressBar();
            NetworkAlertUtility.showNetworkFailureAlert(PhoneAuthention_activity2.this);
        }
    }


    @Override
    public void onphoneupdatesuccess(ResponseDefault responseDefault) {
        // Dismisses the progress bar from callMailcheckerApi and writes the number and code into a
        // freshly read copy of the stored profile. It then returns RESULT_OK to the caller and
        // closes.
        dismissProgressBar();
        ModelUserInfo modelUserInfo = SessionManager.getUserInfo(PhoneAuthention_activity2.this);
        modelUserInfo.setMobile("" + phoneNumber);
        modelUserInfo.setCountry_code("" + Country_code);
        SessionManager.saveUserInfo(mActivity, modelUserInfo);
        setResult(Activity.RESULT_OK, new Intent());
        super.finish();
    }

    @Override
    public void onVeryfiedAccountsuccess(ResponseDefault responseDefault) {
    }
}

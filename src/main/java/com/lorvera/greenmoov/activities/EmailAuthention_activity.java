/*
 * Shows whether the signed-in user's email is verified and lets them send the address in the field
 * to the server. onCreate reads the stored ModelUserInfo to pick the verified or unverified look
 * and to prefill the email field. The verify button and a local "Emailverified" broadcast both
 * call callMailcheckerApi with type "update". MailCheckPresenter answers through
 * onRecheckmailSuccess, which branches on the shared CheckSatus field; on "update" it stores the
 * typed email in the session and finishes with RESULT_OK.
 */
package com.lorvera.greenmoov.activities;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.apiPresenter.ChangePasswordPresenter;
import com.lorvera.greenmoov.apiPresenter.MailCheckPresenter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.databinding.ActivityEmailScreenBinding;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.hidekeywboard.HideKeyboard;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.interfaces.IRecheckMailView;
import com.lorvera.greenmoov.models.ModelUserInfo;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.storage.SessionManager;
import com.google.firebase.auth.PhoneAuthProvider;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Implements both presenter view interfaces, so MailCheckPresenter and OauthLoginPresenter report
 * results, errors and progress by calling back into this activity.
 */
public class EmailAuthention_activity extends BaseActivity implements View.OnClickListener, IRecheckMailView, IOauthView {
    private ActivityEmailScreenBinding binding;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks;
    private String oldPassword;
    private OauthLoginPresenter oauthLoginPresenter;
    private MailCheckPresenter mailCheckPresenter;
    private String newPassword;
    private String confirmPassword;
    private ChangePasswordPresenter changePasswordPresenter;
    /**
     * Set to this in onCreate so the broadcast receiver and the success callback can hand the
     * activity to SessionManager.
     */
    Activity mActivity;
    /**
     * Created in onCreate but only registered between onResume and onPause, so broadcasts sent
     * while the screen is in the background are not handled here.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ActivityEmailScreenBinding) DataBindingUtil.setContentView(this, R.layout.activity_email_screen);
        HideKeyboard.setupUI(this.binding.rlMainChangeActivity, this);
        this.mActivity = this;
        this.oauthLoginPresenter = new OauthLoginPresenter();
        this.oauthLoginPresenter.setView(this);
        this.mailCheckPresenter = new MailCheckPresenter();
        this.mailCheckPresenter.setView(this);
        // Fills the country lists from string-array resources; flagList starts empty.
        this.countryList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.countryCodes)));
        this.unicodeList = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.countryUniCodes)));
        this.flagList = new ArrayList<>();

        ModelUserInfo userInfo = SessionManager.getUserInfo(this);
        // A verified user gets the check-circle icon and no verify button; otherwise the error
        // icon and a visible verify button are shown.
        if (userInfo.getIs_email_varified()) {
            this.binding.descMsg.setTextColor(Color.parseColor("#777777"));
            this.binding.descMsg.setText("Adresse e-mail vérifiée.");
            this.binding.emailverifybtn.setTextColor(Color.parseColor("#7ED321"));
            this.binding.icVerify.setImageResource(R.drawable.ic_check_circle_payment);
            this.binding.emailverifybtn.setVisibility(View.GONE);
        } else {
            this.binding.descMsg.setTextColor(Color.parseColor("#D0021B"));
            this.binding.descMsg.setText("Adresse e-mail non vérifiée. Appuyez ci-dessous pour recevoir un e-mail de vérification.");
            this.binding.emailverifybtn.setTextColor(Color.parseColor("#D0021B"));
            this.binding.icVerify.setImageResource(R.drawable.ic_error_red);
            this.binding.emailverifybtn.setVisibility(View.VISIBLE);
        }
        // getEmail() must not be null here, since length() is called on it directly. An empty
        // email leaves the field blank and the clear icon hidden.
        if (userInfo.getEmail().length() > 0) {
            this.binding.etemail.setText("" + userInfo.getEmail());
            this.binding.icCrossRl.setVisibility(View.VISIBLE);
        } else {
            this.binding.icCrossRl.setVisibility(View.GONE);
        }
        this.binding.icCrossRl.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                EmailAuthention_activity.this.binding.etemail.setText("");
            }
        });
        // Keeps the clear icon in step with the field: only afterTextChanged does any work, hiding
        // the icon when the text becomes empty and showing it otherwise.
        this.binding.etemail.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void afterTextChanged(Editable editable) {
                if (editable.toString().isEmpty()) {
                    EmailAuthention_activity.this.binding.icCrossRl.setVisibility(View.GONE);
                } else {
                    EmailAuthention_activity.this.binding.icCrossRl.setVisibility(View.VISIBLE);
                }
            }
        });
        this.binding.tvCancel.setOnClickListener(this);
        this.binding.emailverifybtn.setOnClickListener(this);
        // Marks the stored user as verified before calling the server again in "update" mode, so
        // the session already reflects verification when onRecheckmailSuccess runs.
        this.mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals("Emailverified")) {
                    ModelUserInfo userInfo = SessionManager.getUserInfo(EmailAuthention_activity.this.mActivity);
                    userInfo.setIs_email_varified(true);
                    SessionManager.saveUserInfo(EmailAuthention_activity.this.mActivity, userInfo);
                    CheckSatus = "update";
                    callMailcheckerApi(CheckSatus);
                }
            }
        };

    }

    @Override
    public void onPause() {
        super.onPause();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(this.mRegistrationBroadcastReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(this).registerReceiver(this.mRegistrationBroadcastReceiver, new IntentFilter("Emailverified"));
    }

    /**
     * Only two ids are handled: tvCancel closes the screen and emailverifybtn starts an "update"
     * call. Clicks from any other view are ignored.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.emailverifybtn) {
            if (id == R.id.tvCancel) {
                finish();
                return;
            }
            return;
        }
        CheckSatus = "update";
        callMailcheckerApi(CheckSatus);
    }

    /**
     * Builds a multipart refresh-token request from the stored token and sends it through
     * OauthLoginPresenter. The reply arrives in onOauthSuccess.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection2(this)) {
            ResponseOauthLogin data = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), data.getRefresh_token()));
            HashMap<String, String> headerMap = new HashMap<>();
            // The header joins the stored token type and access token with a space; for example
            // "Bearer" and "abc" give "Bearer abc".
            headerMap.put("Authorization", data.getToken_type() + " " + data.getAccess_token());
            this.oauthLoginPresenter.oauthLogin(this, map, headerMap);
            return;
        }
        NetworkAlertUtility.showNetworkFailureAlert(this);
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Only stores the new token. No request is retried after a refresh here.
     */
    public void onOauthSuccess(ResponseOauthLogin data) {
        SessionManager.saveTokenDetail(this, data);
    }

    public void enableLoadingBar(boolean status, String msg) {
        if (status) {
            super.loadProgressBar(this, msg);
        } else {
            super.dismissProgressBar();
        }
    }

    public void onError(String msg) {
        Alerter.create(this).setText(msg).setBackgroundColorRes(R.color.colorRed).show();
    }

    /**
     * The OK button first cancels the dialog and then runs BaseActivity's UserLogoutDeleteAccount.
     */
    public void dialogAccountDeactivate(String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.alert_text_warning));
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(true);
        alertDialog.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                dialog.cancel();
                EmailAuthention_activity.super.UserLogoutDeleteAccount();
            }
        });
        AlertDialog dialog = alertDialog.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            public void onShow(DialogInterface arg0) {
                // -1 is DialogInterface.BUTTON_POSITIVE. The colour is set in onShow because the
                // dialog's buttons only exist once it is shown.
                dialog.getButton(-1).setTextColor(EmailAuthention_activity.this.getResources().getColor(R.color.alertDialogButton));
            }
        });
        dialog.show();
    }

    /**
     * The progress bar is shown before the connectivity check, so the offline path must dismiss it
     * before showing the network alert. Online, the current field text and the given type go out
     * as multipart parts with the stored authorization header.
     */
    private void callMailcheckerApi(String Status) {
        super.loadProgressBar(this, getString(R.string.msg_please_wait));
        if (NetworkAlertUtility.isInternetConnection2(this)) {
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), this.binding.etemail.getText().toString()));
            map.put("type", RequestBody.create(MediaType.parse("multipart/form-data"), Status));
            ResponseOauthLogin data = SessionManager.getTokenDetail(this);
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", data.getToken_type() + " " + data.getAccess_token());
            this.mailCheckPresenter.mailcheck(map, headerMap);
            return;
        }
        super.dismissProgressBar();
        NetworkAlertUtility.showNetworkFailureAlert(this);
    }

    /**
     * With CheckSatus "verify", an unverified reply dismisses the progress bar and toasts the
     * server message. A verified reply updates the session and repeats the call as "update". With
     * any other value, the reply ends the screen.
     */
    public void onRecheckmailSuccess(ResponseDefault model) {
        if (this.CheckSatus.equalsIgnoreCase("verify")) {

            if (!model.getIs_email_varified_by_email()) {
                super.dismissProgressBar();

                Toast.makeText(getContext(), model.getMessage(), Toast.LENGTH_SHORT).show();
            }
            else {
                ModelUserInfo userInfo = SessionManager.getUserInfo(this.mActivity);
                userInfo.setIs_email_varified(true);
                SessionManager.saveUserInfo(this.mActivity, userInfo);
                CheckSatus = "update";
                callMailcheckerApi(CheckSatus);
            }
        }
        else {
            // Saves whatever is in the field at reply time, not the value that was sent, then
            // returns RESULT_OK to the caller.
            ModelUserInfo userInfo = SessionManager.getUserInfo(this);
            userInfo.setEmail("" + this.binding.etemail.getText().toString());
            SessionManager.saveUserInfo(this.mActivity, userInfo);
            setResult(RESULT_OK, new Intent());
            super.finish();
        }
    }

    public Context getContext() {
        return this;
    }

    /**
     * These empty bodies only satisfy the view interfaces, so these callbacks have no effect on
     * this screen.
     */
    public void onErrorToast(String msg) {
    }

    public void onSocialLoginRegister(String status) {

    }

    public void onVeryfiedAccountsuccess(ResponseDefault model) {
    }

    public void onphoneupdatesuccess(ResponseDefault model) {

    }

    String phoneNumber;
    String verificationId = "";
    /**
     * Starts as "verify" and is read in onRecheckmailSuccess to choose the branch. Each call site
     * shown sets it to "update" before calling the mail-check API.
     */
    String CheckSatus = "verify";
    private ArrayList<String> countryList;
    private ArrayList<String> unicodeList;
    private ArrayList<String> flagList;
    /**
     * Starts at -1, meaning no position is selected.
     */
    private int selectedPosition = -1;


}

/*
 * Lets a signed-in user change their password and retries once with a refreshed token when the
 * change call comes back empty. Save runs checkValidation, which stops at the first failing field
 * check with a red Alerter, or else calls callChangePasswordApi with the stored token. Results
 * arrive through onChangePassSuccess: a null body starts callRefreshToken, whose onOauthSuccess
 * saves the new token and repeats the change call. The tokenRefreshed flag is the state shared
 * across these callbacks, and it limits each save to one refresh round.
 */
package com.lorvera.greenmoov.activities;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.apiPresenter.ChangePasswordPresenter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.databinding.ActivityChangePasswordBinding;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.extra.Utility;
import com.lorvera.greenmoov.hidekeywboard.HideKeyboard;
import com.lorvera.greenmoov.interfaces.IChangePasswordView;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * One instance serves as the view for both presenters, so password and token callbacks both land
 * here and can hand off to each other.
 */
public class ChangePasswordActivity extends BaseActivity implements View.OnClickListener, IChangePasswordView, IOauthView {
    private ActivityChangePasswordBinding binding;
    private ChangePasswordPresenter changePasswordPresenter;
    private OauthLoginPresenter oauthLoginPresenter;

    /**
     * Kept as fields so that the retry after a token refresh resends exactly the values that
     * passed validation, without reading the inputs again.
     */
    private String oldPassword, newPassword, confirmPassword;
    /**
     * Set once a refresh has been tried for the current save. It is cleared at the start of each
     * new save and after the second null response.
     */
    private boolean tokenRefreshed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_password);
        HideKeyboard.setupUI(binding.rlMainChangeActivity, this);

        changePasswordPresenter = new ChangePasswordPresenter();
        // The view must be set before any request, because the presenter reports loading, errors
        // and results only through it.
        changePasswordPresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        binding.toolbarLayout.tvCancel.setOnClickListener(this);
        binding.toolbarLayout.tvSave.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvCancel:
                finish();
                break;

            case R.id.tvSave:
                checkValidation();
                break;
        }
    }

    /**
     * Checks run in field order: old, then new, then confirm. Each field is tested for emptiness
     * and then with Utility.validatePassword, and only the first failure is reported, with focus
     * moved to that field. For example, an empty old password is reported even if the other two
     * fields are also wrong.
     */
    private void checkValidation() {
        oldPassword = binding.etOldPassword.getText().toString();
        newPassword = binding.etNewPassword.getText().toString();
        confirmPassword = binding.etConfirmPassword.getText().toString();

        if (TextUtils.isEmpty(oldPassword)) {
            binding.etOldPassword.requestFocus();
            Alerter.create(ChangePasswordActivity.this)
                    .setText(getString(R.string.alert_text_empty_password))
                    .setBackgroundColorRes(R.color.colorRed)
                    .show();

        } else if (!Utility.validatePassword(oldPassword)) {
            binding.etOldPassword.requestFocus();
            Alerter.create(ChangePasswordActivity.this)
                    .setText(getString(R.string.alert_text_password_too_small))
                    .setBackgroundColorRes(R.color.colorRed)
                    .show();


        } else if (TextUtils.isEmpty(newPassword)) {
            binding.etNewPassword.requestFocus();
            Alerter.create(ChangePasswordActivity.this)
                    .setText(getString(R.string.alert_text_empty_password))
                    .setBackgroundColorRes(R.color.colorRed)
                    .show();

        } else if (!Utility.validatePassword(newPassword)) {
            binding.etNewPassword.requestFocus();
            Alerter.create(ChangePasswordActivity.this)
                    .setText(getString(R.string.alert_text_password_too_small))
                    .setBackgroundColorRes(R.color.colorRed)
                    .show();

        } else if (TextUtils.isEmpty(confirmPassword)) {
            binding.etConfirmPassword.requestFocus();
            Alerter.create(ChangePasswordActivity.this)
                    .setText(getString(R.string.alert_text_empty_password))
                    .setBackgroundColorRes(R.color.colorRed)
                    .show();

        } else if (!Utility.validatePassword(confirmPassword)) {
            binding.etConfirmPassword.requestFocus();
            Alerter.create(ChangePasswordActivity.this)
                    .setText(getString(R.string.alert_text_password_too_small))
                    .setBackgroundColorRes(R.color.colorRed)
                    .show();

        } else if (!confirmPassword.equals(newPassword)) {
            binding.etConfirmPassword.requestFocus();
            Alerter.create(ChangePasswordActivity.this)
                    .setText(getString(R.string.alert_text_password_not_same))
                    .setBackgroundColorRes(R.color.colorRed)
                    .show();

        } else {
            // Resetting here gives every new save its own single refresh attempt, whatever
            // happened on the previous save.
            tokenRefreshed = false;
            callChangePasswordApi();
        }
    }

    /**
     * With no connection, only the network alert is shown and no request is sent. All three values
     * go as multipart/form-data parts.
     */
    private void callChangePasswordApi() {
        if (NetworkAlertUtility.isInternetConnection(ChangePasswordActivity.this)) {
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("old_password", RequestBody.create(MediaType.parse("multipart/form-data"), oldPassword));
            map.put("new_password", RequestBody.create(MediaType.parse("multipart/form-data"), newPassword));
            map.put("confirm_password", RequestBody.create(MediaType.parse("multipart/form-data"), confirmPassword));

            // The token is read from storage on every call, so the retry made from onOauthSuccess
            // carries the token just saved there.
            ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(getApplicationContext());
            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", oauthLogin.getToken_type() + " " + oauthLogin.getAccess_token());

            changePasswordPresenter.changePassword(ChangePasswordActivity.this, map, header);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(ChangePasswordActivity.this);
        }
    }

    /**
     * Builds a refresh-token grant from the stored refresh token. The header carries the current
     * stored access token, the same one the failed change call used.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection2(ChangePasswordActivity.this)) {
            ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(ChangePasswordActivity.this);
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), oauthLogin.getRefresh_token()));

            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", oauthLogin.getToken_type() + " " + oauthLogin.getAccess_token());

            // The result arrives in onOauthSuccess, which saves the token and repeats the password
            // change.
            oauthLoginPresenter.oauthLogin(ChangePasswordActivity.this, map, header);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(ChangePasswordActivity.this);
        }
    }

    @Override
    public void onBackPressed() {
        // Called after a successful change to leave the screen. finish() follows the default back
        // handling.
        super.onBackPressed();
        finish();
    }

    // region IChangePasswordView
    @Override
    public void onChangePassSuccess(ResponseDefault data) {
        // A null body is treated as an expired access token. Only one refresh-and-retry round
        // runs per save; a second null response is reported as an error.
        if (data == null) {
            // The first null body starts a refresh. If the response after the refresh is also
            // null, the flag is cleared and a generic error is shown, so the two calls cannot
            // loop.
            if (!tokenRefreshed) {
                tokenRefreshed = true;
                callRefreshToken();
            } else {
                tokenRefreshed = false;
                onError(getString(R.string.msg_something_went_wrong));
            }

        } else {
            // The server's message is shown in green, and then the screen closes.
            Alerter.create(ChangePasswordActivity.this)
                    .setText(data.getMessage())
                    .setBackgroundColorRes(R.color.color_green)
                    .show();

            onBackPressed();
        }
    }
    // endregion

    // region IOauthView
    @Override
    public void onOauthSuccess(ResponseOauthLogin data) {
        // The token must be saved before the retry, because callChangePasswordApi reads it from
        // SessionManager.
        SessionManager.saveTokenDetail(ChangePasswordActivity.this, data);
        callChangePasswordApi();
    }
    // endregion

    @Override
    public void enableLoadingBar(boolean enable, String message) {
        // The presenters switch the shared progress bar from BaseActivity on and off through this
        // method.
        if (enable) loadProgressBar(ChangePasswordActivity.this, message);
        else dismissProgressBar();
    }

    @Override
    public void onError(String error) {
        Alerter.create(ChangePasswordActivity.this)
                .setText(error)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    @Override
    public void onErrorToast(String error) {

    }

    @Override
    public void onSocialLoginRegister(String error) {

    }

    /**
     * Shows a cancelable warning with the server's text. Pressing OK closes the dialog and runs
     * UserLogoutDeleteAccount.
     */
    @Override
    public void dialogAccountDeactivate(String error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(error);
        builder.setCancelable(true);

        builder.setPositiveButton(
                getString(R.string.btn_ok),
                (dialog, which) -> {
                    dialog.cancel();
                    UserLogoutDeleteAccount();
                });

        final AlertDialog alert = builder.create();

        // The button colour is set in the show listener because the dialog's buttons can only be
        // fetched once it is showing.
        alert.setOnShowListener(arg0 -> {
            alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButton));
        });

        alert.show();
    }

    @Override
    public Context getContext() {
        // Gives the presenters this activity as their context.
        return ChangePasswordActivity.this;
    }
}

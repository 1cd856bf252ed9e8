/*
 * Collects an email address, checks it locally and sends a password reset request through
 * ForgotPasswordPresenter, which reports back via onForgotPasswordSuccess, onError or
 * enableLoadingBar. Every click in onClick reads the field into email, and callForgotPasswordApi
 * sends that value together with the app language code. On success a green alert shows the
 * server's message, and the screen closes once the alert hides.
 */
package com.lorvera.greenmoov.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.apiPresenter.ForgotPasswordPresenter;
import com.lorvera.greenmoov.databinding.ActivityForgotPasswordBinding;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.extra.DisableEmojiInEditText;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.extra.Utility;
import com.lorvera.greenmoov.hidekeywboard.HideKeyboard;
import com.lorvera.greenmoov.interfaces.IForgotPasswordView;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.tapadoo.alerter.Alerter;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ForgotPasswordActivity extends BaseActivity implements View.OnClickListener,
        IForgotPasswordView {

    private ActivityForgotPasswordBinding binding;
    private ForgotPasswordPresenter forgotPasswordPresenter;
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forgot_password);
        HideKeyboard.setupUI(binding.rlMainForgotPassword, this);
        forgotPasswordPresenter = new ForgotPasswordPresenter();
        forgotPasswordPresenter.setView(this);

        // Blocks emoji from being typed into the email field.
        binding.etEmail.setFilters(new InputFilter[]{new DisableEmojiInEditText()});
    }

    @Override
    public void onClick(View view) {
        // Read on every click, including the back buttons, before the keyboard is hidden;
        // requireNonNull throws if the field returns null text.
        email = Objects.requireNonNull(binding.etEmail.getText()).toString();
        hideKeyboard(this);
        switch (view.getId()) {
            case R.id.btnResetPassword: {
                // The empty check comes first so a blank field gets the empty-email message rather
                // than the invalid-email one.
                if (TextUtils.isEmpty(email)) {
                    binding.etEmail.requestFocus();
                    Alerter.create(this)
                            .setText(getString(R.string.alert_text_empty_email))
                            .setBackgroundColorRes(R.color.colorRed)
                            .show();
                } else if (!Utility.validateEmail(email)) {
                    binding.etEmail.requestFocus();
                    Alerter.create(this)
                            .setText(getString(R.string.alert_text_invalid_email))
                            .setBackgroundColorRes(R.color.colorRed)
                            .show();
                } else {
                    callForgotPasswordApi();
                }
                break;
            }
            case R.id.tvBack:
            case R.id.tvBackToLogin: {
                onBackPressed();
                break;
            }
        }
    }

    /**
     * Sends email and lc as multipart form fields with no Authorization header; when offline, only
     * the network alert is shown.
     */
    private void callForgotPasswordApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), email));
            params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            forgotPasswordPresenter.forgotPassword(this, params);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onBackPressed() {
        // finish() follows super.onBackPressed(), so the activity is explicitly finished after the
        // default back handling.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onForgotPasswordSuccess(ResponseDefault response) {
        // Closing is tied to the alert's hide listener so the server message stays readable until
        // the alert goes away.
        Alerter.create(this)
                .setText(response.getMessage())
                .setBackgroundColorRes(R.color.color_green)
                .setOnHideListener(() -> onBackPressed())
                .show();
    }

    @Override
    public void enableLoadingBar(boolean isEnable, String data) {
        if (isEnable)
            loadProgressBar(this, data);
        else
            dismissProgressBar();
    }

    @Override
    public void onError(String message) {
        Alerter.create(this)
                .setText(message)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    @Override
    public void onErrorToast(String message) {

    }

    @Override
    public void dialogAccountDeactivate(String message) {
        // Same warning dialog as the other screens: OK cancels it and calls
        // UserLogoutDeleteAccount, and the button is recoloured once shown.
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

        AlertDialog alert11 = builder.create();
        alert11.setOnShowListener(dialog -> {
            Button buttonPositive = (alert11).getButton(DialogInterface.BUTTON_POSITIVE);
            buttonPositive.setTextColor(getResources().getColor(R.color.alertDialogButton));
        });
        alert11.show();
    }

    @Override
    public Context getContext() {
        return this;
    }

}

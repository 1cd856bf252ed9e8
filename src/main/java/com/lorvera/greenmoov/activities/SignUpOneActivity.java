/*
 * First sign-up step: collects first name, last name, email and an optional profile photo,
 * prefilled from extras that a social login may pass in. The next button validates the fields in
 * order, stopping at the first failure with focus and a red alert, then asks the server through
 * SignUpPresenter whether the email can be used. When onChkMailSuccess receives null, the names,
 * email and any social extras go on to SignUpTwoActivity. A photo picked through the bottom sheet
 * is stored in the inherited captureMediaFile, and its presence stops the social image URL from
 * being forwarded.
 */
package com.lorvera.greenmoov.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.apiPresenter.SignUpPresenter;
import com.lorvera.greenmoov.customViews.BottomSheetImageChooserDialog;
import com.lorvera.greenmoov.databinding.ActivitySignUpOneBinding;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.extra.ImageLoadInView;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.extra.Utility;
import com.lorvera.greenmoov.interfaces.ISignUpView;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SignUpOneActivity extends BaseActivity implements View.OnClickListener, ISignUpView,
        BottomSheetImageChooserDialog.BottomSheetListener {

    private ActivitySignUpOneBinding binding;

    private SignUpPresenter signUpPresenter;

    /**
     * Field values are filled from extras, then overwritten from the edit texts on every
     * validation, so goToNextStep sends what was last validated.
     */
    private String firstName = "";
    private String lastName = "";
    private String email = "";

    /**
     * Stays null unless a "profile_image_url" extra arrives; setData loads the preview only when
     * it is set.
     */
    private String fbImageUrl = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up_one);

        Intent intent = getIntent();
        if (intent.hasExtra("first_name")) {
            this.firstName = intent.getStringExtra("first_name");
        }

        if (intent.hasExtra("last_name")) {
            this.lastName = intent.getStringExtra("last_name");
        }

        if (intent.hasExtra("email")) {
            this.email = intent.getStringExtra("email");
        }

        if (intent.hasExtra("profile_image_url")) {
            fbImageUrl = intent.getStringExtra("profile_image_url");

            // The social image URL is also saved in the session.
            SessionManager.setFBImage(this, fbImageUrl);
        }

        // Runs after all extras are read so the fields show the prefilled values.
        setData();

        this.signUpPresenter = new SignUpPresenter();
        signUpPresenter.setView(this);

        // Tapping the photo area opens the chooser sheet, whose buttons come back through
        // onButtonClicked.
        binding.rlPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BottomSheetImageChooserDialog bottomSheetDialog = new BottomSheetImageChooserDialog();
                bottomSheetDialog.show(getSupportFragmentManager(), "choosePhotoDialog");
            }
        });
    }

    private void setData() {
        binding.etFirstName.setText(this.firstName);
        binding.etLastName.setText(this.lastName);
        binding.etEmail.setText(this.email);
        if (fbImageUrl != null) {
            ImageLoadInView.setProfileSrcUrl(binding.civUserImage, fbImageUrl);
        }
        binding.etFirstName.requestFocus();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                onBackPressed();
                break;
            case R.id.btnNextStep:
                checkValidation();
                break;
        }
    }

    private void checkValidation() {

        // requireNonNull throws if a field returns a null Editable, instead of storing the text
        // "null".
        firstName = Objects.requireNonNull(binding.etFirstName.getText()).toString();
        lastName = Objects.requireNonNull(binding.etLastName.getText()).toString();
        email = Objects.requireNonNull(binding.etEmail.getText()).toString();

        // Checks run first name, last name, empty email, then email format; only the first failing
        // one is reported.
        if (TextUtils.isEmpty(firstName)) {
            binding.etFirstName.requestFocus();
            Alerter.create(this)
                    .setText(getString(R.string.alert_text_empty_first_name))
                    .setBackgroundColorRes(R.color.colorRed)
                    .show();
            return;
        }

        if (TextUtils.isEmpty(lastName)) {
            binding.etLastName.requestFocus();
            Alerter.create(this)
                    .setText(getString(R.string.alert_text_empty_last_name))
                    .setBackgroundColorRes(R.color.colorRed)
                    .show();
            return;
        }

        if (TextUtils.isEmpty(email)) {
            binding.etEmail.requestFocus();
            Alerter.create(this)
                    .setText(getString(R.string.alert_text_empty_email))
                    .setBackgroundColorRes(R.color.colorRed)
                    .show();
            return;
        }

        if (!Utility.validateEmail(email)) {
            binding.etEmail.requestFocus();
            Alerter.create(this)
                    .setText(getString(R.string.alert_text_invalid_email))
                    .setBackgroundColorRes(R.color.colorRed)
                    .show();
            return;
        }

        callCheckEmailApi();
    }

    /**
     * Sends the email, a fixed role_id and the app's default language code as multipart fields;
     * the reply comes back through onChkMailSuccess or onError.
     */
    private void callCheckEmailApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), email));
            params.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));

            params.put("lc",
                    RequestBody.create(MediaType.parse("multipart/form-data"),
                            AppLanguageSetting.getDefaultLanguageCode()));

            signUpPresenter.checkMail(this, params);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void goToNextStep() {
        Intent intent = new Intent(this, SignUpTwoActivity.class);
        intent.putExtra("first_name", firstName);
        intent.putExtra("last_name", lastName);
        intent.putExtra("email", email);

        // Social extras are forwarded only when present and non-empty.
        String FacebookUserId = getIntent().getStringExtra("facebook_user_id");
        if (FacebookUserId != null && !FacebookUserId.isEmpty()) {
            intent.putExtra("facebook_user_id", FacebookUserId);
        }

        String socialType = getIntent().getStringExtra("social_type");
        if (socialType != null && !socialType.isEmpty()) {
            intent.putExtra("social_type", socialType);
        }

        String facebookImage = getIntent().getStringExtra("profile_image_url");
        // A photo chosen on this screen takes precedence, so the social image URL is forwarded
        // only when captureMediaFile is still null.
        if (captureMediaFile == null && facebookImage != null && !facebookImage.isEmpty()) {
            intent.putExtra("profile_image_url", facebookImage);
        }

        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onChkMailSuccess(ResponseDefault responseDefault) {
        // The next step opens only when the presenter passes a null response; a non-null one
        // leaves this screen as it is.
        if (responseDefault == null) {
            goToNextStep();
        }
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
        // Focuses the email field before showing any presenter error.
        binding.etEmail.requestFocus();
        Alerter.create(this)
                .setText(errorMessage)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    /**
     * Shows a cancellable warning whose OK button closes the dialog and then logs out through
     * UserLogoutDeleteAccount.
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
        alert.setOnShowListener(dialog -> alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alert.show();
    }

    @Override
    public void onButtonClicked(View view) {
        // Camera and gallery choices from the bottom sheet go to the inherited openCamera and
        // openGallery.
        switch (view.getId()) {
            case R.id.textCamera:
                openCamera();
                break;
            case R.id.textGallery:
                openGallery();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For 1001 the preview loads from the URI already held in captureMediaFile; failures are
        // only printed, leaving the previous image shown.
        if (requestCode == 1001) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // Notifies observers of that URI's content before the preview is reloaded.
                    getContentResolver().notifyChange(captureMediaFile, null);
                    ImageLoadInView.setImageURI(binding.civUserImage, captureMediaFile);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 1002) {
            if (resultCode == Activity.RESULT_OK) {
                // For 1002 the picked image's URI comes from the returned intent and replaces
                // captureMediaFile, which later suppresses the social image URL.
                captureMediaFile = data.getData();
                ImageLoadInView.setImageURI(binding.civUserImage, captureMediaFile);
            }
        }
    }

    @Override
    public void onSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public void onErrorToast(String errorMessage) {

    }

    @Override
    public void onCreateImageSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public Context getContext() {
        return this;
    }
}

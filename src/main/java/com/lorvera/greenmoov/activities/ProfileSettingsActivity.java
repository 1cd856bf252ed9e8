/*
 * Lets the user edit names and photo, open the e-mail, phone and password screens, unblock all
 * users, log out, or delete the account. Each server request goes through a presenter with the
 * stored bearer header. When a callback receives null, it calls callRefreshToken with a tag, and
 * onOauthSuccess saves the new token and replays the tagged call. A photo chosen from the bottom
 * sheet returns through onActivityResult as request 1001 or 1002, is previewed at once, and is
 * uploaded only on the next save. Contact data is reread from the stored user whenever the e-mail
 * or phone screen returns.
 */
package com.lorvera.greenmoov.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.apiPresenter.BlockPresenter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.apiPresenter.ProfilePresenter;
import com.lorvera.greenmoov.apiPresenter.SettingPresenter;
import com.lorvera.greenmoov.customViews.BottomSheetImageChooserDialog;
import com.lorvera.greenmoov.databinding.ActivityProfileSettingBinding;
import com.lorvera.greenmoov.extra.FileUtil;
import com.lorvera.greenmoov.extra.ImageLoadInView;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.extra.Utility;
import com.lorvera.greenmoov.hidekeywboard.HideKeyboard;
import com.lorvera.greenmoov.interfaces.IBlockView;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.interfaces.IProfileView;
import com.lorvera.greenmoov.interfaces.ISettingView;
import com.lorvera.greenmoov.models.ModelUserInfo;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.models.ResponseUserInfo;
import com.lorvera.greenmoov.models.ResponseUserList;
import com.lorvera.greenmoov.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

import id.zelory.compressor.Compressor;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Profile settings: names and photo (saved through editSetting), e-mail and phone (through their
 * verification screens), password, account verification, unblocking, logout and account deletion.
 */
public class ProfileSettingsActivity extends BaseActivity implements View.OnClickListener, IProfileView,
        ISettingView, IBlockView, IOauthView, BottomSheetImageChooserDialog.BottomSheetListener {

    /**
     * These request codes differ from BaseActivity's 1001 and 1002, so onActivityResult can tell
     * every result apart.
     */
    private static final int REQUEST_EMAIL = 1003, REQUEST_PHONE = 1004;

    ActivityProfileSettingBinding binding;
    /**
     * The phone verification label (read by FocusPhoneVerifyRunnable).
     */
    TextView etphoneverify;

    private ProfilePresenter profilePresenter;
    private SettingPresenter settingPresenter;
    private BlockPresenter blockPresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    private String API_AFTER_REFRESH_TOKEN = "";
    /**
     * True once a photo has been taken or picked here; only then is it uploaded.
     */
    private boolean isPhotoChanged = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_profile_setting);
        etphoneverify = binding.tvPhoneVerify;
        HideKeyboard.setupUI(binding.getRoot(), this);

        profilePresenter = new ProfilePresenter();
        profilePresenter.setView(this);
        settingPresenter = new SettingPresenter();
        settingPresenter.setView(this);
        blockPresenter = new BlockPresenter();
        blockPresenter.setView(this);
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        // Names and picture are filled from the stored user only on create. A later save stores
        // the server's copy of the user but does not refill these fields.
        ModelUserInfo userInfo = SessionManager.getUserInfo(this);
        binding.etFirstName.setText(userInfo.getFirstName());
        binding.etLastName.setText(userInfo.getLastName());
        ImageLoadInView.setProfileSrcUrl(binding.civUserImage, userInfo.getProfilePic());
        setContactData();
    }

    /**
     * E-mail and phone as stored; the verification screens update them.
     */
    private void setContactData() {
        ModelUserInfo userInfo = SessionManager.getUserInfo(this);
        binding.tvEmail.setText(userInfo.getEmail());
        binding.etPhoneNumber.setText(userInfo.getMobile());
        // Shows "Vérifié" when getIs_mobile_no is true and "Vérifier" otherwise.
        etphoneverify.setText(userInfo.getIs_mobile_no() ? "Vérifié" : "Vérifier");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvBack:
                onBackPressed();
                break;
            case R.id.tvChangePhoto:
                new BottomSheetImageChooserDialog().show(getSupportFragmentManager(), "choosePhotoDialog");
                break;
            case R.id.tvEmail:
                startActivityForResult(new Intent(this, EmailAuthention_activity.class), REQUEST_EMAIL);
                break;
            case R.id.etPhoneNumber:
            // Tapping either the number or its label opens the phone screen, whose result
            // refreshes both.
            case R.id.tvPhoneVerify:
                startActivityForResult(new Intent(this, PhoneAuthention_activity2.class), REQUEST_PHONE);
                break;
            case R.id.btnSave:
                // Nothing is sent until both names are non-empty.
                checkValidation();
                break;
            case R.id.tvChangePassword:
                startActivity(new Intent(this, ChangePasswordActivity.class));
                break;
            case R.id.tvVerifyAccount:
                startActivity(new Intent(this, VerifyScreenActivity.class));
                break;
            case R.id.tvUnblockAll:
                callUnblockAllApi();
                break;
            case R.id.tvLogout:
                callLogoutApi();
                break;
            case R.id.tvDeleteAccount:
                dialogDeleteAccount();
                break;
        }
    }

    private void checkValidation() {
        // Only an empty field fails, so a name made only of spaces passes. Just the first failing
        // field gets focus and a banner.
        if (TextUtils.isEmpty(binding.etFirstName.getText())) {
            binding.etFirstName.requestFocus();
            Alerter.create(this)
                    .setText(getString(R.string.alert_text_empty_first_name))
                    .setBackgroundColorRes(R.color.colorRed)
                    .show();
        } else if (TextUtils.isEmpty(binding.etLastName.getText())) {
            binding.etLastName.requestFocus();
            Alerter.create(this)
                    .setText(getString(R.string.alert_text_empty_last_name))
                    .setBackgroundColorRes(R.color.colorRed)
                    .show();
        } else {
            callEditProfileApi();
        }
    }

    private HashMap<String, String> getHeader() {
        ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(this);
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", oauthLogin.getToken_type() + " " + oauthLogin.getAccess_token());
        return header;
    }

    /**
     * Sends the names and, when changed here, the photo as the profile_pic part.
     */
    private void callEditProfileApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("first_name", RequestBody.create(MediaType.parse("multipart/form-data"), binding.etFirstName.getText().toString()));
            map.put("last_name", RequestBody.create(MediaType.parse("multipart/form-data"), binding.etLastName.getText().toString()));

            MultipartBody.Part profileImage = null;
            // captureMediaFile is static and shared with the sign-up screens. The isPhotoChanged
            // guard keeps a Uri left there by another screen from being uploaded.
            if (isPhotoChanged && captureMediaFile != null) {
                try {
                    File file = FileUtil.from(this, captureMediaFile);
                    // The chosen image is turned into a File, compressed at quality 100, and sent
                    // as the profile_pic part, named after the compressed file.
                    file = new Compressor(this).setQuality(100).compressToFile(file);
                    profileImage = MultipartBody.Part.createFormData("profile_pic", Utility.getFileName(this, Uri.fromFile(file)),
                            RequestBody.create(MediaType.parse("image/*"), file));
                } catch (IOException e) {
                    e.printStackTrace();
                    Alerter.create(this)
                            .setText("Impossible d'envoyer la photo")
                            .setBackgroundColorRes(R.color.colorRed)
                            .show();
                    // On failure a banner is shown and no request goes out, not even the names.
                    return;
                }
            }
            // profileImage is null when no new photo was chosen.
            profilePresenter.editProfile(this, map, profileImage, getHeader());
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void callUnblockAllApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            // The body is empty; the header alone identifies the user.
            blockPresenter.unblockAllUsers(this, new HashMap<>(), getHeader());
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void callLogoutApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            settingPresenter.logout(this, new HashMap<>(), getHeader());
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void callDeleteAccountApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            settingPresenter.deleteAccount(this, new HashMap<>(), getHeader());
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void dialogDeleteAccount() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Supprimer mon compte");
        builder.setMessage("Voulez-vous vraiment supprimer votre compte ? Cette action est définitive.");
        // This only sends the request. The session ends in onLogoutDeleteSuccess once the server
        // answers.
        builder.setPositiveButton("Supprimer", (dialog, which) -> callDeleteAccountApi());
        builder.setNegativeButton(getString(R.string.btn_cancel), (dialog, which) -> dialog.dismiss());
        final AlertDialog alert = builder.create();
        // The positive button's color can only be set after the dialog is shown, which is why it
        // happens in the show listener.
        alert.setOnShowListener(dialog -> alert.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.colorRed)));
        alert.show();
    }

    /**
     * Replays the call named in API_AFTER_REFRESH_TOKEN once a new token is saved.
     */
    private void callRefreshToken(String apiAfterRefresh) {
        // The tag is stored first, so onOauthSuccess can read it whenever the refresh answers.
        API_AFTER_REFRESH_TOKEN = apiAfterRefresh;
        if (NetworkAlertUtility.isInternetConnection2(this)) {
            ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), oauthLogin.getRefresh_token()));
            oauthLoginPresenter.oauthLogin(this, map, getHeader());
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onButtonClicked(View view) {
        switch (view.getId()) {
            case R.id.textCamera:
                // openCamera answers with request 1001, and openGallery with 1002.
                openCamera();
                break;
            case R.id.textGallery:
                openGallery();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results change nothing, and the photo flag keeps its value.
        if (resultCode != Activity.RESULT_OK) return;
        switch (requestCode) {
            case 1001:
                // The camera wrote to the Uri that openCamera already stored, so only the flag and
                // the preview change.
                isPhotoChanged = true;
                ImageLoadInView.setImageURI(binding.civUserImage, captureMediaFile);
                break;
            case 1002:
                isPhotoChanged = true;
                // The picked image's Uri replaces captureMediaFile, so the next save uploads it.
                captureMediaFile = data.getData();
                ImageLoadInView.setImageURI(binding.civUserImage, captureMediaFile);
                break;
            case REQUEST_EMAIL:
            case REQUEST_PHONE:
                // Both screens may change the stored user, so e-mail, phone and label are reread
                // from it.
                setContactData();
                break;
        }
    }

    // region IProfileView / ISettingView
    @Override
    public void onEditProfile(ResponseUserInfo response) {
        if (response == null) {
            callRefreshToken("EDIT_PROFILE");
        } else {
            SessionManager.saveUserInfo(this, response.getData());
            // Cleared so the next save does not send the same photo again.
            isPhotoChanged = false;
            Alerter.create(this)
                    .setText("Profil mis à jour")
                    .setBackgroundColorRes(R.color.color_green)
                    .show();
        }
    }

    @Override
    public void onEditSetting(ResponseUserInfo response) {
        // Handled exactly like onEditProfile, including the refresh on null. Its replay tag is
        // EDIT_PROFILE, so the retry goes through callEditProfileApi.
        onEditProfile(response);
    }

    @Override
    public void onLogoutDeleteSuccess(ResponseDefault response, boolean isLogout) {
        if (response == null) {
            // isLogout picks the tag, so the replay repeats the same request.
            callRefreshToken(isLogout ? "LOGOUT" : "DELETE_ACCOUNT");
        } else {
            // Clears all stored data and opens the login screen as a new task.
            UserLogoutDeleteAccount();
        }
    }

    @Override
    public void onUnblockSuccess(String msg) {
        Alerter.create(this)
                .setText(msg)
                .setBackgroundColorRes(R.color.color_green)
                .show();
    }

    @Override
    public void onUnblockAllSuccess(ResponseDefault response) {
        if (response == null) {
            callRefreshToken("UNBLOCK_ALL");
        } else {
            // The server's message is shown in a green banner.
            onUnblockSuccess(response.getMessage());
        }
    }

    @Override
    public void onUserProfile(ResponseUserInfo response) {
    }

    @Override
    public void onGuideList(ResponseUserList response) {
    }

    @Override
    public void onGuideLiked(ResponseDefault response) {
    }

    @Override
    public void onSendMailSuccess(ResponseDefault response) {
    }

    @Override
    public void onBlockUserSuccess(ResponseDefault response) {
    }
    // endregion

    // region IOauthView
    @Override
    public void onOauthSuccess(ResponseOauthLogin response) {
        SessionManager.saveTokenDetail(this, response);
        // The tag is copied and cleared before the switch, so a replay that needs another refresh
        // sets a fresh tag. An empty tag matches no case and replays nothing.
        String api = API_AFTER_REFRESH_TOKEN;
        API_AFTER_REFRESH_TOKEN = "";
        switch (api) {
            case "EDIT_PROFILE":
                callEditProfileApi();
                break;
            case "UNBLOCK_ALL":
                callUnblockAllApi();
                break;
            case "LOGOUT":
                callLogoutApi();
                break;
            case "DELETE_ACCOUNT":
                callDeleteAccountApi();
                break;
        }
    }

    @Override
    public void onSocialLoginRegister(String oauthType) {
    }
    // endregion
}

/*
 * Runs the sign-in screen, with email/password login and Facebook login both sent to the backend
 * as multipart form fields. On creation it stores the Firebase messaging token through
 * SessionManager, wires three presenters to this activity as their view, and loads general
 * settings. Email login validates the fields, posts them through the OAuth presenter and, on
 * success, saves the token and moves to the home screen. Facebook login reads the Graph profile
 * into fbJsonObject and asks the social-login presenter about the account. When
 * onSocialLoginRegister is called back, the sign-up screen opens prefilled from that stored
 * profile.
 */
package com.lorvera.greenmoov.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.apiPresenter.SettingDataPresenter;
import com.lorvera.greenmoov.apiPresenter.SocialLoginPresenter;
import com.lorvera.greenmoov.constant.StatusBarWork;
import com.lorvera.greenmoov.databinding.ActivityLoginBinding;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.extra.DisableEmojiInEditText;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.extra.PermissionCaller;
import com.lorvera.greenmoov.extra.Utility;
import com.lorvera.greenmoov.hidekeywboard.HideKeyboard;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.interfaces.ISettingDataView;
import com.lorvera.greenmoov.models.ModelGeneralSetting;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.storage.SessionManager;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.FirebaseMessaging;
import com.tapadoo.alerter.Alerter;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the view for all three presenters, which report back through the On-, enableLoadingBar
 * and dialog callbacks below.
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener, IOauthView, ISettingDataView {

    private ActivityLoginBinding binding;
    /**
     * Set by checkValidation just before callLoginApi reads them, so they always hold the last
     * submitted values.
     */
    private String email, password;
    private OauthLoginPresenter oauthLoginPresenter;

    private SocialLoginPresenter socialLoginPresenter;
    private SettingDataPresenter settingDataPresenter;

    /**
     * Created in onCreate before any Facebook click can register a callback on it;
     * onActivityResult must forward results here or the Facebook callback never fires.
     */
    private CallbackManager callbackManager;
    /**
     * Null until the Graph callback runs; onSocialLoginRegister reads it, which works because the
     * social check is sent only after this field is assigned.
     */
    private JSONObject fbJsonObject;
    Activity mActivity;

    /**
     * The token arrives asynchronously, and only the success path is handled, so on failure
     * SessionManager keeps whatever token it held before.
     */
    private void getToken() {
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnSuccessListener(new OnSuccessListener<InstanceIdResult>() {
                    @Override
                    public void onSuccess(InstanceIdResult instanceIdResult) {
                        String mToken = instanceIdResult.getToken();
                        SessionManager.setDeviceToken(LoginActivity.this.getApplicationContext(), mToken);
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /*for Fb Login*/
        FacebookSdk.sdkInitialize(getApplicationContext());
        // Firebase is initialised before getToken, which calls FirebaseInstanceId.
        FirebaseApp.initializeApp(this.getApplicationContext());
        setStatusBarGradient(this, R.drawable.active_user_image_slider);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        StatusBarWork statusBarWork = new StatusBarWork(LoginActivity.this);
        statusBarWork.statusBarTransparent();
        mActivity = this;
        captureMediaFile = null; // a photo picked on another screen (trip, settings) is not a sign-up's
        getToken();
        oauthLoginPresenter = new OauthLoginPresenter();
        // Each presenter gets this activity as its view so its results come back to the callbacks
        // in this class.
        oauthLoginPresenter.setView(this);

        socialLoginPresenter = new SocialLoginPresenter();
        socialLoginPresenter.setView(this);

        settingDataPresenter = new SettingDataPresenter();
        settingDataPresenter.setView(this);

        // Logs the app's signing key hash.
        printHashKey(this);
        binding.etEmail.setFilters(new InputFilter[]{new DisableEmojiInEditText()});
        binding.etPassword.setFilters(new InputFilter[]{new DisableEmojiInEditText()});
        callbackManager = CallbackManager.Factory.create();
        /* Setup the view initially */
        HideKeyboard.setupUI(binding.svLogin, this);

        // Settings are fetched only when connected; otherwise an alert is shown and nothing
        // retries the fetch from this screen.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            settingDataPresenter.settingData(this);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }

        /*--Check all permission--*/
        String[] appPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        // If this check returns false, onCreate stops here and the Facebook preference below is
        // not reset to "0".
        if (!PermissionCaller.getInstance(LoginActivity.this).isListOfPermission(appPermissions, 1011))
            return;

        Utility.SetPreferenceDataContext("FacebookLoginGM", "0", this);
    }

    /**
     * For each signing signature the bytes go through "SHA" (SHA-1), and the 20-byte digest is
     * Base64 encoded with flags 0 (DEFAULT), giving 28 characters plus a trailing newline. The
     * result is logged at error level. Any failure is logged and swallowed, so the screen still
     * opens.
     */
    public void printHashKey(Context pContext) {
        try {
            String packageName = pContext.getApplicationContext().getPackageName();
            PackageInfo info = getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                MessageDigest md = MessageDigest.getInstance("SHA");
                md.update(signature.toByteArray());
                String hashKey = new String(Base64.encode(md.digest(), 0));
                Log.e("Keys", "printHashKey() Hash Key: " + hashKey);
            }
        } catch (NoSuchAlgorithmException e) {
            Log.e("Keys ", "printHashKey()", e);
        } catch (Exception e) {
            Log.e("Keys", "printHashKey()", e);
        }
    }

    @Override
    public void onClick(View v) {

        // The keyboard is hidden on every click, even for ids the switch does not handle.
        int id = v.getId();
        hideKeyboard(this);
        switch (id) {
            case R.id.tvRegister:
                // Opens sign-up with no extras, unlike the Facebook path, which passes the profile
                // fields.
                startActivity(new Intent(this, SignUpOneActivity.class));
                break;

            case R.id.tvForgotPassword:
                startActivity(new Intent(this, ForgotPasswordActivity.class));
                break;

            case R.id.llFbLoginButton:
                onFacebookLoginButtonClicked();
                break;

            case R.id.llSignUpAsGuide:

                // Launches the companion app directly when its package is installed, otherwise
                // opens its Play Store page in a browser or store app.
                if (appInstalledOrNot("com.lorvera.gmmanager")) {
                    Intent launchIntent = getPackageManager().getLaunchIntentForPackage("com.lorvera.gmmanager");
                    startActivity(launchIntent);
                } else {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.lorvera.gmmanager&hl=en")));
                }
                break;


            case R.id.btnLogin:
                checkValidation();
                break;
        }
    }

    /**
     * Location permissions must be granted before any field is checked. The checks then run in
     * order, and only the first failing one shows an alert and moves focus. For example, an empty
     * email with an empty password reports only the missing email.
     */
    private void checkValidation() {

        /*--Check all permission--*/
        String[] appPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (!PermissionCaller.getInstance(LoginActivity.this).isListOfPermission(appPermissions, 1011))
            return;

        // requireNonNull throws if the field has no Editable, instead of passing a null string on.
        email = Objects.requireNonNull(binding.etEmail.getText()).toString();
        password = Objects.requireNonNull(binding.etPassword.getText()).toString();

        if (TextUtils.isEmpty(email)) {
            binding.etEmail.requestFocus();
            Alerter.create(this).setText(getString(R.string.alert_text_empty_email)).setBackgroundColorRes(R.color.colorRed).show();
        } else if (!Utility.validateEmail(email)) {
            binding.etEmail.requestFocus();
            Alerter.create(this).setText(getString(R.string.alert_text_invalid_email)).setBackgroundColorRes(R.color.colorRed).show();
        } else if (TextUtils.isEmpty(password)) {
            binding.etPassword.requestFocus();
            Alerter.create(this).setText(getString(R.string.alert_text_empty_password)).setBackgroundColorRes(R.color.colorRed).show();
        } else if (!Utility.validatePassword(password)) {
            binding.etPassword.requestFocus();
            Alerter.create(this).setText(getString(R.string.alert_text_password_too_small)).setBackgroundColorRes(R.color.colorRed).show();
        } else {
            // Reached only when both fields are non-empty and both validators accept them.
            callLoginApi();
        }
    }

    /**
     * Each form field is wrapped as its own multipart RequestBody. grant_type "password" with
     * client_id "6" selects a password grant, and role_id "1" goes with every login from this
     * screen. The device token is whatever getToken last stored, so a login made before that async
     * fetch finishes sends the earlier stored value.
     */
    private void callLoginApi() {

        if (NetworkAlertUtility.isInternetConnection(this)) {
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), email));
            map.put("password", RequestBody.create(MediaType.parse("multipart/form-data"), password));
            map.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utility.getAndroidId(this)));
            String deviceToken = SessionManager.getDeviceToken(this);
            map.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), deviceToken));
            map.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "password"));

            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));

            // The second map is passed empty.
            oauthLoginPresenter.oauthLogin(this, map, new HashMap<>());
        } else
            NetworkAlertUtility.showNetworkFailureAlert(this);
    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin response) {
        // The token is saved before the home screen starts, so the next screen can read it.
        SessionManager.saveTokenDetail(getApplicationContext(), response);
        Alerter.create(this).setText(response.getMessage()).setBackgroundColorRes(R.color.color_green)
                .show();
        startMainActivity();
    }

    private void startMainActivity() {
        Intent intent = new Intent(this, HomeActivity.class);
        intent.putExtra("From", "LoginActivity");
        startActivity(intent);
        // finishAffinity closes this task's activities, so Back from the home screen does not
        // return to login.
        finishAffinity();
    }

    /**
     * Facebook login uses the same permission gate as email login but a different connectivity
     * helper, isConnectingToInternet.
     */
    private void onFacebookLoginButtonClicked() {
        /*--Check all permission--*/
        String[] appPermissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (!PermissionCaller.getInstance(LoginActivity.this).isListOfPermission(appPermissions, 1011))
            return;

        if (NetworkAlertUtility.isConnectingToInternet(this)) {
            binding.loginButton.setReadPermissions(Arrays.asList("public_profile", "email"));
            // The hidden SDK button is clicked in code, and the callback is registered right
            // after, before the login result comes back through onActivityResult.
            binding.loginButton.performClick();

            // Callback registration
            binding.loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                @Override
                public void onSuccess(LoginResult loginResult) {
                    // The profile request uses the access token already held by TestAsync, so
                    // logging out of Facebook right after does not stop it.
                    new TestAsync(loginResult).execute();
                    LoginManager.getInstance().logOut();
                }

                // Cancel and error are ignored, so the user gets no message when Facebook login is
                // dismissed or fails.
                @Override
                public void onCancel() {
                }

                @Override
                public void onError(FacebookException exception) {
                }
            });
        } else
            NetworkAlertUtility.showNetworkFailureAlert(this);
    }

    @Override
    public void onSocialLoginRegister(String message) {
        // Called when the backend has no account for the Facebook user, so sign-up opens with the
        // profile prefilled.
        Intent intent = new Intent(this, SignUpOneActivity.class);
        intent.putExtra("From", "LoginActivity");
        // If any field is missing, a JSONException skips the later extras, but the sign-up screen
        // is still started with the extras already added.
        try {
            intent.putExtra("facebook_user_id", fbJsonObject.getString("id"));
            /*--Add Social Type--*/
            intent.putExtra("social_type", "Facebook");
            intent.putExtra("first_name", fbJsonObject.getString("first_name").trim());
            intent.putExtra("last_name", fbJsonObject.getString("last_name").trim());
            intent.putExtra("email", fbJsonObject.getString("email").trim());
            // Reads picture.data.url, which is present because the request asks for
            // picture.type(large).
            intent.putExtra("profile_image_url", fbJsonObject.getJSONObject("picture").getJSONObject("data").getString("url"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        startActivity(intent);
    }

    /**
     * doInBackground only builds the Graph request and queues it with executeAsync, so the profile
     * callback runs later, after onPostExecute may already have run.
     */
    class TestAsync extends AsyncTask {
        LoginResult loginResult;

        TestAsync(LoginResult loginResult) {
            this.loginResult = loginResult;
        }

        @Override
        protected void onPreExecute() {
        }

        @Override
        protected Object doInBackground(Object[] objects) {

            GraphRequest request = GraphRequest.newMeRequest(loginResult.getAccessToken(),
                    (object, response) -> {
                        try {
                            // Connectivity is checked again, because the user may have gone
                            // offline while Facebook login was open.
                            if (NetworkAlertUtility.isConnectingToInternet(LoginActivity.this)) {

                                // The profile is stored before the social check is sent, so
                                // onSocialLoginRegister finds it.
                                fbJsonObject = object;
                                HashMap<String, RequestBody> map = new HashMap<>();
                                map.put("facebook_user_id", RequestBody.create(MediaType.parse("multipart/form-data"), object.getString("id").trim()));
                                // A profile without an email key throws JSONException here, and
                                // the catch below shows the generic error.
                                map.put("email", RequestBody.create(MediaType.parse("multipart/form-data"), object.getString("email").trim()));
                                map.put("social_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Facebook"));
                                map.put("device_token", RequestBody.create(MediaType.parse("multipart/form-data"), SessionManager.getDeviceToken(LoginActivity.this)));
                                map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
                                map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
                                map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "password"));
                                // Sends the app's default language code under "lc", a field the
                                // email login does not send.
                                map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
                                map.put("device_type", RequestBody.create(MediaType.parse("multipart/form-data"), "Android"));

                                map.put("device_id", RequestBody.create(MediaType.parse("multipart/form-data"), Utility.getAndroidId(LoginActivity.this)));
                                map.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));

                                socialLoginPresenter.socialLoginCheck(LoginActivity.this, map);
                            } else
                                NetworkAlertUtility.showNetworkFailureAlert(LoginActivity.this);
                        } catch (Exception e) {
                            e.getMessage();
                            // Any failure in building the request is shown through the same red
                            // alert as presenter errors.
                            onError(getString(R.string.msg_something_went_wrong));
                        }
                    });

            Bundle parameters = new Bundle();
            // These fields fill exactly the keys read later: id, email, first_name, last_name and
            // picture.
            parameters.putString("fields", "id,first_name,last_name,name,email,picture.type(large)");
            request.setParameters(parameters);
            request.executeAsync();
            return "You are at PostExecute";
        }

        @Override
        protected void onPostExecute(Object o) {
            super.onPostExecute(o);
            // A second logout clears any Facebook session still present once the task finishes.
            if (AccessToken.getCurrentAccessToken() != null) {
                LoginManager.getInstance().logOut();
            }
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, which maps
     * to false. Any other outcome returns true.
     */
    private boolean appInstalledOrNot(String uri) {
        PackageManager pm = getPackageManager();
        boolean app_installed = false;
        try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES);
            app_installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            app_installed = false;
        }
        return app_installed;
    }

    @Override
    public void enableLoadingBar(boolean enable, String message) {

        // The presenters switch the shared progress bar from BaseActivity on and off through this
        // method.
        if (enable)
            loadProgressBar(LoginActivity.this, message);
        else
            dismissProgressBar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Facebook's CallbackManager sees the result first, so the login callback registered on
        // the button runs.
        callbackManager.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Does nothing, so errors reach the user only through onError.
     */
    @Override
    public void onErrorToast(String message) {

    }

    @Override
    public void onError(String error) {
        // Shows presenter, validation and Graph failures as a red alert.
        Alerter.create(this).setText(error).setBackgroundColorRes(R.color.colorRed).show();
    }

    /**
     * Only the OK button is set, and tapping it dismisses the dialog and calls
     * UserLogoutDeleteAccount. Since the dialog is cancelable, Back or an outside tap closes it
     * without that call.
     */
    @Override
    public void dialogAccountDeactivate(String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(LoginActivity.this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton(
                getString(R.string.btn_ok),
                (dialog, id) -> {
                    dialog.cancel();
                    UserLogoutDeleteAccount();
                });
        final AlertDialog alertDialog = builder.create();
        // The colour is set in the show listener because AlertDialog returns its buttons only once
        // the dialog is shown.
        alertDialog.setOnShowListener(dialog -> alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alertDialog.show();
    }

    @Override
    public void onSettingDataSuccess(ModelGeneralSetting response) {

        // A null response leaves the previously saved settings in place.
        if (response != null)
            SessionManager.saveGeneralSetting(LoginActivity.this, response);
    }

    @Override
    public Context getContext() {
        // Gives presenters this activity as their Context.
        return this;
    }
}

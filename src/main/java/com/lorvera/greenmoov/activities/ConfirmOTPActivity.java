/*
 * Confirms a phone number with a Firebase SMS code and then records it on the server. The
 * verification id, resend token, country code and number come from the launching intent. A typed
 * code, either when the OTP box is complete or on btnLogin4, goes through checkValidationOtp to
 * signInWithPhoneAuthCredential2. A successful sign-in marks the stored user as mobile-verified
 * and calls callMailcheckerApi. onphoneupdatesuccess then saves the number and country code
 * locally and returns RESULT_OK. A resend goes through mCallbacks2, which swaps in a new
 * verification id and resend token, so later codes are checked against the latest request.
 */
package com.lorvera.greenmoov.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.apiPresenter.MailCheckPresenter;
import com.lorvera.greenmoov.databinding.ConfirmOtpLayoutBinding;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.interfaces.IRecheckMailView;
import com.lorvera.greenmoov.models.ModelUserInfo;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.storage.SessionManager;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseException;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseAuthInvalidCredentialsException;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;
import com.tapadoo.alerter.Alerter;

import in.aabhasjindal.otptextview.OTPListener;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConfirmOTPActivity extends BaseActivity implements View.OnClickListener, IRecheckMailView {

    ConfirmOtpLayoutBinding mbinding;

    /**
     * Holds this activity for use inside the anonymous callbacks, where this refers to the
     * callback object.
     */
    Activity mActivity;

    private FirebaseAuth mAuth;
    private PhoneAuthProvider.OnVerificationStateChangedCallbacks mCallbacks2;
    private MailCheckPresenter mailCheckPresenter;
    String country_code;
    String phone_number;
    /**
     * Needed by PhoneAuthProvider.getCredential to pair a typed code with its request. It starts
     * from the intent and is replaced on each onCodeSent.
     */
    String verification_id;
    String resend_token;
    /**
     * Passed to verifyPhoneNumber so a resend reuses the earlier request, and refreshed by each
     * onCodeSent.
     */
    PhoneAuthProvider.ForceResendingToken token_otp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mbinding = DataBindingUtil.setContentView(ConfirmOTPActivity.this,R.layout.confirm_otp_layout);

        mActivity = ConfirmOTPActivity.this;

        mailCheckPresenter = new MailCheckPresenter();
        mailCheckPresenter.setView(this);

        mAuth = FirebaseAuth.getInstance();

        // Each extra is read only if present, and a missing one leaves its field null.
        if (getIntent().hasExtra("verification_id")) {
            verification_id = getIntent().getStringExtra("verification_id");
        }
        if (getIntent().hasExtra("resend_token")) {
            token_otp = getIntent().getParcelableExtra("resend_token");
        }
        if (getIntent().hasExtra("country_code")) {
            country_code = getIntent().getStringExtra("country_code");
        }
        if (getIntent().hasExtra("phone_number")) {
            phone_number = getIntent().getStringExtra("phone_number");
        }

        // Back returns RESULT_OK with an empty intent, the same result code that a completed
        // update sends.
        mbinding.backbutton4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // These callbacks are used only by the resend request in checkResendOtp. The first code's
        // verification id comes from the intent instead.
        mCallbacks2 = new PhoneAuthProvider.OnVerificationStateChangedCallbacks() {
            @Override
            public void onVerificationCompleted(@NonNull PhoneAuthCredential phoneAuthCredential) {
                signInWithPhoneAuthCredential2(phoneAuthCredential);
            }

            @Override
            public void onVerificationFailed(@NonNull FirebaseException e) {
                // Every failure hides the spinner and shows the failure message.
                mbinding.progressOtp.setVisibility(View.GONE);
                Alerter.create(mActivity).setBackgroundColorRes(R.color.colorMonza).setText(e.getMessage()).show();
            }

            @Override
            public void onCodeSent(String s, PhoneAuthProvider.ForceResendingToken forceResendingToken) {
                // The new id and token replace the old ones, so a code typed after a resend is
                // checked against this request.
                verification_id = s;
                token_otp = forceResendingToken;
                Toast.makeText(mActivity, "Envoi réussi du code OTP.", Toast.LENGTH_SHORT).show();
                mbinding.progressOtp.setVisibility(View.GONE);
            }
        };

        mbinding.resendotpId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkResendOtp();
            }
        });

        mbinding.otpView.getOtpListener();

        mbinding.otpView.requestFocusOTP();

        mbinding.otpView.setOtpListener(new OTPListener() {
            @Override
            public void onInteractionListener() {
                // fired when user types something in the Otpbox
            }

            @Override
            public void onOTPComplete(String otp) {
                // From API level M onward, the keyboard is hidden before the completed code is
                // checked.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(getContext().INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mbinding.otpView.getWindowToken(), 0);
                }
                checkValidationOtp();
            }
        });

        mbinding.btnLogin4.setOnClickListener(this);
    }

    /**
     * On success, the spinner is hidden, the stored user info is marked as having a verified
     * mobile, and the server update starts. On failure, the spinner is hidden, an invalid code
     * gives the invalid_otp toast, and other errors show their own message.
     */
    private void signInWithPhoneAuthCredential2(PhoneAuthCredential phoneAuthCredential) {
        mAuth.signInWithCredential(phoneAuthCredential)
                .addOnCompleteListener(ConfirmOTPActivity.this, new OnCompleteListener<AuthResult>() {
                    @Override
                    public void onComplete(@NonNull Task<AuthResult> task) {
                        if (task.isSuccessful()) {
                            mbinding.progressOtp.setVisibility(View.GONE);
                            ModelUserInfo userInfo = SessionManager.getUserInfo(mActivity);
                            userInfo.setIs_mobile_no(true);
                            SessionManager.saveUserInfo(mActivity, userInfo);
                            callMailcheckerApi();
                        } else {
                            mbinding.progressOtp.setVisibility(View.GONE);
                            if (task.getException() instanceof FirebaseAuthInvalidCredentialsException) {
                                Toast.makeText(mActivity, R.string.invalid_otp, Toast.LENGTH_SHORT).show();
                            } else if (task.getException() != null) {
                                Toast.makeText(mActivity, task.getException().getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                });
    }

    /**
     * The country code is joined directly before the number with no separator, so country_code
     * must already hold whatever prefix form Firebase accepts. The 60-second timeout bounds
     * auto-retrieval, and token_otp makes this a resend of the earlier request.
     */
    private void checkResendOtp() {
        mbinding.progressOtp.setVisibility(View.VISIBLE);

        PhoneAuthProvider.getInstance().verifyPhoneNumber(country_code.concat(phone_number),
                60, TimeUnit.SECONDS, this, mCallbacks2, token_otp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnLogin4:
                checkValidationOtp();
                break;
        }
    }

    /**
     * Exactly six characters are required. For example, a five-digit entry shows the alert and
     * sends nothing, while six digits show the spinner and build a credential from
     * verification_id.
     */
    private void checkValidationOtp() {
        String code = mbinding.otpView.getOTP();
        if (code.length() != 6) {
            Alerter.create(ConfirmOTPActivity.this).setBackgroundColorRes(R.color.colorMonza).setText("veuillez entrer le code otp!").show();
        } else {
            mbinding.progressOtp.setVisibility(View.VISIBLE);
            PhoneAuthCredential phoneAuthCredential = PhoneAuthProvider.getCredential(verification_id, code);
            signInWithPhoneAuthCredential2(phoneAuthCredential);
        }
    }

    private void callMailcheckerApi() {

        // The progress bar is shown before the connectivity check. It is dismissed in
        // onphoneupdatesuccess, on error, or when there is no connection.
        loadProgressBar(ConfirmOTPActivity.this, getString(R.string.msg_please_wait));

        if (NetworkAlertUtility.isInternetConnection2(ConfirmOTPActivity.this)) {
            HashMap<String, RequestBody> map = new HashMap<>();
            // The server receives the number and the country code as separate parts rather than
            // joined together.
            map.put("mobile", RequestBody.create(MediaType.parse("multipart/form-data"), phone_number));
            map.put("country_code", RequestBody.create(MediaType.parse("multipart/form-data"), country_code));

            // The Authorization header is built from the stored token type and access token.
            ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(ConfirmOTPActivity.this);
            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", oauthLogin.getToken_type() + " " + oauthLogin.getAccess_token());
            mailCheckPresenter.phonechecker(map, header);

        } else {
            dismissProgressBar();
            NetworkAlertUtility.showNetworkFailureAlert(ConfirmOTPActivity.this);
        }
    }


    /**
     * The local copy of the user is updated only after the server accepts the number. It stores
     * the values received from the intent, not values read back from the response.
     */
    @Override
    public void onphoneupdatesuccess(ResponseDefault data) {
        dismissProgressBar();
        ModelUserInfo userInfo = SessionManager.getUserInfo(ConfirmOTPActivity.this);
        userInfo.setMobile(""+phone_number);
        userInfo.setCountry_code(""+country_code);
        SessionManager.saveUserInfo(mActivity, userInfo);
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        super.finish();

    }

    @Override
    public void onRecheckmailSuccess(ResponseDefault data) {

    }

    @Override
    public void onVeryfiedAccountsuccess(ResponseDefault data) {

    }

    /**
     * Left empty because this screen shows and dismisses its own progress bar in
     * callMailcheckerApi and the result callbacks.
     */
    @Override
    public void enableLoadingBar(boolean enable, String message) {

    }

    /**
     * The progress bar opened in callMailcheckerApi is dismissed here as well as on success, so an
     * error does not leave it on screen.
     */
    @Override
    public void onError(String error) {
        dismissProgressBar();
        Alerter.create(mActivity).setBackgroundColorRes(R.color.colorMonza).setText(error).show();
    }

    @Override
    public void onErrorToast(String error) {
        dismissProgressBar();
        Toast.makeText(mActivity, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public Context getContext() {
        return null;
    }

    @Override
    public void dialogAccountDeactivate(String error) {

    }
}

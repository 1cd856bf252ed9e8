/*
 * Lets the user rate and comment on a booking, then moves to a thank-you screen. onCreate reads
 * booking, profile and user name extras, clears the originating notification when an id is passed,
 * and turns part of the terms text into a link. A valid submission is posted through
 * CommentsPresenter. A null reply from it, or from NotificationPresenter, is treated as an expired
 * token. The name of the failed call is stored in API_AFTER_REFRESH_TOKEN, a refresh goes through
 * OauthLoginPresenter, and onOauthSuccess saves the new token and reruns that call. A successful
 * post sends a notification and finishes into ThankYouActivity.
 */
package com.lorvera.greenmoov.activities;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.apiPresenter.CommentsPresenter;
import com.lorvera.greenmoov.apiPresenter.NotificationPresenter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.constant.StatusBarWork;
import com.lorvera.greenmoov.databinding.ActivityRatingGuideBinding;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.firebase.MyFirebaseMessagingService;
import com.lorvera.greenmoov.interfaces.ICommentsView;
import com.lorvera.greenmoov.interfaces.INotificationView;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseNotificationsList;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class RatingGuideActivity extends BaseActivity implements View.OnClickListener, ICommentsView, IOauthView, INotificationView {

    private ActivityRatingGuideBinding binding;
    /**
     * API_AFTER_REFRESH_TOKEN holds "POST_COMMENT", "SEND_NOTIFICATION" or "" and selects what
     * onOauthSuccess retries; the other strings start empty so a missing extra posts an empty
     * value.
     */
    private String API_AFTER_REFRESH_TOKEN = "", bookingId = "", profileId = "",
            title = "", comment = "", userName = "";
    private float rating = 0;
    private CommentsPresenter commentsPresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    private NotificationPresenter notificationPresenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradient(this, R.drawable.status_bar_full_gradient_bg);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rating_guide);

        StatusBarWork statusBarWork = new StatusBarWork(this);
        statusBarWork.statusBarTransparent();

        commentsPresenter = new CommentsPresenter();
        commentsPresenter.setView(RatingGuideActivity.this);
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(RatingGuideActivity.this);
        notificationPresenter = new NotificationPresenter();
        notificationPresenter.setView(RatingGuideActivity.this);

        // Each field is overwritten only when its extra is present, so absent extras keep the
        // empty defaults.
        if (getIntent().hasExtra("booking_id"))
            bookingId = getIntent().getStringExtra("booking_id");
        if (getIntent().hasExtra("profile_id"))
            profileId = getIntent().getStringExtra("profile_id");
        if (getIntent().hasExtra("user_name"))
            userName = getIntent().getStringExtra("user_name");
        if (getIntent().hasExtra("notification_id")) {
            // When the extra is present but its value can't be read as an int, 1 is used as the
            // notification id.
            MyFirebaseMessagingService.clearNotification(getIntent().getIntExtra("notification_id", 1));
        }

        // With no user_name extra the "#USER#" placeholder is replaced by an empty string.
        binding.tvTitleMessage.setText(getString(R.string.demo_text5).replace("#USER#", userName));

        // The span offsets are character positions inside the terms string for each language; they
        // must match the string resources, since an end past the text length makes setSpan throw
        // IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.txt_terms_of_use));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View view) {
                openExternalWebView(SessionManager.getGeneralSetting(RatingGuideActivity.this).getTerms_condition());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(getColor(R.color.colorWhite60));
            }
        };
        // the link range differs per language of the terms text
        if (AppLanguageSetting.getDefaultLanguageCode().equals("fr"))
            spannableString.setSpan(clickableSpan, 112, 136, 0);
        else
            spannableString.setSpan(clickableSpan, 104, 116, 0);

        binding.tvBottomTextPolicy.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpan receive taps; the transparent
        // highlight stops the tapped range from being tinted.
        binding.tvBottomTextPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvBottomTextPolicy.setHighlightColor(Color.TRANSPARENT);
    }


    /**
     * Sends the values last read by onClick; title and comment are already trimmed, and the rating
     * is sent via String.valueOf, so 4 stars goes as "4.0". Offline, only the network alert is
     * shown.
     */
    private void postComment() {
        if (NetworkAlertUtility.isInternetConnection2(this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(RatingGuideActivity.this);

            HashMap<String, RequestBody> paramsMap = new HashMap<>();
            paramsMap.put("title", RequestBody.create(MediaType.parse("multipart/form-data"), title));
            paramsMap.put("rating", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(rating)));
            paramsMap.put("comment", RequestBody.create(MediaType.parse("multipart/form-data"), comment));
            paramsMap.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"), bookingId));
            paramsMap.put("profile_id", RequestBody.create(MediaType.parse("multipart/form-data"), profileId));

            HashMap<String, String> hed = new HashMap<>();
            hed.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            commentsPresenter.postComment(RatingGuideActivity.this, paramsMap, hed);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(RatingGuideActivity.this);
        }
    }

    /**
     * Requests new tokens with the stored refresh token, sending the old access token in the
     * header. The result arrives in onOauthSuccess, which decides from API_AFTER_REFRESH_TOKEN
     * what to retry.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection2(this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(RatingGuideActivity.this);

            HashMap<String, RequestBody> paramsMap = new HashMap<>();
            paramsMap.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            paramsMap.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            paramsMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            paramsMap.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), responseOauthLogin.getRefresh_token()));

            HashMap<String, String> hed = new HashMap<>();
            hed.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            oauthLoginPresenter.oauthLogin(RatingGuideActivity.this, paramsMap, hed);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }


    /**
     * Its reply comes back in onSendNotification, where a null result triggers the refresh and
     * retry.
     */
    private void sendNotification() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            notificationPresenter.sendNotification(this);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }


    @Override
    public void onBackPressed() {
        // When this is the only activity in its task, back starts HomeActivity before finishing
        // instead of emptying the task.
        if (isTaskRoot()) {
            startActivity(new Intent(RatingGuideActivity.this, HomeActivity.class));
            finish();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // The keyboard is hidden before any branch, including the back button.
        hideKeyboard(this);
        switch (view.getId()) {
            case R.id.btnSendComment:
                title = binding.etTitle.getText().toString().trim();
                comment = binding.etComment.getText().toString().trim();
                rating = binding.srbRating.getRating();

                // Checks run in order rating, title, comment, and only the first failure is
                // reported; a rating of 0 means no star was chosen, and empty fields also receive
                // focus.
                if (rating == 0) {
                    Alerter.create(this).setText(getString(R.string.empty_rating)).setBackgroundColorRes(R.color.colorMonza).show();
                } else if (TextUtils.isEmpty(title)) {
                    binding.etTitle.requestFocus();
                    Alerter.create(this).setText(getString(R.string.empty_rating_title)).setBackgroundColorRes(R.color.colorMonza).show();
                } else if (TextUtils.isEmpty(comment)) {
                    binding.etComment.requestFocus();
                    Alerter.create(this).setText(getString(R.string.empty_rating_msg)).setBackgroundColorRes(R.color.colorMonza).show();
                } else {
                    postComment();
                }

                break;

            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }


    //presenter response
    @Override
    public void onCommentPostSuccess(ResponseDefault responseDefault) {
        // Null means the post failed on the token; the retry target is recorded before the refresh
        // so onOauthSuccess can resend the same comment.
        if (responseDefault == null) {
            API_AFTER_REFRESH_TOKEN = "POST_COMMENT";
            callRefreshToken();
        } else {
            // The notification is requested just before this activity finishes, so its reply may
            // arrive after the screen has closed.
            sendNotification();
            startActivity(new Intent(RatingGuideActivity.this, ThankYouActivity.class));
            finish();
        }
    }

    @Override
    public void enableLoadingBar(boolean show, String msg) {
        if (show)
            loadProgressBar(RatingGuideActivity.this, msg);
        else
            dismissProgressBar();
    }

    @Override
    public void onError(String message) {
        Alerter.create(this).setText(message).setBackgroundColorRes(R.color.colorRed).show();
    }


    @Override
    public void dialogAccountDeactivate(String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.alert_text_warning));
        alertDialog.setMessage(message);
        alertDialog.setCancelable(true);
        alertDialog.setPositiveButton(
                getString(R.string.btn_ok),
                (dialog, which) -> {
                    dialog.cancel();
                    // After the dialog is dismissed, OK calls UserLogoutDeleteAccount.
                    UserLogoutDeleteAccount();
                });
        final AlertDialog alert = alertDialog.create();
        // The button only exists once the dialog is shown, so its colour is set in the show
        // listener.
        alert.setOnShowListener(dialog ->
                alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alert.show();
    }


    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        // The new tokens are stored first, so the retried call reads them from SessionManager.
        SessionManager.saveTokenDetail(this, responseOauthLogin);
        // retry the call that failed because of the expired token
        switch (API_AFTER_REFRESH_TOKEN) {
            case "POST_COMMENT":
                // The flag is cleared before the retry, so a later refresh reruns nothing unless a
                // new failure sets it again; an empty flag matches no case.
                API_AFTER_REFRESH_TOKEN = "";
                postComment();
                break;

            case "SEND_NOTIFICATION":
                API_AFTER_REFRESH_TOKEN = "";
                sendNotification();
                break;
        }

    }

    //notification presenter
    @Override
    public void onNotificationCountSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public void onNotificationListSuccess(ResponseNotificationsList responseNotificationsList) {

    }

    @Override
    public void onSendNotification(ResponseDefault responseDefault) {
        // Only a null reply is acted on, by refreshing the token and resending; a successful reply
        // is ignored.
        if (responseDefault == null) {
            API_AFTER_REFRESH_TOKEN = "SEND_NOTIFICATION";
            callRefreshToken();
        }
    }


    @Override
    public void onSocialLoginRegister(String message) {

    }

    @Override
    public Context getContext() {
        return this;
    }

    /**
     * Empty, so errors routed here show nothing.
     */
    @Override
    public void onErrorToast(String message) {
    }


}

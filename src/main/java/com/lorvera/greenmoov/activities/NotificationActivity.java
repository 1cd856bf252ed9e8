/*
 * Shows the signed-in user's notifications in a pull-to-refresh list and opens the screen that
 * matches a tapped notification. The list is fetched through the notification presenter on every
 * resume and every pull, with the stored token type and access token sent as the Authorization
 * header. A null list response is handled as an expired token: the activity asks the OAuth
 * presenter for a new token, saves the result and then fetches the list again. notificationList is
 * shared with the adapter, so it is cleared and refilled in place before the adapter is notified.
 */
package com.lorvera.greenmoov.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.adapters.NotificationAdapter;
import com.lorvera.greenmoov.apiPresenter.NotificationPresenter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.databinding.ActivityNotificationsBinding;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.interfaces.INotificationView;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.models.ModelNotificationData;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseNotificationsList;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the view for both presenters and as the adapter's row-click listener, so the network
 * callbacks and the taps all arrive on this one activity.
 */
public class NotificationActivity extends BaseActivity implements View.OnClickListener, INotificationView, IOauthView, NotificationAdapter.NotificationAdapterClickListener {

    private ActivityNotificationsBinding binding;
    private NotificationPresenter notificationPresenter;
    private NotificationAdapter notificationAdapter;
    /**
     * The same instance is handed to the adapter in setAdapter, so it must be changed in place and
     * not reassigned, or the adapter would keep rendering the old list.
     */
    private ArrayList<ModelNotificationData> notificationList;
    private OauthLoginPresenter oauthLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notifications);
        //set status bar color
        Window window = this.getWindow();
        window.setStatusBarColor(getResources().getColor(R.color.colorGray));
        window.setNavigationBarColor(getResources().getColor(R.color.colorWhite));

        // Each presenter gets this activity as its view before onResume starts the first fetch, so
        // their callbacks have somewhere to land.
        notificationPresenter = new NotificationPresenter();
        notificationPresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        // Runs before any fetch can complete, because onNotificationListSuccess writes into
        // notificationList and notifies notificationAdapter.
        setAdapter();

        binding.srlNotification.setOnRefreshListener(() -> {
            // The swipe spinner is hidden at once; any progress during the reload is shown through
            // enableLoadingBar instead.
            binding.srlNotification.setRefreshing(false);
            getNotificationList();
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here rather than only in onCreate reloads the list on first display and again
        // on each return from a screen opened from a notification.
        getNotificationList();
    }

    private void setAdapter() {
        notificationList = new ArrayList<>();
        notificationAdapter = new NotificationAdapter(this, notificationList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        binding.rvNotifications.setLayoutManager(mLayoutManager);
        binding.rvNotifications.setItemAnimator(new DefaultItemAnimator());
        binding.rvNotifications.setAdapter(notificationAdapter);
    }

    private void getNotificationList() {
        if (NetworkAlertUtility.isInternetConnection2(this)) {
            // The token is read fresh on each call, so a retry after onOauthSuccess uses the newly
            // saved token.
            ResponseOauthLogin oauthLoginDetail = SessionManager.getTokenDetail(this);
            // The body map stays empty; the request carries only the Authorization header.
            HashMap<String, RequestBody> map = new HashMap<>();
            HashMap<String, String> headerMap = new HashMap<>();
            // The header is the token type and access token joined by a space, e.g. "Bearer" and
            // "abc" give "Bearer abc".
            headerMap.put("Authorization", oauthLoginDetail.getToken_type() + " " + oauthLoginDetail.getAccess_token());
            notificationPresenter.getNotificationList(this, map, headerMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection2(this)) {
            ResponseOauthLogin oauthLoginDetail = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> map = new HashMap<>();

            // The refresh fields are sent as form-data parts, with the refresh token taken from
            // the stored session.
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), oauthLoginDetail.getRefresh_token()));

            HashMap<String, String> headerMap = new HashMap<>();
            // The current access token still travels in the header alongside the refresh token in
            // the body.
            headerMap.put("Authorization", oauthLoginDetail.getToken_type() + " " + oauthLoginDetail.getAccess_token());
            oauthLoginPresenter.oauthLogin(this, map, headerMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onNotificationListSuccess(ResponseNotificationsList response) {
        if (response == null) {
            // refresh token
            callRefreshToken();
        } else {
            // Cleared before the size check so an empty result leaves no stale rows; in the empty
            // branch the adapter is not notified, but the RecyclerView is hidden and the
            // empty-state text shown instead.
            notificationList.clear();
            if (response.getNotificationList().size() > 0) {
                notificationList.addAll(response.getNotificationList());
                notificationAdapter.notifyDataSetChanged();
                binding.tvNoItem.setVisibility(View.GONE);
                binding.rvNotifications.setVisibility(View.VISIBLE);
            } else {
                binding.tvNoItem.setVisibility(View.VISIBLE);
                binding.rvNotifications.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSendNotification(ResponseDefault response) {
        /*do nothing here*/
    }

    @Override
    public void onNotificationCountSuccess(ResponseDefault response) {
        /*do nothing here*/
    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin response) {
        // save response
        SessionManager.saveTokenDetail(this, response);
        // The token is saved first because getNotificationList reads it back from SessionManager.
        getNotificationList();
    }

    @Override
    public void onSocialLoginRegister(String id) {
        /*no use here*/
    }

    @Override
    public void enableLoadingBar(boolean enable, String message) {
        if (enable)
            loadProgressBar(this, message);
        else
            dismissProgressBar();
    }

    @Override
    public void onError(String message) {
        Alerter.create(this)
                .setBackgroundColorRes(R.color.colorRed)
                .setText(message)
                .show();
    }

    @Override
    public void onErrorToast(String message) {
        /*no use here*/
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        // On OK the dialog is cancelled and then UserLogoutDeleteAccount is called, so a
        // deactivated account ends the session from this screen.
        AlertDialog.Builder builder = new AlertDialog.Builder(NotificationActivity.this);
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
        // The button colour is set in the show listener because an AlertDialog's buttons are only
        // created once the dialog is shown; getButton would return null before that.
        alert11.setOnShowListener(arg0 -> alert11.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alert11.show();
    }

    @Override
    public void onPositionClick(View view, int position) {
        // The position indexes notificationList directly, the same list the adapter renders, so
        // both stay in step.
        ModelNotificationData data = notificationList.get(position);
        // The four booking states open the trip detail screen marked as upcoming; a rating
        // notification opens the review screen only if no review exists yet, and any other model
        // value is ignored.
        switch (data.getModel()) {
            case "cancelledBookings":
            case "declineBookings":
            case "beforeBookings":
            case "acceptBookings":
                Intent intent = new Intent(NotificationActivity.this, TripDetailActivity.class);
                // booking_id goes out as the raw relatedId here but as a String for the rating
                // screen, so each receiver must read it with the matching type.
                intent.putExtra("booking_id", data.getRelatedId());
                intent.putExtra("is_upcoming", true);
                startActivity(intent);
                break;
            case "ratingBookings":
                //is_reviewed = false
                if (data.getCommentStatus() == 0) {
                    Intent intentReviewRating = new Intent(NotificationActivity.this, RatingGuideActivity.class);
                    intentReviewRating.putExtra("booking_id", String.valueOf(data.getRelatedId()));
                    intentReviewRating.putExtra("profile_id", String.valueOf(data.getUserInfo().getId()));
                    intentReviewRating.putExtra("user_name", data.getUserInfo().getFirstName());
                    startActivity(intentReviewRating);
                } else {
                    //Alert multiple Review
                    Alerter.create(NotificationActivity.this)
                            .setText(getString(R.string.alert_text_multiple_rating).replace("##USER##", data.getUserInfo().getFirstName()))
                            .setBackgroundColorRes(R.color.colorMonza)
                            .show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Context getContext() {
        return NotificationActivity.this;
    }
}

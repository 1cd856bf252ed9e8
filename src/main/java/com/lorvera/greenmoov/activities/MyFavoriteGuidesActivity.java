/*
 * Shows the signed-in user's favorite guides in a RecyclerView and opens a guide's details on tap.
 * Each onResume asks ProfilePresenter for the list with an Authorization header built from the
 * stored token. onGuideList refills the list shared with the adapter, or, when it receives null,
 * asks OauthLoginPresenter for a new token; onOauthSuccess saves that token and requests the list
 * again. The activity is the view for both presenters, so it also implements their other
 * callbacks, several as empty bodies.
 */
package com.lorvera.greenmoov.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.adapters.FavGuideListAdapter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.apiPresenter.ProfilePresenter;
import com.lorvera.greenmoov.databinding.ActivityMyFavoriteGuidesBinding;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.interfaces.IProfileView;
import com.lorvera.greenmoov.models.ModelUserInfo;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.models.ResponseUserInfo;
import com.lorvera.greenmoov.models.ResponseUserList;
import com.lorvera.greenmoov.storage.SessionManager;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyFavoriteGuidesActivity extends BaseActivity implements View.OnClickListener, IProfileView, IOauthView, FavGuideListAdapter.FavGuideAdapterClickListener {

    private ActivityMyFavoriteGuidesBinding binding;
    private ProfilePresenter profilePresenter;
    /**
     * The adapter holds this same list instance, so onGuideList refills it in place with clear and
     * addAll instead of assigning a new list.
     */
    private ArrayList<ModelUserInfo> favoriteGuidesList;
    private FavGuideListAdapter favGuideListAdapter;
    private OauthLoginPresenter  oauthLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStatusBarGradient(this, R.drawable.gardient_without_bg);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_favorite_guides);

        profilePresenter = new ProfilePresenter();
        profilePresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        favoriteGuidesList = new ArrayList<>();
        favGuideListAdapter = new FavGuideListAdapter(favoriteGuidesList, MyFavoriteGuidesActivity.this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyFavoriteGuidesActivity.this);
        binding.rvFavGuides.setLayoutManager(linearLayoutManager);
        binding.rvFavGuides.setItemAnimator(new DefaultItemAnimator());
        binding.rvFavGuides.setAdapter(favGuideListAdapter);

    }

    /**
     * Refetches on every resume, so returning from a guide's detail screen shows any change to the
     * favorites.
     */
    @Override
    protected void onResume() {
        super.onResume();
        callFavoriteGuidesList();
    }

    /**
     * Sends an empty multipart map, so only the header identifies the user; without a connection
     * it shows the network alert and leaves the current list on screen.
     */
    private void callFavoriteGuidesList() {
        if (NetworkAlertUtility.isInternetConnection2(MyFavoriteGuidesActivity.this)) {
            ResponseOauthLogin mode = SessionManager.getTokenDetail(MyFavoriteGuidesActivity.this);

            HashMap<String, RequestBody> map = new HashMap<>();

            HashMap<String, String> header = new HashMap<>();
            // The header value is the stored token type and access token joined by one space.
            header.put("Authorization", mode.getToken_type()+" "+mode.getAccess_token());

            profilePresenter.getFavGuideList(MyFavoriteGuidesActivity.this, map, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(MyFavoriteGuidesActivity.this);
        }
    }


    /**
     * Requests a new token using the stored refresh token as multipart form fields, sending the
     * current Authorization header too; the new token arrives through onOauthSuccess.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection2(MyFavoriteGuidesActivity.this)) {
            ResponseOauthLogin mode = SessionManager.getTokenDetail(MyFavoriteGuidesActivity.this);

            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            map.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), mode.getRefresh_token()));

            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", mode.getToken_type()+" "+mode.getAccess_token());

            oauthLoginPresenter.oauthLogin(MyFavoriteGuidesActivity.this, map, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(MyFavoriteGuidesActivity.this);
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        // Saves the token before refetching, because callFavoriteGuidesList reads it back from
        // SessionManager.
        SessionManager.saveTokenDetail(MyFavoriteGuidesActivity.this, responseOauthLogin);
        callFavoriteGuidesList();
    }

    @Override
    public void onGuideList(ResponseUserList users) {

        // A null response is handled as an expired token: refresh first, then onOauthSuccess
        // repeats the list request.
        if(users == null) {
            callRefreshToken();
        }else {
            favoriteGuidesList.clear();
            favoriteGuidesList.addAll(users.getUsersList());

            // An empty list hides the RecyclerView and shows the empty-state text;
            // notifyDataSetChanged runs only when there are rows to show.
            if(favoriteGuidesList.isEmpty()){
                binding.tvNoFavGuides.setVisibility(View.VISIBLE);
                binding.rvFavGuides.setVisibility(View.GONE);
            }else{
                binding.tvNoFavGuides.setVisibility(View.GONE);
                binding.rvFavGuides.setVisibility(View.VISIBLE);
                favGuideListAdapter.notifyDataSetChanged();
            }
        }

    }

    /**
     * The presenter toggles the inherited progress dialog through this callback around its
     * requests.
     */
    @Override
    public void enableLoadingBar(boolean b, String message) {
        if (b) {
            loadProgressBar(MyFavoriteGuidesActivity.this, message);
        } else {
            dismissProgressBar();
        }
    }

    /**
     * Any error shows the empty state; the message itself is not displayed.
     */
    @Override
    public void onError(String msg) {
        binding.tvNoFavGuides.setVisibility(View.VISIBLE);
        binding.rvFavGuides.setVisibility(View.GONE);
    }

    @Override
    public void onErrorToast(String msg) {

    }

    /**
     * Shows the message in a cancelable warning dialog; OK cancels it and calls the inherited
     * UserLogoutDeleteAccount.
     */
    @Override
    public void dialogAccountDeactivate(String s) {
        AlertDialog.Builder ad = new AlertDialog.Builder(MyFavoriteGuidesActivity.this);
        ad.setTitle(getString(R.string.alert_text_warning));
        ad.setMessage(s);
        ad.setCancelable(true);

        // Call when user press ok
        ad.setPositiveButton(getString(R.string.btn_ok), (dialog, arg1) -> {
            dialog.cancel();
            UserLogoutDeleteAccount();
        });

        AlertDialog dialog = ad.create();

        // The button colour is set in the show listener because AlertDialog.getButton returns the
        // button only after the dialog is shown.
        dialog.setOnShowListener(dialogInterface -> dialog
                .getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.alertDialogButton)));

        dialog.show();
    }

    @Override
    public void onUserProfile(ResponseUserInfo userInfo) {

    }

    @Override
    public void onEditProfile(ResponseUserInfo response) {

    }

    @Override
    public void onSocialLoginRegister(String msgID) {

    }

    @Override
    public void onGuideLiked(ResponseDefault responseDefault) {
    }

    /**
     * Opens GuideInfoActivity with the tapped card's profile id as the int extra "profile_id".
     */
    @Override
    public void onCardClicked(View view, int profileId)
    {
        Intent intent = new Intent(MyFavoriteGuidesActivity.this, GuideInfoActivity.class);
        intent.putExtra("profile_id", profileId);
        startActivity(intent);
    }

    /**
     * Gives the presenters this activity as their Context.
     */
    @Override
    public Context getContext() {
        return MyFavoriteGuidesActivity.this;
    }
}

/*
 * Fetches the FAQ list for the app's default language and shows it in a RecyclerView, where
 * tapping a row reveals its answer. onCreate wires the two presenters and calls callFaqListApi at
 * once; FaqPresenter replies through onFaqSuccess. A null reply is treated as a cue to refresh the
 * token: callRefreshToken asks OauthLoginPresenter for a new one, and onOauthSuccess saves it and
 * requests the list again. A one-shot layout listener sizes a bottom spacer view using
 * BaseActivity's soft-key checks.
 */
package com.lorvera.greenmoov.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.adapters.FaqAdapter;
import com.lorvera.greenmoov.apiPresenter.FaqPresenter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.databinding.ActivityFaqBinding;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.interfaces.IFaqView;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.models.ResponseFaq;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FaqActivity extends BaseActivity implements View.OnClickListener, IFaqView, IOauthView {

    private ActivityFaqBinding binding;
    private FaqPresenter presenter;
    private FaqAdapter mAdapter;
    private OauthLoginPresenter oauthLoginPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ActivityFaqBinding) DataBindingUtil.setContentView(this, R.layout.activity_faq);
        Window w = getWindow();
        // These window flags let the layout extend past the screen limits and behind a translucent
        // status bar.
        w.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        w.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        this.presenter = new FaqPresenter();
        this.presenter.setView(this);
        this.oauthLoginPresenter = new OauthLoginPresenter();
        this.oauthLoginPresenter.setView(this);
        this.binding.ivBack.setOnClickListener(this);
        this.binding.ivMore.setVisibility(View.GONE);
        callFaqListApi();
        this.binding.rlMainFaq.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Removes itself on the first pass, so the spacer height is set only once, after
                // the first layout.
                FaqActivity.this.binding.rlMainFaq.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) FaqActivity.this.binding.bottomWhiteView.getLayoutParams();
                // With soft keys and an isEdgeToEdgeEnabled result of 2, the height is
                // getPixelValue of 16. With soft keys and any other result, it is getPixelValue of
                // 48. Without soft keys, the existing height is kept but the params are still
                // reapplied.
                if (BaseActivity.hasSoftKeys(FaqActivity.this)) {
                    if (BaseActivity.isEdgeToEdgeEnabled(FaqActivity.this) == 2) {
                        params.height = BaseActivity.getPixelValue(FaqActivity.this, 16);
                    } else {
                        params.height = BaseActivity.getPixelValue(FaqActivity.this, 48);
                    }
                }
                FaqActivity.this.binding.bottomWhiteView.setLayoutParams(params);
            }
        });
    }

    /**
     * Sends the default language code and a fixed role_id of "1" with the stored authorization
     * header. When offline, it only shows the network alert and no retry is scheduled.
     */
    private void callFaqListApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin data = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            map.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", data.getToken_type() + " " + data.getAccess_token());
            this.presenter.faqList(this, map, headerMap);
            return;
        }
        NetworkAlertUtility.showNetworkFailureAlert(this);
    }

    /**
     * Builds the same multipart refresh request as the list call's header, with the stored refresh
     * token. Its reply goes to onOauthSuccess, which reloads the FAQ list.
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
            headerMap.put("Authorization", data.getToken_type() + " " + data.getAccess_token());
            this.oauthLoginPresenter.oauthLogin(this, map, headerMap);
            return;
        }
        NetworkAlertUtility.showNetworkFailureAlert(this);
    }

    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * A null model starts a token refresh instead of showing an error. The list is only built when
     * a model arrives.
     */
    public void onFaqSuccess(ResponseFaq model) {
        if (model == null) {
            callRefreshToken();
            return;
        }
        ArrayList faqModels = model.getData();
        // The adapter's click listener passes the tapped adapter position straight to showAnswer.
        this.mAdapter = new FaqAdapter(faqModels, (view, i) -> FaqActivity.this.showAnswer(i));
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        this.binding.rvFaq.setLayoutManager(layoutManager);
        this.binding.rvFaq.setItemAnimator(new DefaultItemAnimator());
        this.binding.rvFaq.setAdapter(this.mAdapter);
    }

    /**
     * requireNonNull throws if no view holder is currently bound at pos, such as a row that is off
     * screen. The answer view is made visible first, and then every row is asked to rebind.
     */
    private void showAnswer(int pos) {
        ((TextView) Objects.requireNonNull(binding.rvFaq.findViewHolderForAdapterPosition(pos)).itemView.findViewById(R.id.tvAnsFaq)).setVisibility(View.VISIBLE);
        mAdapter.notifyDataSetChanged();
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

    public void dialogAccountDeactivate(String msg) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setTitle(getString(R.string.alert_text_warning));
        alertDialog.setMessage(msg);
        alertDialog.setCancelable(true);
        alertDialog.setPositiveButton(getString(R.string.btn_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int i) {
                dialog.cancel();
                FaqActivity.super.UserLogoutDeleteAccount();
            }
        });
        AlertDialog dialog = alertDialog.create();
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            public void onShow(DialogInterface arg0) {
                dialog.getButton(-1).setTextColor(FaqActivity.this.getResources().getColor(R.color.alertDialogButton));
            }
        });
        dialog.show();
    }

    /**
     * Saving the token before the call matters, because callFaqListApi reads the authorization
     * header back from SessionManager.
     */
    public void onOauthSuccess(ResponseOauthLogin data) {
        SessionManager.saveTokenDetail(this, data);
        callFaqListApi();
    }

    public Context getContext() {
        return this;
    }

    public void onErrorToast(String msg) {
    }

    public void onSocialLoginRegister(String status) {

    }
}

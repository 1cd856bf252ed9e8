/*
 * Shows a selectable list of one kind of filter option, chosen by the "filterType" extra: spoken
 * languages, favourite activities or means of transport. It hands the chosen ids back to the
 * caller as a comma-separated string. onCreate reads the extras, wires both presenters and the
 * adapter, then fetches the list, and the presenter answers through onLanguageList, onActivityList
 * or onTransportList. A null response starts a token refresh, and API_AFTER_REFRESH_TOKEN
 * remembers which list onOauthSuccess must fetch again. The addFilter string is the shared
 * selection state: it seeds each item's checked value, changes on every item click and is returned
 * from onBackPressed.
 */
package com.lorvera.greenmoov.activities;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.adapters.FilterAdapter;
import com.lorvera.greenmoov.apiPresenter.FilterPresenter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.databinding.ActivityFilterBinding;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.interfaces.IFilterView;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.models.ModelFilter;
import com.lorvera.greenmoov.models.ResponseFilter;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class FilterActivity extends BaseActivity implements View.OnClickListener,
        IFilterView, IOauthView, FilterAdapter.FilterAdapterClickListener {

    private ActivityFilterBinding binding;
    private FilterPresenter filterPresenter;
    /**
     * Backing list shared with FilterAdapter; it is cleared and refilled in place and never
     * reassigned after setAdapter, so the adapter always sees the current items.
     */
    private ArrayList<ModelFilter> filterList;
    private FilterAdapter filterAdapter;
    /**
     * Stays empty when the extra is missing, in which case no switch case in onCreate matches and
     * neither the title nor the list is loaded.
     */
    private String filterType = "";
    private OauthLoginPresenter oauthLoginPresenter;
    /**
     * Holds "TRANSPORT", "ACTIVITY", "LANGUAGE" or empty; set when a list call returns null and
     * cleared in onOauthSuccess just before that call is retried.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    /**
     * Comma-separated selected ids, e.g. "3,12"; empty means nothing is selected.
     */
    private String addFilter = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        Intent intent = getIntent();
        if (intent.hasExtra("filterType")) {
            filterType = intent.getStringExtra("filterType");
        }
        if(intent.hasExtra("filterIdList")){
            addFilter = intent.getStringExtra("filterIdList");
        }
        filterPresenter = new FilterPresenter();
        filterPresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        // Must run before any list call so that filterList and filterAdapter are non-null by the
        // time setFilterItems handles a response.
        setAdapter();
        switch (filterType) {
            case "language":
                binding.tvTitle.setText(R.string.title_text_spoken_languages);
                callLanguageFilterApi();
                break;
            case "activity":
                binding.tvTitle.setText(R.string.title_text_favourite_activities);
                callActivityFilterApi();
                break;
            case "transport":
                binding.tvTitle.setText(R.string.title_text_means_of_transport);
                callTransportFilterApi();
                break;
        }
    }

    private void setAdapter() {
        filterList = new ArrayList<>();
        filterAdapter = new FilterAdapter(filterList, this);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        binding.rvFilterList.setLayoutManager(manager);
        binding.rvFilterList.setItemAnimator(new DefaultItemAnimator());
        binding.rvFilterList.setAdapter(filterAdapter);
    }

    /**
     * Requests new tokens with the stored refresh token, sending the current access token in the
     * Authorization header; the new tokens arrive in onOauthSuccess.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection2(this)) {
            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
            final HashMap<String, RequestBody> params = new HashMap<>();
            params.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            params.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            params.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), tokenDetail.getRefresh_token()));
            final HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
            oauthLoginPresenter.oauthLogin(this, params, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * All three list calls send only the app language code as "lc" plus the stored token header,
     * and differ only in the presenter method and in which callback answers.
     */
    private void callTransportFilterApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
            filterPresenter.transportFilterList(this, params, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void callActivityFilterApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
            filterPresenter.activityFilterList(this, params, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    private void callLanguageFilterApi() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());
            filterPresenter.languageFilterList(this, params, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Marks each server item "1" if its id is in addFilter and "0" otherwise; with addFilter
     * "3,12", item 3 gets "1" and item 2 gets "0". An empty addFilter splits to a single empty
     * string, so no id matches.
     */
    private void setFilterItems(ArrayList<ModelFilter> list) {
        filterList.clear();
        // Match whole ids only, so that e.g. id 2 is not taken as selected when "12" is
        List<String> selectedIds = Arrays.asList(addFilter.split(","));
        for (ModelFilter item : list) {
            if(selectedIds.contains(String.valueOf(item.getId()))){
                item.setValue("1");
            } else {
                item.setValue("0");
            }
            filterList.add(item);
        }
        // One full refresh after the rebuild, since every item may have changed.
        filterAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    /**
     * Always returns RESULT_OK with the current selection under "filterIdList", even when nothing
     * was changed, so the caller can read it back unconditionally.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("filterIdList", addFilter);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    public void onTransportList(ResponseFilter response) {
        // A null response is handled as an expired token: refresh, then fetch this list again.
        if (response == null) {
            API_AFTER_REFRESH_TOKEN = "TRANSPORT";
            callRefreshToken();
        } else
            setFilterItems(response.getFilterList());
    }

    @Override
    public void onActivityList(ResponseFilter response) {
        if (response == null) {
            API_AFTER_REFRESH_TOKEN = "ACTIVITY";
            callRefreshToken();
        } else
            setFilterItems(response.getFilterList());
    }

    @Override
    public void onLanguageList(ResponseFilter response) {
        if (response == null) {
            API_AFTER_REFRESH_TOKEN = "LANGUAGE";
            callRefreshToken();
        } else
            setFilterItems(response.getFilterList());
    }

    /**
     * Tokens are saved first because the retried call reads them back through
     * SessionManager.getTokenDetail. The flag is cleared before the retry, so another null
     * response sets it again and starts a new refresh; an empty or unknown flag retries nothing.
     */
    @Override
    public void onOauthSuccess(ResponseOauthLogin response) {
        SessionManager.saveTokenDetail(this, response);
        switch (API_AFTER_REFRESH_TOKEN) {
            case "TRANSPORT": {
                API_AFTER_REFRESH_TOKEN = "";
                callTransportFilterApi();
                break;
            }
            case "ACTIVITY": {
                API_AFTER_REFRESH_TOKEN = "";
                callActivityFilterApi();
                break;
            }
            case "LANGUAGE": {
                API_AFTER_REFRESH_TOKEN = "";
                callLanguageFilterApi();
                break;
            }
        }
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
        // Warning dialog whose OK button cancels it and calls UserLogoutDeleteAccount.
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
        // AlertDialog buttons can only be fetched once the dialog exists on screen, so the
        // positive button is recoloured in the show listener.
        alert11.setOnShowListener(dialog -> {
            Button buttonPositive = (alert11).getButton(DialogInterface.BUTTON_POSITIVE);
            buttonPositive.setTextColor(getResources().getColor(R.color.alertDialogButton));
        });
        alert11.show();
    }

    /**
     * A value of 1 appends the id, and any other value removes its first occurrence. For example,
     * "3,12" plus 5 gives "3,12,5", and removing 12 from that gives "3,5". Removing the only id,
     * as in "5", leaves an empty list that joins to "". An id that is not present leaves addFilter
     * unchanged.
     */
    @Override
    public void onFilterItemClicked(int id, int value) {
        if (value == 1) { //Add New Filter ID
            if (addFilter.isEmpty()) {
                addFilter = String.valueOf(id);
            } else {
                addFilter = addFilter.concat(",").concat(String.valueOf(id));
            }
        } else { //Remove Filter ID
            ArrayList<String> idList = new ArrayList<>(Arrays.asList(addFilter.split(",")));
            if (idList.remove(String.valueOf(id))) {
                addFilter = TextUtils.join(",", idList);
            }
        }
    }

    /**
     * Required by IOauthView; this screen does nothing with it.
     */
    @Override
    public void onSocialLoginRegister(String url) {
    }

    @Override
    public Context getContext() {
        return this;
    }
}

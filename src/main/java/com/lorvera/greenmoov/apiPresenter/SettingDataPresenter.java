/*
 * Fetches the general settings for an ISettingDataView. settingData takes only a context: it sends
 * no parameter map, no header and no language code. It shows the loading bar and enqueues the
 * call. onResponse hides the bar and gives the view null for a 402 or the body for a 200.
 * onFailure retries timeouts through the static retryCount and reports other failures with a
 * toast.
 */
package com.lorvera.greenmoov.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.interfaces.ISettingDataView;
import com.lorvera.greenmoov.models.ModelGeneralSetting;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeoutException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the general settings (terms and confidentiality links).
 */
public class SettingDataPresenter extends BasePresenter<ISettingDataView> {

    /**
     * Static, so every instance shares them; reset by any response and by any failure that
     * ends the call. One counter per method.
     */
    public static int retryCount;

    /**
     * GET settingData: no parameters and no header map.
     */
    public void settingData(final Context context) {

        // The bar stays up until a response arrives or the failure path gives up; a timeout retry
        // leaves it shown.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().settingData().enqueue(new Callback<ModelGeneralSetting>() {

            @Override
            public void onResponse(Call<ModelGeneralSetting> call, Response<ModelGeneralSetting> response) {

                getView().enableLoadingBar(false, "");

                // Reset on every response, including 402 and unhandled codes, so the next request
                // starts its count from zero.
                retryCount = 0;

                // 402 is checked first and yields null. Codes other than 402 that handleError
                // passes on and that are not a successful 200 reach no view method.
                if (response.code() == 402)
                    getView().onSettingDataSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onSettingDataSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ModelGeneralSetting> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // A timeout with the count at 1 or 2 repeats settingData. At 3 the count is
                    // cleared and the attempts stop, so there are three requests at most.
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        settingData(context);
                    } else {
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // Includes ConnectException, a SocketException subclass.
                    retryCount = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    retryCount = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}

/*
 * Sends a password change for an IChangePasswordView. It adds the language code to the form, shows
 * the loading bar and routes the reply by status. A 402 gives onChangePassSuccess(null), an error
 * body goes to handleError, and only a 200 body reaches onChangePassSuccess. Timeouts re-send, up
 * to three attempts in all. Other failures show a toast and hide the bar.
 */
package com.lorvera.greenmoov.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.interfaces.IChangePasswordView;
import com.lorvera.greenmoov.models.ResponseDefault;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordPresenter extends BasePresenter<IChangePasswordView> {


    public ChangePasswordPresenter() {}

    /**
     * Public static and shared by every instance. It counts consecutive timeouts of the current
     * changePassword request, and it is cleared by any reply or by giving up.
     */
    public static int retryCount = 0;

    /**<b>changePassword api!</b>
     *
     * @param context
     * @param map
     * @param headers
     */
    public void changePassword(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> headers) {
        // Overwrites "lc" in the caller's map, so the retries below reuse the map without adding
        // the part twice.
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponseDefault> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().changePassword(map, headers);

        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                // A reply of any status ends the retry sequence.
                retryCount = 0;

                // Checked ahead of handleError, so the error body of a 402 is never parsed.
                if (response.code() == 402) {
                    getView().onChangePassSuccess(null);
                } else {
                    // A reply with an error body stops here, because handleError has already shown
                    // its message or the deactivation dialog.
                    if (!handleError(response)) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                getView().onChangePassSuccess(response.body());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // With the count at 1 or 2 the request is re-sent. The third timeout makes it
                    // 3 and stops, after the user has seen two slow-connection toasts followed by
                    // the give-up toast.
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The call to itself shows the loading bar again and enqueues a new Call
                        // with the same map and headers.
                        changePassword(context, map, headers);
                    } else {
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }

                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Reset, so the next request gets its full set of retries.
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCount = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });

    }
}

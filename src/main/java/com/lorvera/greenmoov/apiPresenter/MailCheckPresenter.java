/*
 * Sends two account updates for the signed-in user, e-mail verification and mobile number, each on
 * the 30-second client, and reports the ResponseDefault, or null on HTTP 402, to IRecheckMailView.
 * Neither method shows the loading bar: the callbacks only hide it, on a response or on a failure
 * that ends the request. All messages are read from the application instance returned by
 * AppController.getInstance(), so no Context has to be passed in or held. Each update has its own
 * static timeout counter, allowing at most three sends.
 */
package com.lorvera.greenmoov.apiPresenter;

import android.accounts.NetworkErrorException;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.interfaces.IRecheckMailView;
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

/**
 * Presenter for the e-mail and phone updates of the signed-in user.
 *
 * The methods take no Context: the view shows its own loader before the call and the presenter
 * only hides it. Messages come from the application, since ConfirmOTPActivity.getContext()
 * returns null.
 */
public class MailCheckPresenter extends BasePresenter<IRecheckMailView> {

    /**
     * Static, so every instance shares them; reset by any response and by any failure that
     * ends the call. One counter per method.
     */
    public static int retryCountMail, retryCountPhone;

    /**
     * Posts emailVarification (type "update" or "verify").
     */
    public void mailcheck(HashMap<String, RequestBody> params, HashMap<String, String> header) {

        // The caller's params map receives lc here and is reused unchanged by any retry, which
        // overwrites the same key.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        // Nothing is shown before enqueueing; a loader that the view displayed stays up until a
        // branch below hides it.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().RechkMail(params, header).enqueue(new Callback<ResponseDefault>() {

            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                // Hidden on every response, including 402 and error codes.
                getView().enableLoadingBar(false, "");

                // Reset only for the mail counter; retryCountPhone is unaffected.
                retryCountMail = 0;

                // 402 is tested ahead of handleError and delivered as onRecheckmailSuccess(null).
                if (response.code() == 402)
                    getView().onRecheckmailSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onRecheckmailSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Trace: the counter climbs to 1 and 2 with a retry each time; at 3 the
                // unable-to-connect message is shown, the counter returns to 0 and the loader is
                // hidden.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountMail++;
                    if (retryCountMail < 3) {
                        // Text comes from the application, so it still resolves when the view has
                        // no usable Context.
                        getView().onErrorToast(AppController.getInstance().getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        // The retry neither hides nor reshows the loader, so it stays in whatever
                        // state the view left it in.
                        mailcheck(params, header);
                    } else {
                        retryCountMail = 0;
                        getView().onErrorToast(AppController.getInstance().getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // Network and socket failures are not retried.
                    retryCountMail = 0;
                    getView().onErrorToast(AppController.getInstance().getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    // Any other failure also ends the request, with the generic message.
                    retryCountMail = 0;
                    getView().onErrorToast(AppController.getInstance().getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Posts updateUserMobileAndDUDID (mobile, country_code).
     */
    public void phonechecker(HashMap<String, RequestBody> params, HashMap<String, String> header) {

        // Same lc handling as mailcheck; the mobile and country-code parts come from the caller's
        // params.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        // Same callback shape as mailcheck, reporting to onphoneupdatesuccess and counting in
        // retryCountPhone.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().UpdateMobileData(params, header).enqueue(new Callback<ResponseDefault>() {

            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");

                retryCountPhone = 0;

                // 402 gives onphoneupdatesuccess(null); a successful code other than 200 reaches
                // no view method.
                if (response.code() == 402)
                    getView().onphoneupdatesuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onphoneupdatesuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Only timeouts are retried, up to three sends counting the first.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountPhone++;
                    if (retryCountPhone < 3) {
                        getView().onErrorToast(AppController.getInstance().getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        // The same params and header are sent again.
                        phonechecker(params, header);
                    } else {
                        retryCountPhone = 0;
                        getView().onErrorToast(AppController.getInstance().getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // Cleared here so that the next phone update starts with a full set of
                    // retries.
                    retryCountPhone = 0;
                    getView().onErrorToast(AppController.getInstance().getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    retryCountPhone = 0;
                    getView().onErrorToast(AppController.getInstance().getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}

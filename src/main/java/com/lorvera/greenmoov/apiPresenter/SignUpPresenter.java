/*
 * Drives the sign-up calls for an ISignUpView: checking an e-mail, registering with an optional
 * file part, and posting createfbimg. Each call shows the loading bar and enqueues a
 * ResponseDefault call. Its response hides the bar and passes the body for a 200, or null for a
 * 402, to the matching view method. Timeouts repeat the same call with the same arguments until
 * that method's own static counter reaches 3. Because the counters are separate, timeouts in one
 * call do not use up the retries of another.
 */
package com.lorvera.greenmoov.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.interfaces.ISignUpView;
import com.lorvera.greenmoov.models.ResponseDefault;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the sign-up screens: e-mail check, registration and the Facebook picture.
 */
public class SignUpPresenter extends BasePresenter<ISignUpView> {

    /**
     * Static, so every instance shares them; reset by any response and by any failure that
     * ends the retries. One counter per method.
     */
    public static int retryCountMail, retryCountRegister, retryCountImage;

    /**
     * Posts regchkMail (no header map). SignUpOneActivity moves on only when it gets null.
     */
    public void checkMail(final Context context, HashMap<String, RequestBody> params) {

        // Re-entry puts lc under the same key, so the body never carries two.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // chkMail takes only the parameter map; no header is sent.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().chkMail(params).enqueue(new Callback<ResponseDefault>() {

            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");

                // Reset on any response, so the next check begins at zero.
                retryCountMail = 0;

                // A 402 reaches the view as null before handleError runs. A code that handleError
                // passes over and that is not a successful 200 ends without a view call.
                if (response.code() == 402)
                    getView().onChkMailSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onChkMailSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountMail++;
                    // Timeouts 1 and 2 resend the check and the third stops it, so there are three
                    // requests at most.
                    if (retryCountMail < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        // Adds lc again under the same key before re-enqueueing.
                        checkMail(context, params);
                    } else {
                        retryCountMail = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // ConnectException is a SocketException and is reported with this toast.
                    retryCountMail = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    retryCountMail = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Posts register (no header map); a null file part is left out of the body.
     */
    public void register(final Context context, HashMap<String, RequestBody> params, MultipartBody.Part file) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // Sends the parameter map and the file part, with no header map.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().register(params, file).enqueue(new Callback<ResponseDefault>() {

            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");

                // Only the register counter is cleared; retryCountMail and retryCountImage keep
                // their values.
                retryCountRegister = 0;

                // Null for a 402, the body for a 200. Codes taken by handleError and any others
                // call nothing.
                if (response.code() == 402)
                    getView().onSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountRegister++;
                    // Counts 1 and 2 resend with the same params and file part; at 3 the count is
                    // cleared and the attempts stop.
                    if (retryCountRegister < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        register(context, params, file);
                    } else {
                        retryCountRegister = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // Covers ConnectException too, a SocketException subclass.
                    retryCountRegister = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    retryCountRegister = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Posts createfbimg with an empty body.
     */
    public void createFbImage(final Context context, HashMap<String, String> header) {

        // No parameter map is sent, so no lc is added, unlike the other two calls.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().createFbImage(header).enqueue(new Callback<ResponseDefault>() {

            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");

                // Cleared on any response, including 402 and codes that reach no view method.
                retryCountImage = 0;

                // Null for a 402 ahead of handleError, the body for a successful 200.
                if (response.code() == 402)
                    getView().onCreateImageSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onCreateImageSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountImage++;
                    // Trace: timeouts at count 1 and 2 resend with the same header, and the third,
                    // at count 3, stops with the unable-to-connect toast.
                    if (retryCountImage < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        createFbImage(context, header);
                    } else {
                        retryCountImage = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // A refused connection, as a SocketException, gets the check-connection toast.
                    retryCountImage = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    retryCountImage = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}

/*
 * Runs three settings calls for an ISettingView: sendmail, logout and deleteaccount. Each adds the
 * language code, shows the loading bar and enqueues a ResponseDefault call. On a response,
 * onSendMailSuccess or onLogoutDeleteSuccess gets the body for a 200 or null for a 402. Timeouts
 * re-enter the same method with the same arguments until a static counter reaches 3. sendMail
 * counts in retryCountMail. logout and deleteAccount both go through logoutOrDelete and share
 * retryCountLogoutDelete.
 */
package com.lorvera.greenmoov.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.interfaces.ISettingView;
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
 * Presenter for the settings calls the screens use: sending a report mail, logout, account deletion.
 */
public class SettingPresenter extends BasePresenter<ISettingView> {

    /**
     * Static, so every instance shares them; reset by any response and by any failure that
     * ends the retries. One counter per method.
     */
    public static int retryCountMail;

    /**
     * Posts sendmail (reports of a user, a product, a review or a booking issue; mail_for says which).
     */
    public void sendMail(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        // A repeated call puts lc under the same key, so the map keeps a single lc part.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().sendMail(params, header).enqueue(new Callback<ResponseDefault>() {

            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");

                // Cleared on any response so that a later sendMail starts counting afresh.
                retryCountMail = 0;

                // 402 short-circuits to null ahead of handleError. A code that is neither that,
                // nor handled, nor a successful 200 leaves the view without a callback.
                if (response.code() == 402)
                    getView().onSendMailSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onSendMailSuccess(response.body());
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
                    // The first two timeouts (count 1 and 2) resend; the third (count 3) clears
                    // the count and gives up with the unable-to-connect toast.
                    if (retryCountMail < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        sendMail(context, params, header);
                    } else {
                        retryCountMail = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // A refused connection arrives as ConnectException, a SocketException, and is
                    // reported here.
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
     * Shared by logout and deleteAccount, so timeouts of the two add to one count. Reset by any
     * response and by any failure that stops the retries.
     */
    public static int retryCountLogoutDelete;

    /**
     * Posts logout; the view hears onLogoutDeleteSuccess(response, true).
     */
    public void logout(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {
        logoutOrDelete(context, params, header, true);
    }

    /**
     * Posts deleteaccount; the view hears onLogoutDeleteSuccess(response, false).
     */
    public void deleteAccount(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {
        logoutOrDelete(context, params, header, false);
    }

    /**
     * isLogout picks the endpoint and is handed back to the view with the result. The callback
     * captures it together with params and header, so a retry repeats the same endpoint.
     */
    private void logoutOrDelete(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header, final boolean isLogout) {

        // Same key on every pass, so retries overwrite lc.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // Only the service method differs between the two actions; the callback below serves both.
        Call<ResponseDefault> call = isLogout
                ? AppController.getInstance().getApiInterfaceTimeOut30Sec().logout(params, header)
                : AppController.getInstance().getApiInterfaceTimeOut30Sec().deleteAccount(params, header);
        call.enqueue(new Callback<ResponseDefault>() {

            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");

                // Clearing the shared counter here also clears a count left over from the other
                // action.
                retryCountLogoutDelete = 0;

                // As in sendMail, 402 gives null, and a code outside 402, handleError and a
                // successful 200 calls nothing.
                if (response.code() == 402)
                    getView().onLogoutDeleteSuccess(null, isLogout);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onLogoutDeleteSuccess(response.body(), isLogout);
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {

                t.printStackTrace();

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountLogoutDelete++;
                    // Counts 1 and 2 retry and count 3 stops, giving three requests at most. The
                    // repeated call keeps the bar shown.
                    if (retryCountLogoutDelete < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        logoutOrDelete(context, params, header, isLogout);
                    } else {
                        retryCountLogoutDelete = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // ConnectException falls here, being a SocketException.
                    retryCountLogoutDelete = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    retryCountLogoutDelete = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}

/*
 * Runs three notification requests on the 30-second client: the unread count, the notification
 * list and the log notification. Each result, or null on HTTP 402, goes to its own
 * INotificationView callback. Each method shows the loading bar and enqueues its call, and the
 * callback hides the bar, then routes the response or sorts the failure. The count and list
 * requests add the lc language part to the caller's params; the log notification sends no
 * parameters. Each method has its own static retry counter, so timeouts are retried up to three
 * sends in total.
 */
package com.lorvera.greenmoov.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.interfaces.INotificationView;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseNotificationsList;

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
 * Presenter for the unread count, the notification list and the log notification.
 */
public class NotificationPresenter extends BasePresenter<INotificationView> {

    /**
     * Static, so every instance shares them; reset by any response and by any failure that
     * ends the call. One counter per method.
     */
    public static int retryCountCount, retryCountList, retryCountSend;

    /**
     * The count request shows the same blocking loading bar as the list request.
     */
    public void getNotificationCount(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        // Mutates the caller's map; the same map goes into any retry, so lc is overwritten each
        // time.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // The result arrives asynchronously through the callback below.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getNotificationCount(params, header).enqueue(new Callback<ResponseDefault>() {

            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");

                // Reset on any response, so a later timeout on this request counts from zero.
                retryCountCount = 0;

                // 402 comes before handleError and is passed as onNotificationCountSuccess(null).
                if (response.code() == 402)
                    getView().onNotificationCountSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onNotificationCountSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Trace for retryCountCount: 1 retries, 2 retries, 3 stops and resets to 0.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountCount++;
                    if (retryCountCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        // The bar is not hidden before this call, which shows it again, so it
                        // stays visible across retries.
                        getNotificationCount(context, params, header);
                    } else {
                        retryCountCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // Connection errors end the count request with no retry.
                    retryCountCount = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    retryCountCount = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Same flow as getNotificationCount, for the list endpoint, reporting to
     * onNotificationListSuccess and counting in retryCountList.
     */
    public void getNotificationList(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // The response is parsed as ResponseNotificationsList rather than ResponseDefault.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getNotificationList(params, header).enqueue(new Callback<ResponseNotificationsList>() {

            @Override
            public void onResponse(Call<ResponseNotificationsList> call, Response<ResponseNotificationsList> response) {

                getView().enableLoadingBar(false, "");

                // Only the list counter is cleared; the count and send counters keep their values.
                retryCountList = 0;

                // The view receives null on 402 and the body only for exactly 200.
                if (response.code() == 402)
                    getView().onNotificationListSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onNotificationListSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseNotificationsList> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Both java.util.concurrent and socket timeouts count toward the same limit of
                // three sends.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountList++;
                    if (retryCountList < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        // The repeated call reuses the same params, header and context.
                        getNotificationList(context, params, header);
                    } else {
                        retryCountList = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    retryCountList = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    // Failures that are neither timeouts nor connection errors stop at once, with
                    // the generic message.
                    retryCountList = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * GET sendLogNotification: no parameters and no header map.
     */
    public void sendNotification(final Context context) {

        // No params map is given, so no lc part is added and nothing belonging to the caller is
        // changed.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // The call has no arguments, so every retry sends an identical request.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().sendNotification().enqueue(new Callback<ResponseDefault>() {

            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");

                retryCountSend = 0;

                // 402 reaches the view as onSendNotification(null) without passing through
                // handleError.
                if (response.code() == 402)
                    getView().onSendNotification(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onSendNotification(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Trace for retryCountSend: the first two timeouts retry, and the third shows the
                // unable-to-connect message, resets the counter and hides the bar.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountSend++;
                    if (retryCountSend < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        sendNotification(context);
                    } else {
                        retryCountSend = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // Network and socket errors end the request immediately.
                    retryCountSend = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    // Any other failure ends with the generic message and the bar hidden.
                    retryCountSend = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}

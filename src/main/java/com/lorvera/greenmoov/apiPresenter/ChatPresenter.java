/*
 * Sends two chat posts to the server, chatNotification and updateMessageReadStatus, each through
 * AppController's 30-second API interface. Both follow one path: add the language code as the "lc"
 * part, show the loading bar, enqueue the call, then hide the bar and report to IChatView when a
 * response arrives. A 402 reaches the success callback with null, other errors go to the base
 * presenter's handleError, and a 200 passes the body. On a timeout the method calls itself again
 * with the same maps, counted by a static field per method.
 */
package com.lorvera.greenmoov.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.interfaces.IChatView;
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
 * Presenter for the chat calls to the server; the messages themselves go through Firebase.
 */
public class ChatPresenter extends BasePresenter<IChatView> {

    /**
     * Static, so every instance shares them; reset by any response and by any failure that
     * ends the call. One counter per method.
     */
    public static int retryCountNotification, retryCountReadStatus;

    /**
     * Posts chatNotification, which tells the server to notify the receiver of a new message.
     */
    public void chatNotification(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        // The params map is changed in place; because it is a HashMap, putting "lc" again on each
        // retry replaces the earlier part instead of adding a second one.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        // The bar stays visible until a response arrives or a failure ends the call; a retry shows
        // it again without hiding it first.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // enqueue runs the request asynchronously, so this method returns at once and the outcome
        // arrives only through the callback below.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().chatNotification(params, header).enqueue(new Callback<ResponseDefault>() {

            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                // The bar is hidden before the code is checked, so every response, error codes
                // included, clears it.
                getView().enableLoadingBar(false, "");

                retryCountNotification = 0;

                // 402 is tested before handleError, so that handler never sees it and the view
                // gets null instead of a body.
                if (response.code() == 402)
                    getView().onChatNotificationSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    // A successful code other than 200, such as 201, that handleError does not
                    // claim calls no view method.
                    getView().onChatNotificationSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> call, Throwable t) {

                // Printing sits in its own try so that a problem while printing cannot stop the
                // error handling below.
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // SocketTimeoutException is an InterruptedIOException, not a SocketException, so
                // it is caught here and never by the network branch below.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountNotification++;
                    // Trace: the first timeout makes the count 1 and retries, the second makes it
                    // 2 and retries, the third makes it 3 and stops, so the request goes out three
                    // times at most. The count is static, so a timeout in another instance's call
                    // adds to the same number.
                    if (retryCountNotification < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        chatNotification(context, params, header);
                    } else {
                        retryCountNotification = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // A lost connection is not retried; clearing the count lets the next call
                    // start from zero.
                    retryCountNotification = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    // Any throwable not matched above lands here and is shown as a generic error
                    // without a retry.
                    retryCountNotification = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Posts updateMessageReadStatus (chat_id): the chat's messages count as read for the caller.
     */
    public void updateMessageReadStatus(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // This method keeps its own counter, retryCountReadStatus, so timeouts here do not use up
        // chatNotification's attempts.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().updateMessageReadStatus(params, header).enqueue(new Callback<ResponseDefault>() {

            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");

                retryCountReadStatus = 0;

                // As with the notification call, a 402 yields
                // onUpdateMessageReadStatusSuccess(null) and only a 200 passes the body.
                if (response.code() == 402)
                    getView().onUpdateMessageReadStatusSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onUpdateMessageReadStatusSuccess(response.body());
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
                    retryCountReadStatus++;
                    if (retryCountReadStatus < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        // The retry reuses the same params and header maps, so any change the
                        // caller makes to them before this callback runs goes into the repeated
                        // request.
                        updateMessageReadStatus(context, params, header);
                    } else {
                        retryCountReadStatus = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    retryCountReadStatus = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    retryCountReadStatus = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}

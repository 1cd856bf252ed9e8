/*
 * Loads a user's comment list by calling getUserCommentList on AppController's 30-second interface
 * and hands the UserCommentListModel to IcommentlistData through OnSuccessCommentlist. Each call
 * adds "lc", shows the loading bar and enqueues; a response hides the bar, and a timeout repeats
 * the whole method until the static retryCount reaches 3.
 */
package com.lorvera.greenmoov.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.interfaces.IcommentlistData;
import com.lorvera.greenmoov.models.UserCommentListModel;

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
 * Presenter for a user's comment list (usercommentList).
 */
public class CommentListPresenter extends BasePresenter<IcommentlistData> {

    /**
     * Static, so every instance shares them; reset by any response and by any failure that
     * ends the call. One counter per method.
     */
    public static int retryCount;

    /**
     * The caller's params map gains an "lc" entry and is kept by the callback for retries, so the
     * same map object is sent again on a timeout.
     */
    public void commentlist(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // The response type here is UserCommentListModel, not ResponseDefault, so the view gets
        // the parsed list model.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getUserCommentList(params, header).enqueue(new Callback<UserCommentListModel>() {

            @Override
            public void onResponse(Call<UserCommentListModel> call, Response<UserCommentListModel> response) {

                getView().enableLoadingBar(false, "");

                retryCount = 0;

                // On a 402 OnSuccessCommentlist receives null, so the view has to treat a null
                // model as no list.
                if (response.code() == 402)
                    getView().OnSuccessCommentlist(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    // Codes handleError does not claim and that are not exactly 200 produce no
                    // view callback, leaving the view with only the loading bar hidden.
                    getView().OnSuccessCommentlist(response.body());
                }
            }

            @Override
            public void onFailure(Call<UserCommentListModel> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // With the count starting at 0, timeouts one and two retry and the third
                    // stops, giving at most three requests per load.
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        // Calling the method again adds a second toast and re-shows the loading
                        // bar before the next enqueue.
                        commentlist(context, params, header);
                    } else {
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // Network failures skip the retry and clear the count at once.
                    retryCount = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    // Every other failure gets the generic message and also ends without a retry.
                    retryCount = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}

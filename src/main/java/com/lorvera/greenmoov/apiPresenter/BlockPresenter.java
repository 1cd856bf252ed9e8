/*
 * Blocks one user, or unblocks all users, for an IBlockView through two asynchronous calls that
 * follow the same steps. Each call adds the language code to the form and shows the loading bar.
 * On a reply it hides the bar and routes the result: a 402 goes to the success callback with null,
 * an error body goes through handleError, and a 200 body goes to the success callback. Timeouts
 * re-send the same request, up to a limit held in a static counter per operation. Other failures
 * show a toast and hide the bar. setView must be called first, because every step calls getView
 * directly.
 */
package com.lorvera.greenmoov.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.interfaces.IBlockView;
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

public class BlockPresenter extends BasePresenter<IBlockView> {

    public BlockPresenter() {}

    /**
     * Static, so one count is shared by every BlockPresenter instance, and blockUser calls running
     * at the same time draw on the same retry budget.
     */
    private static int retryCountBlock = 0;
    /**
     * Kept apart from retryCountBlock, so timeouts while unblocking never use up the block budget,
     * and the reverse.
     */
    private static int retryCountUnblockAll = 0;


    /**
     * Calls itself again on a timeout with the same map and headers, so each retry builds a new
     * call and shows the loading bar again.
     */
    public void blockUser(final Context context, HashMap<String, RequestBody> map, final HashMap<String, String> headers) {

        // put replaces any earlier "lc" entry, so a retry that passes the same map back in sends
        // the part once, not twice.
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().blockUser(map, headers);

        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                // Any reply, error or not, ends the retry sequence for the next blockUser.
                retryCountBlock = 0;

                // 402 is checked before handleError, so its error body is never read, and the view
                // receives onBlockUserSuccess with a null body that it must handle.
                if (response.code() == 402) {
                    getView().onBlockUserSuccess(null);
                } else {
                    // handleError returns true whenever an error body exists, after it has already
                    // told the view. Only a reply without one falls through, and of those only a
                    // 200 reaches the view.
                    if (!handleError(response)) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                getView().onBlockUserSuccess(response.body());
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
                // SocketTimeoutException is not a SocketException, so timeouts always land here
                // and never in the network branch below.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountBlock++;
                    // The counter reads 1, 2, 3 on successive timeouts. The first two re-send and
                    // the third gives up, so there are at most three attempts: one request plus
                    // two retries.
                    if (retryCountBlock < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The loading bar stays up across the retry, and the re-sent call shows it
                        // again with the same message.
                        blockUser(context, map, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        // Cleared after giving up, so the next blockUser starts with its full
                        // budget.
                        retryCountBlock = 0;
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Restores the budget, so a later request gets its full set of retries.
                    retryCountBlock = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountBlock = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }


    /**
     * <b>Method to Unblock all users function!</b>
     *
     * @param context
     * @param map
     * @param headers
     */

    public void unblockAllUsers(final Context context, HashMap<String, RequestBody> map, final HashMap<String, String> headers) {

        // Uses the same steps as blockUser, with retryCountUnblockAll as its counter and
        // onUnblockAllSuccess as its callback.
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponseDefault> call = AppController.getInstance().getApiInterface().unblockAllUsers(map, headers);

        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCountUnblockAll = 0;

                // As in blockUser, a 402 skips handleError and reports success with a null body.
                if (response.code() == 402) {
                    getView().onUnblockAllSuccess(null);
                } else {
                    if (!handleError(response)) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                getView().onUnblockAllSuccess(response.body());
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
                    retryCountUnblockAll++;
                    // The same budget of three attempts in all, counted separately from blocking.
                    if (retryCountUnblockAll < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        unblockAllUsers(context, map, headers);
                    } else {
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        retryCountUnblockAll = 0;
                        getView().enableLoadingBar(false, "");
                    }

                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCountUnblockAll = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountUnblockAll = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}

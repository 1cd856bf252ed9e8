/*
 * Fetches three filter lists (transport, activity and spoken language), each from its own endpoint
 * on the 30-second client, and passes the ResponseFilter, or null on HTTP 402, to the matching
 * IFilterView callback. Each method takes the same path: it adds the lc language part to the
 * caller's params, shows the loading bar, enqueues the call, then hides the bar and either routes
 * the response or sorts the failure. Each list has its own static retry counter, so timeouts on
 * one list do not use up another list's retries. Two overlapping calls of the same list share one
 * counter.
 */
package com.lorvera.greenmoov.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.interfaces.IFilterView;
import com.lorvera.greenmoov.models.ResponseFilter;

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
 * Presenter for the transport, activity and spoken-language filter lists.
 */
public class FilterPresenter extends BasePresenter<IFilterView> {

    /**
     * Static, so every instance shares them; reset by any response and by any failure that
     * ends the call. One counter per method.
     */
    public static int retryCountTransport, retryCountActivity, retryCountLanguage;

    /**
     * The three methods differ only in endpoint, view callback and counter, so a change to
     * response or retry handling has to be repeated in each.
     */
    public void transportFilterList(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        // Writes into the caller's map; the retry passes the same map, so this put overwrites the
        // key rather than adding a second lc part.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // The call is queued asynchronously; this method returns before any result arrives.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().transportFilterList(params, header).enqueue(new Callback<ResponseFilter>() {

            @Override
            public void onResponse(Call<ResponseFilter> call, Response<ResponseFilter> response) {

                getView().enableLoadingBar(false, "");

                // Reset on every response, error codes included, so a later timeout starts
                // counting from zero.
                retryCountTransport = 0;

                // On 402 the view receives null rather than a body, and handleError is not
                // consulted for that code.
                if (response.code() == 402)
                    getView().onTransportList(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    // Reached only for exactly 200 after handleError returned false; other
                    // successful codes leave the view without a callback.
                    getView().onTransportList(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseFilter> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Trace for retryCountTransport: 0 to 1 retries, 1 to 2 retries, 2 to 3 stops and
                // resets to 0, giving at most three sends of the transport request.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountTransport++;
                    if (retryCountTransport < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        // The bar is left visible across the retry, because only the final
                        // branches hide it.
                        transportFilterList(context, params, header);
                    } else {
                        retryCountTransport = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // Socket and network errors are not retried; the counter is cleared so the
                    // next call gets a full three tries.
                    retryCountTransport = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    retryCountTransport = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Same flow as the transport list, against activityFilterList, reporting to onActivityList and
     * counting in retryCountActivity.
     */
    public void activityFilterList(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().activityFilterList(params, header).enqueue(new Callback<ResponseFilter>() {

            @Override
            public void onResponse(Call<ResponseFilter> call, Response<ResponseFilter> response) {

                getView().enableLoadingBar(false, "");

                // Only the activity counter is reset; the transport and language counters keep
                // their values.
                retryCountActivity = 0;

                // 402 reaches the view as onActivityList(null), ahead of the base error handling.
                if (response.code() == 402)
                    getView().onActivityList(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onActivityList(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseFilter> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // TimeoutException covers concurrent-task timeouts and SocketTimeoutException
                // covers socket connect or read timeouts; both take the retry path.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountActivity++;
                    if (retryCountActivity < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        // The new call adds lc again and shows the bar again before enqueueing.
                        activityFilterList(context, params, header);
                    } else {
                        // Third consecutive timeout: the counter goes back to 0 before stopping,
                        // so the next fresh call is not cut short.
                        retryCountActivity = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    retryCountActivity = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    retryCountActivity = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Same flow for the spoken-language list, reporting to onLanguageList, with its own counter
     * retryCountLanguage.
     */
    public void languageFilterList(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().languageFilterList(params, header).enqueue(new Callback<ResponseFilter>() {

            @Override
            public void onResponse(Call<ResponseFilter> call, Response<ResponseFilter> response) {

                getView().enableLoadingBar(false, "");

                // Cleared on any response, so a success after two timeouts leaves the next call
                // with all three sends.
                retryCountLanguage = 0;

                // As in the other lists, null signals 402 to the view.
                if (response.code() == 402)
                    getView().onLanguageList(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onLanguageList(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseFilter> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountLanguage++;
                    // Same limit as the other lists: a retry only while the incremented counter is
                    // below 3.
                    if (retryCountLanguage < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        languageFilterList(context, params, header);
                    } else {
                        retryCountLanguage = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // A connection failure ends the language request without another attempt.
                    retryCountLanguage = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    // Every failure not matched above ends here with the generic message.
                    retryCountLanguage = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}

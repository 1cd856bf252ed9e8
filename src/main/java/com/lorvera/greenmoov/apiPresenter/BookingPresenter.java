/*
 * Sends booking, payment-intent, cancellation and booking-image requests to the server for a view
 * that implements IBookingView, with one asynchronous Retrofit call per public method. Each method
 * adds the app's language code to the caller's multipart map under "lc", turns the view's loading
 * bar on, enqueues the call and reports the outcome through that method's own view callback. A 402
 * status reaches that callback with null, other statuses are first offered to the inherited
 * handleError, and only a 200 passes its body on. A timed-out call is retried by calling the same
 * method again, and the tries are counted in static counters that some methods share. Other
 * failures end with an error toast and the loading bar switched off.
 */
package com.lorvera.greenmoov.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.interfaces.IBookingView;
import com.lorvera.greenmoov.models.ModelPaymentIntent;
import com.lorvera.greenmoov.models.ModelProductStateImage;
import com.lorvera.greenmoov.models.ResponseBookingData;
import com.lorvera.greenmoov.models.ResponseBookingList;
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
import retrofit2.http.Part;

/**
 * Presenter bound to an IBookingView, with getView and handleError inherited from BasePresenter.
 * No instance fields are declared here, so the only state that lasts across calls is the static
 * retry counters.
 */
public class BookingPresenter extends BasePresenter<IBookingView> {
    /**
     * These counters are static, so every BookingPresenter instance shares them. They are reset
     * when a response arrives and when a call ends in failure, so each new call gets its full set
     * of retries.
     */
    public static int retryCountAdd, retryCountEdit, retryCountDetails, retryCountList;
    /**
     * Counter sharing follows the method bodies, not the names. retryCountEdit is used by
     * editBookingDetails, updateBookingImage and deleteBookingImage, and retryCountBookingIntent
     * by getBookingIntent, confirmExtraPayment and cancelBookingByClient. retryCountExtraIntent,
     * retryCountAdd, retryCountDetails and retryCountList each belong to one method. When calls
     * that share a counter overlap, a timeout in one counts against the other's budget, and a
     * response to one resets the counter for both.
     */
    private static int retryCountBookingIntent, retryCountExtraIntent;

    /**
     * Confirms a booking. params is changed in place and passed again on every retry, so the
     * caller's map ends up holding the "lc" part. context is final so the anonymous callback can
     * read strings from it.
     */
    public void confirmBooking(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        // put replaces any earlier "lc" entry, so a retry that runs this line again still sends a
        // single language part. The code is read from AppLanguageSetting on each attempt.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        // Shown before the request. Every response, and every failure that stops retrying, turns
        // it off, while a retry leaves it on and this line shows it again.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // enqueue returns at once, and the result arrives later in exactly one of the two
        // callbacks below.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().confirmBooking(params, header).enqueue(new Callback<ResponseBookingData>() {

            @Override
            public void onResponse(Call<ResponseBookingData> call, Response<ResponseBookingData> response) {

                // Hidden first, so every response path ends with the bar off, including the ones
                // handleError takes.
                getView().enableLoadingBar(false, "");

                // Any HTTP response, even an error status, means the server was reached, so the
                // timeout budget is cleared.
                retryCountAdd = 0;

                // 402 is tested before handleError, so this status never reaches the base
                // presenter, and the view must accept a null argument for it.
                if (response.code() == 402)
                    getView().onBookingSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    // A 200 body whose booking data has a cancel status of "1" (compared ignoring
                    // case) becomes an error toast with the server message instead of a success.
                    // Missing booking data or a null status still counts as success. Only a 200
                    // gets this far: a 2xx status other than 200 that handleError does not take
                    // produces no callback and no toast.
                    if (response.body().getBookingData() != null && response.body().getBookingData().getCancelStatus() != null
                            && response.body().getBookingData().getCancelStatus().equalsIgnoreCase("1"))
                        getView().onErrorToast(response.body().getMessage());
                    else
                        getView().onBookingSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBookingData> call, Throwable t) {

                try {
                    // Logs the throwable. The surrounding catch only stops a failure during
                    // printing from escaping the callback.
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Timeouts from either the concurrent or the socket layer are the only failures
                // that trigger a retry.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountAdd++;
                    // Worked count: the first timeout makes the counter 1 and retries, and the
                    // second makes it 2 and retries. The third makes it 3 and takes the else
                    // branch. So a request is tried at most three times, and the user sees up to
                    // two slow-connection toasts before the final one.
                    if (retryCountAdd < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        // Goes back through the public method, so the same params map, header map
                        // and context are sent again on a freshly created Call. The loading bar is
                        // not hidden in between.
                        confirmBooking(context, params, header);
                    } else {
                        // Reset so that the next confirmBooking starts counting from zero.
                        retryCountAdd = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // The counter is reset so that a later request starts with a full timeout
                    // budget.
                    retryCountAdd = 0;
                    // Covers SocketException and its subclasses, such as ConnectException.
                    // UnknownHostException is not one of them and lands in the final branch.
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    // Same effect as the connection-error branch. Any other failure also resets
                    // the timeout budget for the next request.
                    retryCountAdd = 0;
                    // Reached by every other throwable, including a failure to convert the
                    // response body.
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Loads the booking list with the same request, retry and error pattern as confirmBooking. Its
     * timeouts are counted in retryCountList, which no other method touches.
     */
    public void getBookingList(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().getBookingList(params, header).enqueue(new Callback<ResponseBookingList>() {

            @Override
            public void onResponse(Call<ResponseBookingList> call, Response<ResponseBookingList> response) {

                getView().enableLoadingBar(false, "");

                // Cleared on any response, so a later list load gets the full three attempts.
                retryCountList = 0;

                // A 402 reaches onBookingListSuccess as null. A 200 passes its body on with no
                // check of its content, unlike confirmBooking.
                if (response.code() == 402)
                    getView().onBookingListSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onBookingListSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBookingList> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountList++;
                    // Counter values 1 and 2 retry and 3 stops, so three timeouts in a row end the
                    // attempts.
                    if (retryCountList < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        // Rerunning the whole method puts "lc" again, shows the loading bar again
                        // and enqueues a new call.
                        getBookingList(context, params, header);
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
                    retryCountList = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Loads booking details with the same flow as the list, counted in retryCountDetails, which
     * only this method uses. The response type matches confirmBooking's, but no cancel-status
     * check is made here.
     */
    public void getBookingDetails(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().getBookingDetails(params, header).enqueue(new Callback<ResponseBookingData>() {

            @Override
            public void onResponse(Call<ResponseBookingData> call, Response<ResponseBookingData> response) {

                getView().enableLoadingBar(false, "");

                // Reset on any response, whatever its status, before the view is told anything.
                retryCountDetails = 0;

                // The view's details callback receives null for a 402, so it must handle a null
                // argument.
                if (response.code() == 402)
                    getView().onBookingDetailsSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onBookingDetailsSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBookingData> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountDetails++;
                    // With the counter at 1 or 2 the method calls itself again; at 3 the else
                    // branch gives up and resets it.
                    if (retryCountDetails < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        getBookingDetails(context, params, header);
                    } else {
                        retryCountDetails = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    // The counter is cleared here too, so a slow connection found later starts a
                    // fresh budget.
                    retryCountDetails = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    retryCountDetails = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Sends booking edits. Its counter, retryCountEdit, is also used by updateBookingImage and
     * deleteBookingImage.
     */
    public void editBookingDetails(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().editBookingDetails(params, header).enqueue(new Callback<ResponseBookingData>() {

            @Override
            public void onResponse(Call<ResponseBookingData> call, Response<ResponseBookingData> response) {

                getView().enableLoadingBar(false, "");

                // This reset also clears timeouts counted by any image upload or delete that is
                // still running.
                retryCountEdit = 0;

                if (response.code() == 402)
                    getView().onEditBookingSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onEditBookingSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseBookingData> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountEdit++;
                    // Because the counter is shared, an overlapping image upload that has timed
                    // out once leaves it at 1. An edit timing out then moves it to 2 and gets only
                    // one more retry.
                    if (retryCountEdit < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        editBookingDetails(context, params, header);
                    } else {
                        retryCountEdit = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    retryCountEdit = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    retryCountEdit = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Requests a payment intent for a booking, returned as ModelPaymentIntent. Its timeouts are
     * counted in retryCountBookingIntent, shared with confirmExtraPayment and
     * cancelBookingByClient.
     */
    public void getBookingIntent(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().getBookingIntent(params, header).enqueue(new Callback<ModelPaymentIntent>() {

            @Override
            public void onResponse(Call<ModelPaymentIntent> call, Response<ModelPaymentIntent> response) {

                getView().enableLoadingBar(false, "");

                // Clearing this counter also resets the budget of any overlapping
                // confirmExtraPayment or cancelBookingByClient call.
                retryCountBookingIntent = 0;

                // A 402 gives onBookingIntentSuccess(null), and only a 200 passes the intent body.
                if (response.code() == 402)
                    getView().onBookingIntentSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onBookingIntentSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ModelPaymentIntent> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountBookingIntent++;
                    // Values 1 and 2 retry and 3 stops, but the other two users of this counter
                    // can move it between attempts.
                    if (retryCountBookingIntent < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        getBookingIntent(context, params, header);
                    } else {
                        retryCountBookingIntent = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    retryCountBookingIntent = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    retryCountBookingIntent = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Requests the payment intent for extras with the same flow, counted in retryCountExtraIntent.
     */
    public void getExtraIntent(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().getExtraIntent(params, header).enqueue(new Callback<ModelPaymentIntent>() {

            @Override
            public void onResponse(Call<ModelPaymentIntent> call, Response<ModelPaymentIntent> response) {

                getView().enableLoadingBar(false, "");

                // This method is the only place this counter is read or changed, so its budget is
                // never disturbed by other calls.
                retryCountExtraIntent = 0;

                if (response.code() == 402)
                    getView().onExtraIntentSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onExtraIntentSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ModelPaymentIntent> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountExtraIntent++;
                    // Three consecutive timeouts here stop the retries and show the
                    // unable-to-connect toast.
                    if (retryCountExtraIntent < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        getExtraIntent(context, params, header);
                    } else {
                        retryCountExtraIntent = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    retryCountExtraIntent = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    retryCountExtraIntent = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Confirms an extra payment and receives a ResponseDefault. It counts timeouts in
     * retryCountBookingIntent, not retryCountExtraIntent, so it shares a budget with
     * getBookingIntent and cancelBookingByClient.
     */
    public void confirmExtraPayment(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().confirmExtraPayment(params, header).enqueue(new Callback<ResponseDefault>() {

            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");

                // Resets the counter shared with the booking-intent and cancel calls.
                retryCountBookingIntent = 0;

                if (response.code() == 402)
                    getView().onExtraPaymentConfirmSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    // Only a 200 reaches here, and the view gets the ResponseDefault body
                    // unchanged.
                    getView().onExtraPaymentConfirmSuccess(response.body());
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
                    retryCountBookingIntent++;
                    // Below 3 the whole method reruns, re-adding "lc" and re-showing the loading
                    // bar.
                    if (retryCountBookingIntent < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        confirmExtraPayment(context, params, header);
                    } else {
                        retryCountBookingIntent = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    retryCountBookingIntent = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    retryCountBookingIntent = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Cancels a booking on the client's request with the same flow, again counting timeouts in the
     * shared retryCountBookingIntent.
     */
    public void cancelBookingByClient(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        AppController.getInstance().getApiInterfaceTimeOut30Sec().cancelBookingByClient(params, header).enqueue(new Callback<ResponseDefault>() {

            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");

                // Any response, including a 402 or an error status, clears the shared counter.
                retryCountBookingIntent = 0;

                // A 402 yields onCancelBookingByClientSuccess(null), and other non-200 statuses
                // are left to handleError.
                if (response.code() == 402)
                    getView().onCancelBookingByClientSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onCancelBookingByClientSuccess(response.body());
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
                    retryCountBookingIntent++;
                    if (retryCountBookingIntent < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        // The same params and header maps are sent on each retry, up to three
                        // attempts in all.
                        cancelBookingByClient(context, params, header);
                    } else {
                        retryCountBookingIntent = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    retryCountBookingIntent = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    retryCountBookingIntent = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    public void updateBookingImage(final Context context, HashMap<String, RequestBody> params, @Part MultipartBody.Part file, HashMap<String, String> header) {
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // Uses getApiInterface instead of the 30-second instance, so the timeout that triggers a
        // retry is whatever that client sets.
        AppController.getInstance().getApiInterface().updateBookingImage(params, file, header).enqueue(new Callback<ModelProductStateImage>() {

            @Override
            public void onResponse(Call<ModelProductStateImage> call, Response<ModelProductStateImage> response) {

                getView().enableLoadingBar(false, "");

                // Shares retryCountEdit with the edit and delete calls, so this reset clears their
                // budget too.
                retryCountEdit = 0;

                // A 402 gives onBookingImageUpdateSuccess(null), and a 200 passes the
                // ModelProductStateImage body.
                if (response.code() == 402)
                    getView().onBookingImageUpdateSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onBookingImageUpdateSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ModelProductStateImage> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountEdit++;
                    if (retryCountEdit < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        // The same file part object and maps are passed again on each retry.
                        updateBookingImage(context, params, file, header);
                    } else {
                        retryCountEdit = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    retryCountEdit = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    retryCountEdit = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * Deletes a booking image, counted in retryCountEdit like the edit and upload calls.
     */
    public void deleteBookingImage(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // Like the upload, goes through getApiInterface rather than the 30-second instance.
        AppController.getInstance().getApiInterface().deleteBookingImage(params,header).enqueue(new Callback<ResponseDefault>() {

            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {

                getView().enableLoadingBar(false, "");

                // A response here resets the budget shared with editBookingDetails and
                // updateBookingImage.
                retryCountEdit = 0;

                if (response.code() == 402)
                    getView().onBookingImageDeleteSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onBookingImageDeleteSuccess(response.body());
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
                    retryCountEdit++;
                    if (retryCountEdit < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        // Below 3 the method reruns with the same maps; at 3 the else branch shows
                        // the unable-to-connect toast and hides the bar.
                        deleteBookingImage(context, params, header);
                    } else {
                        retryCountEdit = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    retryCountEdit = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    retryCountEdit = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

}

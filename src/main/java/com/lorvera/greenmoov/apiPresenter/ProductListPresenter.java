/*
 * Sends product listing and product detail requests for an IProductingView and reports the results
 * to it. Each method adds the "lc" language part to the caller's params map, shows the loading bar
 * and enqueues an asynchronous Retrofit call. The callback hides the bar and passes on the parsed
 * body, or null for HTTP 402. Timeouts are retried by calling the same method again with the same
 * maps. They are counted in static fields that every instance shares and that any response resets.
 */
package com.lorvera.greenmoov.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.interfaces.IProductingView;
import com.lorvera.greenmoov.models.ResponseProductDetailsModel;
import com.lorvera.greenmoov.models.ResponseProductListing;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductListPresenter extends BasePresenter<IProductingView> {

    /**
     * retryCountList counts timeouts of getProductingList and retryCountView counts those of
     * viewProductDetails. Each is set back to 0 by a response or by a final failure, so it never
     * stays at 3.
     */
    public static int retryCountList = 0, retryCountDetails = 0, retryCountView = 0,
            retryCountAcceptDecline = 0;

    public void getProductingList(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        // put replaces any earlier "lc" part. A retry runs this line again, so it still sends one
        // language code, read fresh from AppLanguageSetting.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponseProductListing> call;
        call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getProductListing(params, header);
        call.enqueue(new Callback<ResponseProductListing>() {
            // 402 is tested first and never reaches handleError. A 401 makes the middle test fail
            // on isSuccessful whatever handleError returns, so it always ends in the
            // "DELETEACCOUNT" toast. Other failing codes, and successful codes other than 200,
            // deliver nothing but still hide the bar.
            @Override
            public void onResponse(Call<ResponseProductListing> callRes, Response<ResponseProductListing> response) {
                getView().enableLoadingBar(false, "");
                retryCountList = 0;
                if (response.code() == 402) {
                    getView().onProductingListSuccess(null);
                } else if (!handleError(response) && response.isSuccessful() && response.code() == 200) {
                    ResponseProductListing responseProductListing = response.body();
                    getView().onProductingListSuccess(responseProductListing);

                } else if (response.code() == 401) {
                    getView().onErrorToast("DELETEACCOUNT");
                }
            }

            @Override
            public void onFailure(Call<ResponseProductListing> callRes, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Trace: the first timeout sets the count to 1 and retries, the second sets it to
                // 2 and retries, and the third reaches 3, resets it and gives up, so at most three
                // requests go out. The bar stays shown across retries, because only the final
                // branch hides it.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountList += 1;
                    if (retryCountList < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getProductingList(context, params, header);
                    } else {
                        retryCountList = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Reset, so the next request gets its full set of retries.
                    retryCountList = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountList = 0;
                    getView().enableLoadingBar(false, "");
                }

            }
        });
    }

    /**
     * Follows the same flow as getProductingList, with three differences: it goes through
     * getApiInterface rather than getApiInterfaceTimeOut30Sec, it counts in retryCountView, and it
     * has no 401 branch, so a 401 only goes to handleError.
     */
    public void viewProductDetails(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponseProductDetailsModel> call;
        call = AppController.getInstance().getApiInterface().getProductDetails(params, header);
        call.enqueue(new Callback<ResponseProductDetailsModel>() {
            @Override
            public void onResponse(Call<ResponseProductDetailsModel> callRes, Response<ResponseProductDetailsModel> response) {
                getView().enableLoadingBar(false, "");
                retryCountView = 0;
                if (response.code() == 402) {
                    getView().onProductingDetailstSuccess(null);
                } else if (!handleError(response)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        ResponseProductDetailsModel productDetailsModel = response.body();
                        getView().onProductingDetailstSuccess(productDetailsModel);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseProductDetailsModel> callRes, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountView += 1;
                    if (retryCountView < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        viewProductDetails(context, params, header);
                    } else {
                        retryCountView = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCountView = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountView = 0;
                    getView().enableLoadingBar(false, "");
                }

            }
        });
    }
}

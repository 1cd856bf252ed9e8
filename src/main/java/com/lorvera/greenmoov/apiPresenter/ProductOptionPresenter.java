/*
 * Fetches product options for an IProductOptionView. It adds the "lc" language part to the
 * caller's params, shows the loading bar and enqueues a Retrofit call. The callback hides the bar
 * and passes the parsed body to the view, or null for HTTP 402. Timeouts are retried by calling
 * getProductOptions again with the same maps, up to three requests in all, counted in a static
 * field that every instance shares.
 */
package com.lorvera.greenmoov.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.interfaces.IProductOptionView;
import com.lorvera.greenmoov.models.ResponseProductOptions;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.concurrent.TimeoutException;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductOptionPresenter extends BasePresenter<IProductOptionView> {

    /**
     * Timeout count for the running getProductOptions chain. Any HTTP response and each final
     * failure branch set it to 0, so it never stays at 3.
     */
    public static int retryCountList = 0;

    public void getProductOptions(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        // put replaces the "lc" part left by an earlier attempt, so a retry sends one language
        // code, read again from AppLanguageSetting.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponseProductOptions> call;
        call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getProductOptions(params, header);
        call.enqueue(new Callback<ResponseProductOptions>() {
            @Override
            public void onResponse(Call<ResponseProductOptions> callRes, Response<ResponseProductOptions> response) {
                getView().enableLoadingBar(false, "");
                retryCountList = 0;
                if (response.code() == 402) {
                    getView().onProductOptionListSuccess(null);
                } else if (!handleError(response)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        ResponseProductOptions responseProductOptions = response.body();
                        getView().onProductOptionListSuccess(responseProductOptions);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseProductOptions> callRes, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Trace: timeouts raise the count to 1 and then 2, each followed by a retry with
                // the bar left on. The third timeout makes it 3, which fails the test, so the
                // count resets, the unable-to-connect toast shows and the bar is hidden.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountList += 1;
                    if (retryCountList < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getProductOptions(context, params, header);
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
}

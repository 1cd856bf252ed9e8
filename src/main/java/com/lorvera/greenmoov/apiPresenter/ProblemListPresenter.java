/*
 * Fetches the list of problems and hands it to an IProblemListView. getProblemList adds the
 * language code to params, shows the loading bar and enqueues the call. onResponse hides the bar,
 * resets the counter and passes the body, or null for a 402, to onProblemListSuccess. onFailure
 * sorts the throwable into a timeout, a network error or anything else. A timeout calls
 * getProblemList again with the same maps, counting attempts in the static retryCount.
 */
package com.lorvera.greenmoov.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.interfaces.IProblemListView;
import com.lorvera.greenmoov.models.ResponseProblemList;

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
 * Presenter for the list of problems a traveller can report (getResolutionsList).
 */
public class ProblemListPresenter extends BasePresenter<IProblemListView> {

    /**
     * Static, so every instance shares them; reset by any response and by any failure that
     * ends the call. One counter per method.
     */
    public static int retryCount;

    public void getProblemList(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        // The part goes under the same key every time, so a retry replaces the earlier lc part
        // instead of adding a second one.
        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // The callback captures context, params and header, which is what lets the failure path
        // rebuild the same call.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().getProblemList(params, header).enqueue(new Callback<ResponseProblemList>() {

            @Override
            public void onResponse(Call<ResponseProblemList> call, Response<ResponseProblemList> response) {

                getView().enableLoadingBar(false, "");

                retryCount = 0;

                // The 402 test comes before handleError, so that code never reaches it. A response
                // that is not 402, that handleError does not take, and that is not a successful
                // 200 calls nothing on the view, and the bar is already off by then.
                if (response.code() == 402)
                    getView().onProblemListSuccess(null);
                else if (handleError(response)) {
                    // error already handled by the base presenter
                } else if (response.isSuccessful() && response.code() == 200) {
                    getView().onProblemListSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseProblemList> call, Throwable t) {

                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCount++;
                    // This gives three attempts in all. The first two timeouts leave retryCount at
                    // 1 and 2 and retry; the third leaves it at 3 and stops. The bar is not hidden
                    // between attempts, because the retried call shows it again.
                    if (retryCount < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));   // retry logic for timeout errors
                        getProblemList(context, params, header);
                    } else {
                        retryCount = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server)); // if still times-out then stop
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    retryCount = 0;
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    getView().enableLoadingBar(false, "");
                } else {
                    retryCount = 0;
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}

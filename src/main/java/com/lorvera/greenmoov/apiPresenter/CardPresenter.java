/*
 * Adds, lists, sets as default and deletes cards for an ICardView. Each of the four methods adds
 * the language code to the form, shows the loading bar, and enqueues its call on the client
 * returned by getApiInterfaceTimeOut30Sec. A reply hides the bar, clears that method's retry
 * counter and routes the result. A 402 goes to the success callback with null, an error body goes
 * to handleError, and a 200 body goes to the success callback. A timeout re-sends the same request
 * until its counter reaches 3. Any other failure shows a toast, clears the counter and hides the
 * bar.
 */
package com.lorvera.greenmoov.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.interfaces.ICardView;
import com.lorvera.greenmoov.models.ResponseCard;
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

public class CardPresenter extends BasePresenter<ICardView> {

    public CardPresenter() {
    }

    /**
     * Public static counters, one per operation, shared by every CardPresenter instance and
     * writable from other classes. Each holds how many timeouts in a row the current request of
     * that kind has hit.
     */
    public static int retryCountAdd = 0;
    public static int retryCountList = 0;
    public static int retryCountDefault = 0;
    public static int retryCountDelete = 0;

    /**
     * <b>Method for addNewCard API Function</b>
     *
     * @param context
     * @param map
     * @param headers
     */
    public void addNewCard(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> headers) {

        // Changes the caller's map. The "lc" key is simply overwritten on each retry, because the
        // same map is passed back in.
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        // Shown before enqueuing. Only onResponse, or the failure branches that stop retrying,
        // hide it.
        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // Each attempt builds a new Call, because a Retrofit Call can be enqueued only once.
        Call<ResponseCard> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().addNewCard(map, headers);

        call.enqueue(new Callback<ResponseCard>() {
            @Override
            public void onResponse(Call<ResponseCard> call, Response<ResponseCard> response) {
                getView().enableLoadingBar(false, "");
                // Cleared on any reply, so after a success that followed one timeout, the next
                // addNewCard still has all three attempts.
                retryCountAdd = 0;

                // 402 bypasses handleError, so the view receives onAddCardSuccess(null) and must
                // treat a null body as this case.
                if (response.code() == 402) {
                    getView().onAddCardSuccess(null);
                } else {
                    // handleError handles any reply with an error body. A successful code other
                    // than 200 reaches no callback at all.
                    if (!handleError(response)) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                getView().onAddCardSuccess(response.body());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseCard> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // Worked trace: the first timeout makes retryCountAdd 1 and re-sends, and the
                // second makes it 2 and re-sends. The third makes it 3, fails the check, and gives
                // up with the bar hidden.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountAdd++;
                    if (retryCountAdd < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The call re-enters addNewCard, which shows the loading bar again and
                        // enqueues a new Call with the same map and headers.
                        addNewCard(context, map, headers);
                    } else {
                        // Cleared before the toast, so the next addNewCard starts from zero.
                        retryCountAdd = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }

                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Reset, so the next request gets its full set of retries.
                    retryCountAdd = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountAdd = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * <b>Method for getCardList API Function</b>
     *
     * @param context
     * @param map
     * @param headers
     */
    public void getCardList(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> headers) {

        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // Uses the same steps as addNewCard but with its own counter retryCountList, so a listing
        // timeout does not use up the add budget.
        Call<ResponseCard> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().getCardList(map, headers);

        call.enqueue(new Callback<ResponseCard>() {
            @Override
            public void onResponse(Call<ResponseCard> call, Response<ResponseCard> response) {
                getView().enableLoadingBar(false, "");
                // Any reply ends the retry sequence for listing, whatever its status.
                retryCountList = 0;

                // A 402 yields onCardListSuccess(null) without handleError reading the body.
                if (response.code() == 402) {
                    getView().onCardListSuccess(null);
                } else {
                    if (!handleError(response)) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                getView().onCardListSuccess(response.body());
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseCard> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                // The same limit as the other operations: at most three attempts before the
                // give-up toast.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountList++;
                    if (retryCountList < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Rebuilds the request from the same map, which already holds "lc". The
                        // put at the top just overwrites it.
                        getCardList(context, map, headers);
                    } else {
                        retryCountList = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }

                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Reset, so the next listing gets its full set of retries.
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
     * <b>Method for makeCardDefault API Function</b>
     *
     * @param context
     * @param map
     * @param headers
     */
    public void makeCardDefault(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> headers) {

        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // Replies are ResponseDefault rather than ResponseCard. Otherwise the flow matches the
        // other card calls, using retryCountDefault.
        Call<ResponseDefault> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().makeCardDefault(map, headers);

        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCountDefault = 0;

                // 402 leads to onCardDefaultSuccess(null), checked before handleError.
                if (response.code() == 402) {
                    getView().onCardDefaultSuccess(null);
                } else {
                    if (!handleError(response)) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                getView().onCardDefaultSuccess(response.body());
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
                // Timeouts alone are retried. Network errors and anything else stop at once with
                // the bar hidden.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountDefault++;
                    if (retryCountDefault < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Re-sending shows the loading bar again, so the view sees it stay up
                        // across attempts.
                        makeCardDefault(context, map, headers);
                    } else {
                        retryCountDefault = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }

                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Reset, so the next request gets its full set of retries.
                    retryCountDefault = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountDefault = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }

    /**
     * <b>Method for deleteCard API Function</b>
     *
     * @param context
     * @param map
     * @param headers
     */
    public void deleteCard(final Context context, HashMap<String, RequestBody> map, HashMap<String, String> headers) {

        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        // Uses the same steps as makeCardDefault, with the retryCountDelete counter and the
        // onDeleteCardSuccess callback.
        Call<ResponseDefault> call = AppController.getInstance().getApiInterfaceTimeOut30Sec().deleteCard(map, headers);

        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> call, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                retryCountDelete = 0;

                // A 402 reports deletion success with a null body, without handleError reading it.
                if (response.code() == 402) {
                    getView().onDeleteCardSuccess(null);
                } else {
                    if (!handleError(response)) {
                        if (response.isSuccessful()) {
                            if (response.code() == 200) {
                                getView().onDeleteCardSuccess(response.body());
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
                // retryCountDelete reaching 3 on the third consecutive timeout ends the retries,
                // as in the other card calls.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountDelete++;
                    if (retryCountDelete < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // Re-sends the same delete request through a new Call.
                        deleteCard(context, map, headers);
                    } else {
                        retryCountDelete = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }

                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Reset, so the next request gets its full set of retries.
                    retryCountDelete = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountDelete = 0;
                    getView().enableLoadingBar(false, "");
                }
            }
        });
    }
}

/*
 * Sends profile and guide requests for an IProfileView: editing the profile with an image part,
 * viewing a profile, listing guides, marking a guide as favorite and listing favorite guides. Each
 * method adds the "lc" language part to the caller's params, shows the loading bar and enqueues a
 * Retrofit call. The callback hides the bar, resets that method's retry counter and hands the
 * parsed body to the view, or null for HTTP 402. Timeouts retry by calling the same method again
 * with the same arguments, up to three requests per chain, counted in private static fields that
 * every instance shares. getGuideList and getFavGuideList share both a counter and the onGuideList
 * view method.
 */
package com.lorvera.greenmoov.apiPresenter;

import android.accounts.NetworkErrorException;
import android.content.Context;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.interfaces.IProfileView;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseUserInfo;
import com.lorvera.greenmoov.models.ResponseUserList;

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

public class ProfilePresenter extends BasePresenter<IProfileView> {

    /**
     * Per-operation timeout counters: retryCountEdit for editProfile, retryCountView for
     * viewUserProfile, retryCountFav for addFavGuide, and retryCountList for both guide list
     * methods. Because they are static, a chain started on one presenter instance also counts for
     * any other.
     */
    private static int retryCountFav = 0, retryCountView = 0, retryCountEdit = 0, retryCountList = 0;

    /**
     * Sends the profile edit with "post_for" set to "editSetting" beside the caller's fields, and
     * with profileImage as a separate multipart part. A retry passes the same profileImage
     * reference to a new call.
     */
    public void editProfile(final Context context, HashMap<String, RequestBody> params, @Part MultipartBody.Part profileImage, HashMap<String, String> header) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));
        // put replaces any "post_for" the caller supplied, so this request always carries
        // "editSetting".
        params.put("post_for", RequestBody.create(MediaType.parse("multipart/form-data"), "editSetting"));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponseUserInfo> call;
        // Uses getApiInterface, as every method in this presenter does.
        call = AppController.getInstance().getApiInterface().editProfile(params, profileImage, header);
        call.enqueue(new Callback<ResponseUserInfo>() {
            // On 402 the view gets onEditProfile(null) without handleError being consulted.
            // Otherwise the body reaches onEditProfile only when handleError returns false and the
            // code is exactly 200.
            @Override
            public void onResponse(Call<ResponseUserInfo> callRes, Response<ResponseUserInfo> response) {
                getView().enableLoadingBar(false, "");
                retryCountEdit = 0;
                if (response.code() == 402) {
                    getView().onEditProfile(null);
                } else if (!handleError(response)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        ResponseUserInfo responseEditProfile = response.body();
                        getView().onEditProfile(responseEditProfile);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserInfo> callRes, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Trace: the first timeout makes the count 1 and retries, the second makes it 2
                // and retries, and the third makes it 3, resets it and shows the unable-to-connect
                // toast. The bar stays on during retries, because only the final branch hides it.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountEdit += 1;
                    if (retryCountEdit < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        // The recursive call puts "lc" and "post_for" again, replacing the parts
                        // added before, and turns the loading bar on again.
                        editProfile(context, params, profileImage, header);
                    } else {
                        retryCountEdit = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // Reset, so the next request gets its full set of retries.
                    retryCountEdit = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountEdit = 0;
                    getView().enableLoadingBar(false, "");
                }

            }
        });

    }

    /**
     * Loads a user profile through viewUserProfile and reports it to onUserProfile. It follows the
     * same flow as editProfile, but without the "post_for" part or an image, and counts timeouts
     * in retryCountView.
     */
    public void viewUserProfile(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponseUserInfo> call;
        call = AppController.getInstance().getApiInterface().viewUserProfile(params, header);
        call.enqueue(new Callback<ResponseUserInfo>() {
            @Override
            public void onResponse(Call<ResponseUserInfo> callRes, Response<ResponseUserInfo> response) {
                getView().enableLoadingBar(false, "");
                retryCountView = 0;
                if (response.code() == 402) {
                    getView().onUserProfile(null);
                } else if (!handleError(response)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        ResponseUserInfo responseViewProfile = response.body();
                        getView().onUserProfile(responseViewProfile);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserInfo> callRes, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountView += 1;
                    if (retryCountView < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        viewUserProfile(context, params, header);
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

    /**
     * Loads the guide list and reports it to onGuideList. getFavGuideList reports to the same view
     * method, so the callback alone does not show which list arrived.
     */
    public void getGuideList(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponseUserList> call;
        call = AppController.getInstance().getApiInterface().guidesList(params, header);
        call.enqueue(new Callback<ResponseUserList>() {
            @Override
            public void onResponse(Call<ResponseUserList> callRes, Response<ResponseUserList> response) {
                getView().enableLoadingBar(false, "");
                // Resetting retryCountList also ends the count of a timeout chain that
                // getFavGuideList may have running at the same time.
                retryCountList = 0;
                if (response.code() == 402) {
                    getView().onGuideList(null);
                } else if (!handleError(response)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        ResponseUserList responseUserList = response.body();
                        getView().onGuideList(responseUserList);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserList> callRes, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The counter is shared, so timeouts from getGuideList and getFavGuideList add up.
                // For example, one timeout of each followed by a third of either gives 3 and stops
                // the chain that hit it.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountList += 1;
                    if (retryCountList < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getGuideList(context, params, header);
                    } else {
                        retryCountList = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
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
     * Marks a guide as favorite through favoriteGuide and reports the ResponseDefault to
     * onGuideLiked, or null on 402. Timeouts are counted in retryCountFav.
     */
    public void addFavGuide(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponseDefault> call;
        call = AppController.getInstance().getApiInterface().favoriteGuide(params, header);
        call.enqueue(new Callback<ResponseDefault>() {
            @Override
            public void onResponse(Call<ResponseDefault> callRes, Response<ResponseDefault> response) {
                getView().enableLoadingBar(false, "");
                // Only this method touches retryCountFav, so favorite requests never use up the
                // list or profile retry limits.
                retryCountFav = 0;
                if (response.code() == 402) {
                    getView().onGuideLiked(null);
                } else if (!handleError(response)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        ResponseDefault addToWishListModel = response.body();
                        getView().onGuideLiked(addToWishListModel);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseDefault> callRes, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same three-request limit as the other methods, and each retry resends the same
                // params map.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountFav += 1;
                    if (retryCountFav < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        addFavGuide(context, params, header);
                    } else {
                        retryCountFav = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    retryCountFav = 0;
                    getView().enableLoadingBar(false, "");
                } else {
                    getView().onErrorToast(context.getString(R.string.msg_something_went_wrong));
                    retryCountFav = 0;
                    getView().enableLoadingBar(false, "");
                }

            }
        });
    }

    /**
     * Loads the favorite guides through favoriteGuidesList and reports them to onGuideList. It
     * shares retryCountList with getGuideList.
     */
    public void getFavGuideList(final Context context, HashMap<String, RequestBody> params, HashMap<String, String> header) {

        params.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        getView().enableLoadingBar(true, context.getString(R.string.msg_please_wait));

        Call<ResponseUserList> call;
        call = AppController.getInstance().getApiInterface().favoriteGuidesList(params, header);
        call.enqueue(new Callback<ResponseUserList>() {
            @Override
            public void onResponse(Call<ResponseUserList> callRes, Response<ResponseUserList> response) {
                getView().enableLoadingBar(false, "");
                retryCountList = 0;
                if (response.code() == 402) {
                    getView().onGuideList(null);
                } else if (!handleError(response)) {
                    if (response.isSuccessful() && response.code() == 200) {
                        ResponseUserList responseUserList = response.body();
                        getView().onGuideList(responseUserList);
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseUserList> callRes, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This increments the counter that getGuideList also uses, so retries run out
                // sooner when both lists time out together.
                if (t instanceof TimeoutException || t instanceof SocketTimeoutException) {
                    retryCountList += 1;
                    if (retryCountList < 3) {
                        getView().onErrorToast(context.getString(R.string.msg_internet_seems_slow));
                        getFavGuideList(context, params, header);
                    } else {
                        retryCountList = 0;
                        getView().onErrorToast(context.getString(R.string.msg_unable_connect_server));
                        getView().enableLoadingBar(false, "");
                    }
                } else if (t instanceof NetworkErrorException || t instanceof SocketException) {
                    getView().onErrorToast(context.getString(R.string.msg_check_internet_connection));
                    // The shared counter is reset for getGuideList too.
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

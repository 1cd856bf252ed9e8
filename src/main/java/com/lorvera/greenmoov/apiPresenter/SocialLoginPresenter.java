/*
 * Sends the social login form parts to the server through the 30-second-timeout API client and
 * routes the outcome to an IOauthView. socialLoginCheck shows the loading bar first, and both
 * callback methods hide it before reporting anything. A 200 response goes to onOauthSuccess and
 * then stores "1" under FacebookLoginGM, and other plain responses go to onError. An error body is
 * read as JSON to choose between the deactivated-account dialog and onSocialLoginRegister.
 */
package com.lorvera.greenmoov.apiPresenter;

import android.content.Context;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.extra.Utility;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.models.ResponseOauthLogin;

import java.util.HashMap;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SocialLoginPresenter extends BasePresenter<IOauthView> {
    public static int retryCount;

    public void socialLoginCheck(final Context context, HashMap<String, RequestBody> hashMap) {
        getView().enableLoadingBar(true, context.getResources().getString(R.string.msg_please_wait));


        // enqueue returns at once, and Retrofit runs the request off the calling thread. On
        // Android it delivers the result to the callback below on the main thread.
        AppController.getInstance().getApiInterfaceTimeOut30Sec().SocialLoginCheck(
                hashMap, new HashMap<>()).enqueue(new Callback<ResponseOauthLogin>() {
            @Override
            public void onResponse(Call<ResponseOauthLogin> call, Response<ResponseOauthLogin> response) {
                getView().enableLoadingBar(false, "");
                // Retrofit leaves the error body null only for 2xx responses, so the outer else
                // handles non-2xx statuses.
                if (response.errorBody() == null) {
                    // Only exactly 200 counts as success; another 2xx code such as 204 falls to
                    // onError with the HTTP reason phrase.
                    if (response.isSuccessful() && response.code() == 200) {
                        getView().onOauthSuccess(response.body());

                        Utility.SetPreferenceDataContext("FacebookLoginGM", "1", context);
                    } else {
                        // An empty reason phrase, which is common over HTTP/2, reaches the view as
                        // null rather than as an empty string.
                        String message = !response.message().isEmpty() ? response.message() : null;
                        getView().onError(message);
                    }


                } else {
                    try {
                        // The error body is parsed as JSON. A missing "message" key or unparseable
                        // text lands in the catch below, which reports an error to the view.
                        String s = response.errorBody().string();
                        JSONObject jsonObject = new JSONObject(s);

                        String message = jsonObject.getString("message");

                        // Only an explicit "active": false shows the deactivation dialog with the
                        // server's message, e.g. {"message":"x","active":false} gives the dialog
                        // "x". A missing key or true sends the user to registration with an empty
                        // message.
                        if (jsonObject.has("active")) {
                            if (!jsonObject.getBoolean("active")) {
                                getView().dialogAccountDeactivate(message.isEmpty() ? "" : message);

                            } else {
                                getView().onSocialLoginRegister("");
                            }
                        } else {
                            getView().onSocialLoginRegister("");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        getView().onError(null);
                    }

                }


            }

            @Override
            public void onFailure(Call<ResponseOauthLogin> call, Throwable t) {
                // On network failure the loading bar is hidden and the error is reported to the view.
                getView().enableLoadingBar(false, "");
                // The try keeps an exception thrown by the view from escaping the callback; it is
                // printed instead.
                try {
                    t.printStackTrace();
                    getView().onError(t.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }
}

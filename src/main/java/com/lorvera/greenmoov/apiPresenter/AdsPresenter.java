/*
 * Requests the ad list for an IAdsView. adsList adds the app's default language code to the
 * multipart form and sends it asynchronously through the shared API interface. It hands the parsed
 * body to the view only when the reply is successful with code 200. Unlike the other presenters,
 * it shows no loading bar, runs no handleError and never retries. A failure is only printed.
 */
package com.lorvera.greenmoov.apiPresenter;

import com.lorvera.greenmoov.api.AppController;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.interfaces.IAdsView;
import com.lorvera.greenmoov.models.ResponseAdList;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsPresenter extends BasePresenter<IAdsView> {

    public AdsPresenter() {
    }

    public void adsList(HashMap<String, RequestBody> map, HashMap<String, String> headers) {

        // Writes into the caller's map, so the "lc" part stays there after the call returns.
        map.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"), AppLanguageSetting.getDefaultLanguageCode()));

        Call<ResponseAdList> call = AppController.getInstance().getApiInterface().adsList(map, headers);
        call.enqueue(new Callback<ResponseAdList>() {
            @Override
            public void onResponse(Call<ResponseAdList> call, Response<ResponseAdList> response) {
                // Any other reply, including one with an error body, produces no view callback.
                if (response.isSuccessful() && response.code() == 200) {
                    getView().onAdsSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResponseAdList> call, Throwable t) {
                try {
                    t.printStackTrace();
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }
        });
    }
}

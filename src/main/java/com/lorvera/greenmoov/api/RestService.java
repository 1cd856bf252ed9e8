package com.lorvera.greenmoov.api;

import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds a Retrofit service with OkHttp's default client and the same converters as AppController
 * (Scalars before Gson). Used by appController.MyApplication.
 */
public class RestService {

    public static <T> T createRetrofitService(Class<T> serviceClass, String baseUrl) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().create()))
                .build();
        return retrofit.create(serviceClass);
    }
}

package com.lorvera.greenmoov.api;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Interceptor on each of AppController's three clients. It passes every request on unchanged: the
 * headers come from the ApiInterface annotations and the callers' header maps, and the language
 * travels as the "lc" part that the presenters add.
 */
public class CustomInterceptor implements Interceptor {

    /**
     * @param appController the application (AppController.getInstance())
     * @param language      the device language
     * @param extra         always "" in the callers
     * @param number        10, 15 or 120, one per client
     */
    public CustomInterceptor(AppController appController, String language, String extra, int number) {
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request());
    }
}

package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

/**
 * Response of viewProfile and editSetting: the signed-in user, which the home screen and the settings
 * screen store in the session.
 */
public class ResponseUserInfo {

    @SerializedName("data")
    private ModelUserInfo data;

    public ModelUserInfo getData() {
        return data;
    }
}

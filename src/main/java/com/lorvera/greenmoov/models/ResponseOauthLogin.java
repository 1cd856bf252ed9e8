package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

/**
 * Tokens returned by oauth/token and socialLoginchk. SessionManager keeps it as Gson JSON and
 * every authenticated call sends "token_type access_token".
 */
public class ResponseOauthLogin {

    @SerializedName("token_type")
    private String token_type;
    @SerializedName("access_token")
    private String access_token;
    @SerializedName("refresh_token")
    private String refresh_token;
    @SerializedName("message")
    private String message;

    public String getToken_type() {
        return token_type;
    }

    public String getAccess_token() {
        return access_token;
    }

    public String getRefresh_token() {
        return refresh_token;
    }

    public String getMessage() {
        return message;
    }
}

/*
 * Callbacks for social login. One receives a finished login response; the other receives only the
 * oauth type as a string.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseOauthLogin;

public interface IOauthView extends IView {
    void onOauthSuccess(ResponseOauthLogin response);

    void onSocialLoginRegister(String oauthType);
}

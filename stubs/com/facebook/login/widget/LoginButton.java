// Stand-in for Facebook login: a button that signs in as the account of FacebookSdk.
package com.facebook.login.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.Button;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginResult;

import java.util.List;

/**
 * A click signs in without a screen: on the main looper the current token becomes the account's
 * and the callback registered by then hears onSuccess.
 */
public class LoginButton extends Button {

    private FacebookCallback<LoginResult> callback;

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setReadPermissions(List<String> permissions) {
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        new Handler(Looper.getMainLooper()).post(() -> {
            String id = FacebookSdk.account("id");
            AccessToken token = new AccessToken("stub-token-" + id, id);
            AccessToken.setCurrentAccessToken(token);
            if (callback != null) callback.onSuccess(new LoginResult(token));
        });
        return handled;
    }
}

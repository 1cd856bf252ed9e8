/*
 * Callback through which a view learns that a forgot-password request succeeded.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseDefault;

public interface IForgotPasswordView extends IView {
    void onForgotPasswordSuccess(ResponseDefault response);
}

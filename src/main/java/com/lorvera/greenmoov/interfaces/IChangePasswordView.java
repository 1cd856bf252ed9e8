/*
 * Callback through which a view learns that a password change succeeded.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseDefault;

public interface IChangePasswordView extends IView {
    void onChangePassSuccess(ResponseDefault response);
}

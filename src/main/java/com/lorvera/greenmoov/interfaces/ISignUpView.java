/*
 * Callbacks for sign-up: the mail check, the sign-up itself and creating the profile image.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseDefault;

public interface ISignUpView extends IView {
    void onChkMailSuccess(ResponseDefault response);

    void onSuccess(ResponseDefault response);

    void onCreateImageSuccess(ResponseDefault response);

}

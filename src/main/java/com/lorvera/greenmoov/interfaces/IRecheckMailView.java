/*
 * Callbacks for account checks: account verification, re-sending the check mail, and updating the
 * phone number.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseDefault;

public interface IRecheckMailView extends IView {
    void onVeryfiedAccountsuccess(ResponseDefault response);

    void onRecheckmailSuccess(ResponseDefault response);
    void onphoneupdatesuccess(ResponseDefault response);
}

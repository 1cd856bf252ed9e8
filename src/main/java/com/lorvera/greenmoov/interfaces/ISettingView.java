/*
 * Callbacks for settings screens: saving settings, sending mail, logging out or deleting the
 * account, and unblocking. Logout and delete share one callback, told apart by the boolean.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseUserInfo;

public interface ISettingView extends IView {
     void onEditSetting(ResponseUserInfo response);

     void onSendMailSuccess(ResponseDefault response);

     void onLogoutDeleteSuccess(ResponseDefault response, boolean isLogout);

     void onUnblockSuccess(String msg);


}

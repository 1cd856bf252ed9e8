/*
 * Callbacks for notifications: the unread count, the notification list, and the result of sending
 * one.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseNotificationsList;

public interface INotificationView extends IView {
    void onNotificationCountSuccess(ResponseDefault response);

    void onNotificationListSuccess(ResponseNotificationsList response);

    void onSendNotification(ResponseDefault response);
}

/*
 * Callbacks for chat: a chat notification was sent and a message's read status was updated.
 */
package com.lorvera.greenmoov.interfaces;

import com.lorvera.greenmoov.models.ResponseDefault;

public interface IChatView extends IView {
    void onChatNotificationSuccess(ResponseDefault response);
    void onUpdateMessageReadStatusSuccess(ResponseDefault response);
}

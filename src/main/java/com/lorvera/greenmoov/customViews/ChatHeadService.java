package com.lorvera.greenmoov.customViews;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service behind the floating chat head. The push service stops it when a message of the chat
 * arrives; nothing in the app starts it, so it holds no view.
 */
public class ChatHeadService extends Service {

    /**
     * Stops the service; chatId names the chat whose head is hidden.
     */
    public static void stopFloatingService(Context context, String chatId) {
        context.stopService(new Intent(context, ChatHeadService.class));
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}

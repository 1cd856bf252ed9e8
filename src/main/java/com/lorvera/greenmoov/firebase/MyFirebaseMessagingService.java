/*
 * Turns incoming Firebase data messages into system notifications and saves refreshed device
 * tokens in the session. onMessageReceived passes the data map to sendNotification. That method
 * reads flat string keys and parses the nested JSON in result_data for chat details. It then picks
 * a target screen by notify_type, wraps it in a one-shot PendingIntent and posts it on channel
 * "my_channel_01". The static NotificationManager is assigned only inside sendNotification and is
 * shared with the two static clear methods, so those do nothing until a message has been handled
 * in this process.
 */
package com.lorvera.greenmoov.firebase;

import android.app.Activity;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioAttributes;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.activities.BaseActivity;
import com.lorvera.greenmoov.activities.ChatActivity;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.RatingGuideActivity;
import com.lorvera.greenmoov.activities.TripDetailActivity;
import com.lorvera.greenmoov.customViews.ChatHeadService;
import com.lorvera.greenmoov.extra.Utility;
import com.lorvera.greenmoov.models.ModelUserInfo;
import com.lorvera.greenmoov.storage.SessionManager;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.Random;

import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Static so the static clear methods can reach it without a service instance; it stays null
     * until sendNotification runs.
     */
    private static NotificationManager mNotificationManager;
    /**
     * Picked once per service instance and used as the notification id, the PendingIntent request
     * code and the "notification_id" extra. Messages handled by the same instance therefore share
     * one id, and a later notify replaces the earlier notification.
     */
    private int NOTIFICATION_ID = new Random().nextInt(543254);

    //cancel a single notification
    public static void clearNotification(int notification_id) {
        if (mNotificationManager != null)
            mNotificationManager.cancel(notification_id);
    }

    //cancel all notification
    public static void clearAllNotification() {
        if (mNotificationManager != null)
            mNotificationManager.cancelAll();
    }

    @Override
    public void onNewToken(@NonNull String deviceToken) {
        super.onNewToken(deviceToken);

        Log.e(TAG, "Refreshed token");

        //store device token in session for later use
        SessionManager.setDeviceToken(getApplicationContext(), deviceToken);
    }


    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        // Only the data payload is used, so title and text come from data keys rather than from
        // any notification block in the message.
        sendNotification(message.getData());
    }

    private void sendNotification(Map<String, String> data) {
        Log.e("Notification data", data.toString());

        String totalUnreadCount = data.get("total_unread_count");
        String notificationType = data.get("notify_type");
        String notificationUrl = data.get("url");
        String notificationMsg = data.get("message");
        String notificationTitle = data.get("title");
        String notifyUserId = data.get("user_id");
        String notifySenderId = data.get("sender_id");
        String bookingId = data.get("booking_id");
        String jsonData = data.get("result_data");
        String fromuserId = data.get("fromuser_id");
        String firstName = data.get("first_name");
        // These defaults survive when result_data is absent. If parsing fails partway they survive
        // only for the fields not yet read: a result_data without "chat_id" still sets the count,
        // image and names, but leaves the chat id null, because getString throws on a missing key.
        int unreadCount = 0;
        String notReceiverImage = null;
        String notReceiverFname = null;
        String notReceiverLname = null;
        String notReceiverChatId = null;

        if (jsonData != null) {
            try {
                // This function is used to convert json string into json object
                JSONObject Data = new JSONObject(jsonData);

                unreadCount = Data.getInt("unread_count");
                notReceiverImage = Data.getString("image_base_url");
                notReceiverFname = Data.getString("first_name");
                notReceiverLname = Data.getString("last_name");
                notReceiverChatId = Data.getString("chat_id");
            } catch (Throwable t) {
                Log.e("My App", "Could not parse malformed JSON: \"" + jsonData + "\"");
            }
        }

        //hide the chat head for this chat
        if (Utility.isMyServiceRunning(getApplicationContext())) {
            // The chat id passed here is null when result_data was missing or incomplete.
            ChatHeadService.stopFloatingService(getApplicationContext(), notReceiverChatId);
        }

        Log.e("NotificationPush", "" + notificationMsg);

        // Raw line breaks are turned into HTML breaks because the message is later rendered
        // through Html.fromHtml, which treats newlines as plain whitespace.
        String newLine = System.getProperty("line.separator");
        if (notificationMsg != null) {
            notificationMsg = notificationMsg.replaceAll(newLine, "<br />");
            notificationMsg = notificationMsg.replaceAll(newLine, "<br/>");
        }

        Intent intent;
        // A missing notify_type becomes "" so the switch falls to the default branch; switching on
        // a null String would throw.
        switch (notificationType == null ? "" : notificationType) {
            case "adminNotify":
                intent = new Intent(this, HomeActivity.class);
                // If HomeActivity is already in the task, the activities above it are finished
                // rather than a second copy being stacked.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("title", notificationTitle);
                intent.putExtra("message", notificationMsg);
                intent.putExtra("notify_type", notificationType);
                intent.putExtra("notification_id", NOTIFICATION_ID);
                intent.putExtra("url", notificationUrl);
                break;
            case "notify_type_chat_one_to_one":
                intent = new Intent(this, ChatActivity.class);
                intent.putExtra("chat_id", notReceiverChatId);
                // The sender id is sent as an int extra, while the other chat fields come from the
                // parsed result_data.
                intent.putExtra("ProductUserId", Integer.parseInt(notifySenderId));
                intent.putExtra("first_name", notReceiverFname);
                intent.putExtra("last_name", notReceiverLname);
                intent.putExtra("guide_image", notReceiverImage);
                intent.putExtra("notification_id", NOTIFICATION_ID);
                break;
            // Both booking types open the trip detail screen marked as upcoming.
            case "beforeBookings":
            case "acceptBookings":
                intent = new Intent(this, TripDetailActivity.class);
                intent.putExtra("booking_id", Integer.parseInt(bookingId));
                intent.putExtra("is_upcoming", true);
                intent.putExtra("notification_id", NOTIFICATION_ID);
                break;
            case "ratingBookings":
                intent = new Intent(this, RatingGuideActivity.class);
                // Unlike the trip detail branch, the booking id is passed here as the raw string.
                intent.putExtra("booking_id", bookingId);
                intent.putExtra("profile_id", fromuserId);
                intent.putExtra("user_name", firstName);
                intent.putExtra("notification_id", NOTIFICATION_ID);
                break;
            case "email_verified":
                ModelUserInfo model = SessionManager.getUserInfo(getApplicationContext());
                intent = new Intent("Emailverified");
                // The verified flag is saved to the session before the broadcast, so listeners
                // that reload user info see the new state.
                model.setIs_email_varified(true);
                SessionManager.saveUserInfo(getApplicationContext(), model);
                //notify local listeners that the email is verified
                LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
                break;
            default:
                intent = new Intent(this, HomeActivity.class);
                intent.putExtra("notification_id", NOTIFICATION_ID);
        }

        String channelName = getString(R.string.app_name);
        String channelDescription = getString(R.string.app_name);

        // FLAG_ONE_SHOT lets the pending intent fire once. Using NOTIFICATION_ID as the request
        // code keeps it apart from pending intents of notifications with other ids.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, NOTIFICATION_ID, intent, PendingIntent.FLAG_ONE_SHOT);

        Uri notificationSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        Bitmap icon = BitmapFactory.decodeResource(getResources(), R.drawable.ic_notification_logo);
        // The builder targets "my_channel_01". On API 26 and above that channel is created below,
        // before notify is called.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "my_channel_01")
                .setLargeIcon(icon)
                .setSmallIcon(R.drawable.ic_notification_logo)
                .setTicker(notificationMsg)
                .setContentTitle(notificationTitle)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(Html.fromHtml(notificationMsg)))
                .setContentText(Html.fromHtml(notificationMsg))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        if (mNotificationManager != null) {
            // From API 26, sound, lights and vibration belong to the channel; below that, sound is
            // set on the builder. Re-creating an existing channel only updates its name and
            // description, so changes to its sound or vibration here do not reach installs that
            // already have it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                int importance = NotificationManager.IMPORTANCE_HIGH;
                NotificationChannel notificationChannel = new NotificationChannel("my_channel_01", channelName, importance);
                notificationChannel.setDescription(channelDescription);
                notificationChannel.enableLights(true);
                notificationChannel.setLightColor(Color.RED);
                notificationChannel.enableVibration(true);
                notificationChannel.setVibrationPattern(new long[]{100, 200, 300, 400, 500, 400, 300, 200, 400});

                notificationChannel.setSound(notificationSound, new AudioAttributes.Builder()
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .build());

                mNotificationManager.createNotificationChannel(notificationChannel);
            } else {
                notificationBuilder.setSound(notificationSound).setChannelId("my_channel_01");
            }

            // Chat notifications are suppressed while the user is viewing that same chat. With
            // ChatActivity open on chat id "12", a message for "12" posts nothing and leaves the
            // badge and image untouched, while a message for "15" updates both and posts.
            if ("notify_type_chat_one_to_one".equals(notificationType)) {
                Activity activity = BaseActivity.getActivity();
                if (activity instanceof ChatActivity) {
                    if (!((ChatActivity) activity).getChatId().equals(notReceiverChatId)) {
                        BaseActivity.imageRes = notReceiverImage;
                        BaseActivity.badgeCount = unreadCount;
                        mNotificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
                    }
                } else {
                    BaseActivity.imageRes = notReceiverImage;
                    BaseActivity.badgeCount = unreadCount;
                    mNotificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
                }
            } else {
                mNotificationManager.notify(NOTIFICATION_ID, notificationBuilder.build());
            }
        }

        //dynamic show adminnotify msg..
        if ("adminNotify".equals(notificationType)) {
            Intent notificationIntent = new Intent("notification");
            notificationIntent.putExtra("title", notificationTitle);
            notificationIntent.putExtra("message", notificationMsg);
            notificationIntent.putExtra("notify_type", notificationType);
            notificationIntent.putExtra("notification_id", NOTIFICATION_ID);
            notificationIntent.putExtra("url", notificationUrl);
            getApplicationContext().sendBroadcast(notificationIntent);
        }
    }
}

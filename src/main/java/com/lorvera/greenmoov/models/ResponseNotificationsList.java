/*
 * Holds the server reply that lists notifications: a message and the notification entries from the
 * data key, which are null when that key is absent.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseNotificationsList {

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private ArrayList<ModelNotificationData> notificationList;

	public String getMessage() {
		return message;
	}

	public ArrayList<ModelNotificationData> getNotificationList() {
		return notificationList;
	}
}

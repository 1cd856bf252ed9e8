/*
 * Serves as the shape for many simple server replies. It gathers several flags, a message, a
 * password and notification data, and any key missing from a reply leaves its field at the
 * default.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

public class ResponseDefault {

	/**
	 * Starts as true, and Gson keeps that value when active is absent because the class has an
	 * implicit no-argument constructor.
	 */
	@SerializedName("active")
	private boolean active=true;

	@SerializedName("success")
	private boolean success;

	@SerializedName("data")
	private ModelNotificationData notificationData;

	@SerializedName("message")
	private String message;

	public boolean getIs_email_varified_by_email() {
		return is_email_varified_by_email;
	}

	@SerializedName("is_email_varified_by_email")
	private boolean is_email_varified_by_email;

	@SerializedName("status")
	private boolean status;

	public boolean isStatus() {
		return status;
	}

	public boolean isActive() {
		return active;
	}

	public String getMessage(){
		return message;
	}

	public boolean getSuccess() {
		return success;
	}
	@SerializedName("email")
	private boolean email;

	/**
	 * Reads the facebook_user_id key into a boolean named createImage, which defaults to false.
	 * Gson turns a string value there into false unless it reads true, and fails the parse on a
	 * numeric value.
	 */
	@SerializedName("facebook_user_id")
	private boolean createImage=false;

	@SerializedName("password")
	private String password;

	public boolean isEmail() {
		return email;
	}

	public boolean isCreateImage() {
		return createImage;
	}

	public String getPassword() {
		return password;
	}

	public ModelNotificationData getNotificationData() {
		return notificationData;
	}
}

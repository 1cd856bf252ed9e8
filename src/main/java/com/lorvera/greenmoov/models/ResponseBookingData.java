/*
 * Holds the server reply for booking data: the booking object under the data key, plus a status
 * flag, a message and a title. None of them can be changed after Gson fills them.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

public class ResponseBookingData {

	@SerializedName("data")
	private ModelBookingData bookingData;

	/**
	 * If the status key is missing, this stays false, the Java default.
	 */
	@SerializedName("status")
	private boolean status;

	@SerializedName("message")
	private String message;

	@SerializedName("title")
	private String title;

	public String getMessage() {
		return message;
	}

	public String getTitle() {
		return title;
	}

	public boolean isStatus() {
		return status;
	}

	public ModelBookingData getBookingData() {
		return bookingData;
	}
}

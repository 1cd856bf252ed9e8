/*
 * Holds the server reply for guide rates, with a single rates object under the data key and a
 * message.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

public class ResponseRates {

	@SerializedName("data")
	private ModelRates guideRates;

	@SerializedName("message")
	private String message;

	public ModelRates getGuideRates() {
		return guideRates;
	}

	public String getMessage() {
		return message;
	}
}

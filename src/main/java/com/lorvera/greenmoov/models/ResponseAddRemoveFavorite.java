/*
 * Holds the server reply to adding or removing a favorite: a success flag, a message and is_fave
 * as an int.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ResponseAddRemoveFavorite {

	@Expose
	@SerializedName("success")
	private boolean success;

	/**
	 * Kept as an int rather than a boolean, so a JSON number maps directly; Gson fails to parse a
	 * true or false value here.
	 */
	@Expose
	@SerializedName("is_fave")
	private int is_fave;

	@Expose
	@SerializedName("message")
	private String message;

	public boolean isSuccess() {
		return success;
	}


	public int getIs_fave() {
		return is_fave;
	}


	public String getMessage() {
		return message;
	}

}

/*
 * Wraps the server reply for an ad list: a message, an error text, the active flag and the list of
 * ads found under the data key.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResponseAdList{

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private List<ModelAd> adList;

	/**
	 * Defaults to true through the field initializer. Gson keeps that value when the reply has no
	 * active key, because the class has an implicit no-argument constructor.
	 */
	@SerializedName("active")

	private boolean active = true;
	@SerializedName("error")

	private String error;


	public boolean isActive() {
		return active;
	}

	public String getMessage(){
		return message;
	}

	public List<ModelAd> getAdList(){
		return adList;
	}

	public String getError(){
		return error;
	}
}

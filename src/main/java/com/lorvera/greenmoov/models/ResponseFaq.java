/*
 * Holds the server reply for FAQ entries: the list under data, along with active and status flags
 * and a message.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseFaq {

	/**
	 * Has no initializer, so a reply without an active key gives false.
	 */
	@SerializedName("active")
	private boolean active;

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private ArrayList<ModelFaq> data;

	@SerializedName("status")
	private boolean status;

	public boolean isActive(){
		return active;
	}

	public String getMessage(){
		return message;
	}

	public boolean getStatus(){
		return status;
	}

	public ArrayList<ModelFaq> getData() {
		return data;
	}
}

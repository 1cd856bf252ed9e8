/*
 * Holds the server reply for saved cards, with the card list under data along with a message and a
 * title.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseCard {

	@SerializedName("data")
	private ArrayList<ModelCardInfo> cardsList;

	@SerializedName("message")
	private String message;

	@SerializedName("title")
	private String title;

	public String getMessage(){
		return message;
	}

	public String getTitle(){
		return title;
	}

	/**
	 * Returns the list Gson built, or null when the reply had no data key, so callers should check
	 * before iterating.
	 */
	public ArrayList<ModelCardInfo> getCardsList() {
		return cardsList;
	}
}

/*
 * Holds the server reply that lists filters, with the list under the data key and a message; both
 * stay null if their key is absent.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseFilter {

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private ArrayList<ModelFilter> filterList;

	public String getMessage(){
		return message;
	}

	public ArrayList<ModelFilter> getFilterList() {
		return filterList;
	}
}

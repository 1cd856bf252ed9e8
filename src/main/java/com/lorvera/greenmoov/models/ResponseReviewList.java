/*
 * Holds the server reply for reviews: a message, the review entries under data, and a total count
 * under total_comment.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseReviewList {

	@SerializedName("message")
	private String message;

	/**
	 * Read from the server separately from the list; nothing here ties it to the size of
	 * reviewList.
	 */
	@SerializedName("total_comment")
	private int totalComments;

	@SerializedName("data")
	private ArrayList<ModelReview> reviewList;

	public String getMessage() {
		return message;
	}

	public int getTotalComments() {
		return totalComments;
	}

	public ArrayList<ModelReview> getReviewList() {
		return reviewList;
	}
}

/*
 * Holds the server reply that lists problems, with a message. Unlike the other reply classes here,
 * it also has setters, so callers can replace the list or the message after parsing.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResponseProblemList{

	@SerializedName("message")
	private String message;

	@SerializedName("data")
	private ArrayList<ModelProblem> problemList;

	public String getMessage(){
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public ArrayList<ModelProblem> getProblemList() {
		return problemList;
	}

	/**
	 * Stores the given list as is, so later changes to that list show through getProblemList.
	 */
	public void setProblemList(ArrayList<ModelProblem> problemList) {
		this.problemList = problemList;
	}
}

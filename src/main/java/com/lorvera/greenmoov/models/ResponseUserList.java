package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Users of favUserList and userList. usersList is null when "data" is absent.
 */
public class ResponseUserList {

    @SerializedName("data")
    private ArrayList<ModelUserInfo> usersList;

    public ArrayList<ModelUserInfo> getUsersList() {
        return usersList;
    }
}

/*
 * Wraps a booking-list response. Gson splits the bookings into History and Upcoming lists of
 * ModelBookingData and adds the admin user info. A missing key makes its getter return null.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ModelBookingListData {

    @SerializedName("History")
    private ArrayList<ModelBookingData> historyList;
    @SerializedName("Upcoming")
    private ArrayList<ModelBookingData> upcomingList;
    @SerializedName("admin")
    private ModelUserInfo adminInfo;

    public ArrayList<ModelBookingData> getHistoryList() {
        return historyList;
    }

    public ArrayList<ModelBookingData> getUpcomingList() {
        return upcomingList;
    }

    public ModelUserInfo getAdminInfo() {
        return adminInfo;
    }

}

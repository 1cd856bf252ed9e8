package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

/**
 * Response of listBooking: the traveller's History and Upcoming bookings and the admin user.
 */
public class ResponseBookingList {

    @SerializedName("data")
    private ModelBookingListData bookingList;

    public ModelBookingListData getBookingList() {
        return bookingList;
    }
}

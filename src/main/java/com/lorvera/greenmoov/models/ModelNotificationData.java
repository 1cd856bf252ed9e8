package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

/**
 * A notification of the notification list, and the "data" object of every ResponseDefault
 * (unreadnotification puts the unread total there).
 */
public class ModelNotificationData {

    /**
     * Kind of notification: acceptBookings, declineBookings, beforeBookings, cancelledBookings
     * or ratingBookings. Must not be null in a list item.
     */
    @SerializedName("model")
    private String model;
    /**
     * Id of the booking the notification is about.
     */
    @SerializedName("related_id")
    private int relatedId;
    /**
     * 0 while the traveller has not rated the booking.
     */
    @SerializedName("comment_status")
    private int commentStatus;
    /**
     * true once read.
     */
    @SerializedName("status")
    private boolean status;
    @SerializedName("total_unread")
    private int totalUnread;
    @SerializedName("User")
    private ModelUserInfo userInfo;
    @SerializedName("Product")
    private ModelProductInfo modelProductInfo;

    public String getModel() {
        return model;
    }

    public int getRelatedId() {
        return relatedId;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public boolean isStatus() {
        return status;
    }

    public int getTotalUnread() {
        return totalUnread;
    }

    public ModelUserInfo getUserInfo() {
        return userInfo;
    }

    public ModelProductInfo getModelProductInfo() {
        return modelProductInfo;
    }
}

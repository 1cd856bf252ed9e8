/*
 * Holds one money request record, filled from JSON by Gson through the SerializedName keys and
 * passed between Android components as a Parcelable. writeToParcel writes the ten fields in a
 * fixed sequence of int and String slots, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence. The getters and setters read and change the fields in
 * place with no checks.
 */
package com.lorvera.greenmoov.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelRequestMoney implements Parcelable {
    @SerializedName("id")
    private int id;
    @SerializedName("user_id")
    private int userId;
    @SerializedName("request_user_id")
    private int requestUserId;
    @SerializedName("payment_intent_id")
    private String paymentIntentId;
    @SerializedName("booking_id")
    private int bookingId;
    /**
     * Amount is held as a whole int, so the JSON value must be an integer that fits an int for
     * Gson to read it, while operating_cost below stays a String exactly as sent.
     */
    @SerializedName("request_amount")
    private int requestAmount;
    @SerializedName("operating_cost")
    private String operatingCost;
    /**
     * Status is kept as a raw int code; no values are defined or checked in this class.
     */
    @SerializedName("request_status")
    private int requestStatus;
    @SerializedName("request_reason")
    private String requestReason;
    @SerializedName("created")
    private String created;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: int, int, int, String, int,
     * int, String, int, String, String. Swapping two reads, or adding a field on only one side,
     * shifts every later slot, so a field such as paymentIntentId would pick up the value meant
     * for another field.
     */
    protected ModelRequestMoney(Parcel in) {
        id = in.readInt();
        userId = in.readInt();
        requestUserId = in.readInt();
        paymentIntentId = in.readString();
        bookingId = in.readInt();
        requestAmount = in.readInt();
        operatingCost = in.readString();
        requestStatus = in.readInt();
        requestReason = in.readString();
        created = in.readString();
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getRequestUserId() {
        return requestUserId;
    }

    public void setRequestUserId(int requestUserId) {
        this.requestUserId = requestUserId;
    }

    public String getPaymentIntentId() {
        return paymentIntentId;
    }

    public void setPaymentIntentId(String paymentIntentId) {
        this.paymentIntentId = paymentIntentId;
    }

    public int getBookingId() {
        return bookingId;
    }

    public void setBookingId(int bookingId) {
        this.bookingId = bookingId;
    }

    public int getRequestAmount() {
        return requestAmount;
    }

    public void setRequestAmount(int requestAmount) {
        this.requestAmount = requestAmount;
    }

    public String getOperatingCost() {
        return operatingCost;
    }

    public void setOperatingCost(String operatingCost) {
        this.operatingCost = operatingCost;
    }

    public int getRequestStatus() {
        return requestStatus;
    }

    public void setRequestStatus(int requestStatus) {
        this.requestStatus = requestStatus;
    }

    public String getRequestReason() {
        return requestReason;
    }

    public void setRequestReason(String requestReason) {
        this.requestReason = requestReason;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    @Override
    public int describeContents() {
        // None of the fields holds a file descriptor, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the format shared with the Parcel constructor, so keep both lists in
        // step when a field changes. Null Strings are written as null markers and come back as
        // null.
        dest.writeInt(id);
        dest.writeInt(userId);
        dest.writeInt(requestUserId);
        dest.writeString(paymentIntentId);
        dest.writeInt(bookingId);
        dest.writeInt(requestAmount);
        dest.writeString(operatingCost);
        dest.writeInt(requestStatus);
        dest.writeString(requestReason);
        dest.writeString(created);
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to size arrays of them. The field
     * must be public, static and named CREATOR.
     */
    public static final Creator<ModelRequestMoney> CREATOR = new Creator<ModelRequestMoney>() {
        @Override
        public ModelRequestMoney createFromParcel(Parcel in) {
            return new ModelRequestMoney(in);
        }

        @Override
        public ModelRequestMoney[] newArray(int size) {
            return new ModelRequestMoney[size];
        }
    };
}

/*
 * Describes one extra-hours option: an id, the hours as text and a float price. Gson reads it from
 * JSON, and it is passed between components as a Parcelable in the order id, hours, hoursPrice.
 */
package com.lorvera.greenmoov.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelAdditionalHours implements Parcelable {

    @SerializedName("id")
    private int id;
    @SerializedName("hours")
    private String hours;
    @SerializedName("hours_price")
    private float hoursPrice;

    /**
     * Must read in the same order that writeToParcel writes. If the order differs, the int, string
     * and float values shift into the wrong fields.
     */
    protected ModelAdditionalHours(Parcel in) {
        id = in.readInt();
        hours = in.readString();
        hoursPrice = in.readFloat();
    }

    public static final Creator<ModelAdditionalHours> CREATOR = new Creator<ModelAdditionalHours>() {
        @Override
        public ModelAdditionalHours createFromParcel(Parcel in) {
            return new ModelAdditionalHours(in);
        }

        @Override
        public ModelAdditionalHours[] newArray(int size) {
            return new ModelAdditionalHours[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getHours() {
        return hours;
    }

    public float getHoursPrice() {
        return hoursPrice;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(hours);
        dest.writeFloat(hoursPrice);
    }
}

/*
 * Carries card details from JSON with every value held as a string, including expiry month and
 * year, and ships them between Android components as a Parcelable. The Parcel order is id,
 * isDefault, brand, country, cvcCheck, expMonth, expYear, funding, last4. This differs from the
 * order the fields are declared in, and writeToParcel and the constructor must both follow it.
 * Only brand, last4 and isDefault have setters, so those three are the only values that can be
 * changed after decoding.
 */
package com.lorvera.greenmoov.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelCardInfo implements Parcelable {

    @SerializedName("country")
    private String country;
    @SerializedName("cvc_check")
    private String cvcCheck;
    @SerializedName("exp_month")
    private String expMonth;
    @SerializedName("exp_year")
    private String expYear;
    @SerializedName("funding")
    private String funding;
    @SerializedName("brand")
    private String brand;
    @SerializedName("id")
    private String id;
    /**
     * The JSON key is default, which is a Java keyword, so the field takes another name and relies
     * on the annotation to map it.
     */
    @SerializedName("default")
    private String isDefault;
    @SerializedName("last4")
    private String last4;

    /**
     * This constructor is public, so besides CREATOR, any code holding a Parcel positioned at a
     * written ModelCardInfo can rebuild one. Reading in any other order would shift every string
     * into the wrong field.
     */
    public ModelCardInfo(Parcel in) {
        id = in.readString();
        isDefault = in.readString();
        brand = in.readString();
        country = in.readString();
        cvcCheck = in.readString();
        expMonth = in.readString();
        expYear = in.readString();
        funding = in.readString();
        last4 = in.readString();
    }

    public String getCountry() {
        return country;
    }

    public String getBrand() {
        return brand;
    }

    public String getCvcCheck() {
        return cvcCheck;
    }

    public String getExpMonth() {
        return expMonth;
    }

    public String getExpYear() {
        return expYear;
    }

    public String getFunding() {
        return funding;
    }

    public String getId() {
        return id;
    }

    public String getIsDefault() {
        return isDefault;
    }

    public String getLast4() {
        return last4;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setLast4(String last4) {
        this.last4 = last4;
    }

    public void setIsDefault(String isDefault) {
        this.isDefault = isDefault;
    }

    /**
     * Rebuilds instances and arrays when Android unpacks a Parcel that holds card info.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public ModelCardInfo createFromParcel(Parcel in) {
            return new ModelCardInfo(in);
        }

        public ModelCardInfo[] newArray(int size) {
            return new ModelCardInfo[size];
        }

    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.isDefault);
        dest.writeString(this.brand);
        dest.writeString(this.country);
        dest.writeString(this.cvcCheck);
        dest.writeString(this.expMonth);
        dest.writeString(this.expYear);
        dest.writeString(this.funding);
        dest.writeString(this.last4);
    }
}

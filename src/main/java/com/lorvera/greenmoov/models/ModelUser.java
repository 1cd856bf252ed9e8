/*
 * Carries a user profile as twelve String fields, read from JSON by Gson and passed between
 * Android components as a Parcelable. Every field stays a String exactly as the server sends it,
 * including numeric-looking ones such as age and the newsletter and registration flags. Nothing
 * outside the class can change the fields, because there are no setters; only Gson reflection and
 * the Parcel constructor fill them. writeToParcel and the Parcel constructor handle the fields in
 * one shared order.
 */
package com.lorvera.greenmoov.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public  class ModelUser implements Parcelable {

    /**
     * Expose only takes effect when the Gson instance is built to skip fields without it.
     * Otherwise every field here is mapped either way.
     */
    @Expose
    @SerializedName("user_id")
    private String user_id;
    @Expose
    @SerializedName("fb_id")
    private String fb_id;
    @Expose
    @SerializedName("first_name")
    private String first_name;
    @Expose
    @SerializedName("last_name")
    private String last_name;
    @Expose
    @SerializedName("email")
    private String email;
    @Expose
    @SerializedName("dob")
    private String dob;
    @Expose
    @SerializedName("phone_no")
    private String phone_no;
    /**
     * Age arrives as text, so callers must parse it themselves and handle a null or non-numeric
     * value.
     */
    @Expose
    @SerializedName("age")
    private String age;
    @Expose
    @SerializedName("city")
    private String city;
    @Expose
    @SerializedName("image")
    private String image;
    /**
     * The flag is kept as text, so callers compare string values rather than test a boolean.
     */
    @Expose
    @SerializedName("is_newsletter")
    private String is_newsletter;
    @Expose
    @SerializedName("is_registered")
    private String is_registered;
    public String getUser_id() {
        return user_id;
    }

    public String getFb_id() {
        return fb_id;
    }

    public String getFirst_name() {
        return first_name;
    }


    public String getLast_name() {
        return last_name;
    }

    public String getEmail() {
        return email;
    }

    public String getDob() {
        return dob;
    }

    public String getPhone_no() {
        return phone_no;
    }

    public String getAge() {
        return age;
    }

    public String getCity() {
        return city;
    }

    public String getImage() {
        return image;
    }

    public String getIs_newsletter() {
        return is_newsletter;
    }

    public String getIs_registered() {
        return is_registered;
    }

    /**
     * Reads twelve Strings in the same order writeToParcel writes them. Because every slot is a
     * String, a mismatch would not fail; it would put values in the wrong fields without any
     * error, such as email landing in last_name.
     */
    protected ModelUser(Parcel in) {
        user_id = in.readString();
        fb_id = in.readString();
        first_name = in.readString();
        last_name = in.readString();
        email = in.readString();
        dob = in.readString();
        phone_no = in.readString();
        age = in.readString();
        city = in.readString();
        image = in.readString();
        is_newsletter = in.readString();
        is_registered = in.readString();
    }

    /**
     * Android rebuilds instances and sizes arrays through this public static field, which must be
     * named CREATOR.
     */
    public static final Creator<ModelUser> CREATOR = new Creator<ModelUser>() {
        @Override
        public ModelUser createFromParcel(Parcel in) {
            return new ModelUser(in);
        }

        @Override
        public ModelUser[] newArray(int size) {
            return new ModelUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order must match the Parcel constructor field for field.
        dest.writeString(user_id);
        dest.writeString(fb_id);
        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeString(email);
        dest.writeString(dob);
        dest.writeString(phone_no);
        dest.writeString(age);
        dest.writeString(city);
        dest.writeString(image);
        dest.writeString(is_newsletter);
        dest.writeString(is_registered);
    }
}

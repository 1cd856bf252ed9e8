/*
 * Gson model of a user, filled from the annotated keys. Ids, names, pictures, dates, ratings and
 * price bounds are read-only. Email, mobile, country code, both verification flags, age and liked
 * have setters, so callers can change a held instance in place. The nested general_settings object
 * is deserialized as a ModelGeneralSetting.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

/**
 * A user: the signed-in one that SessionManager keeps as Gson JSON, a booking's traveller or
 * admin, a favourite or a notification's sender. Booleans need JSON true/false.
 */
public class ModelUserInfo {

    /**
     * A primitive, so a missing or null id reads as 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("profile_pic")
    private String profilePic;
    @SerializedName("profile_thumb_pic")
    private String profileThumbPic;
    @SerializedName("email")
    private String email;
    @SerializedName("mobile")
    private String mobile;
    @SerializedName("country_code")
    private String country_code;
    /**
     * The key keeps the server's spelling. The Java field may be renamed as long as the annotation
     * value stays the same.
     */
    @SerializedName("is_email_varified")
    private boolean is_email_varified;
    /**
     * A boolean despite its name; false when the key is absent.
     */
    @SerializedName("is_mobile_no")
    private boolean is_mobile_no;
    @SerializedName("created")
    private String created;
    /**
     * yyyy-MM-dd, optionally followed by "T" and a time.
     */
    @SerializedName("dob")
    private String dob;
    /**
     * Age text the trip list sets from dob for its row binding.
     */
    @SerializedName("age")
    private String age;
    @SerializedName("total_reviews")
    private int totalReviews;
    /**
     * Gson accepts a JSON number or a numeric string such as "4.5" here. A missing key leaves 0.0.
     */
    @SerializedName("average_rating")
    private float averageRating;
    @SerializedName("delete_status")
    private boolean deleteStatus;
    /**
     * setLiked changes only this object; nothing in this class sends the change anywhere.
     */
    @SerializedName("is_liked")
    private boolean liked;
    /**
     * Bounds of the price slider in the filter screen.
     */
    @SerializedName("min_per_day")
    private int min_per_day;
    /**
     * Like min_per_day, it reads as 0 when the key is absent.
     */
    @SerializedName("max_per_day")
    private int max_per_day;
    /**
     * Stays null unless the JSON carries a general_settings object. getGeneralSettings then
     * returns null, so callers reading the Stripe key or chat greeting through it must check for
     * null.
     */
    @SerializedName("general_settings")
    private ModelGeneralSetting generalSettings;

    public int getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getProfilePic() {
        return profilePic;
    }

    public String getProfileThumbPic() {
        return profileThumbPic;
    }

    public String getEmail() {
        return email;
    }

    /**
     * The setters change this instance only. JSON already written from it keeps the old values
     * until it is written again.
     */
    public void setEmail(String email) {
        this.email = email;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCountry_code() {
        return country_code;
    }

    public void setCountry_code(String country_code) {
        this.country_code = country_code;
    }

    public boolean getIs_email_varified() {
        return is_email_varified;
    }

    public void setIs_email_varified(boolean is_email_varified) {
        this.is_email_varified = is_email_varified;
    }

    public boolean getIs_mobile_no() {
        return is_mobile_no;
    }

    public void setIs_mobile_no(boolean is_mobile_no) {
        this.is_mobile_no = is_mobile_no;
    }

    public String getCreated() {
        return created;
    }

    public String getDob() {
        return dob;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public int getTotalReviews() {
        return totalReviews;
    }

    public float getAverageRating() {
        return averageRating;
    }

    public boolean isDeleteStatus() {
        return deleteStatus;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }

    public int getMin_per_day() {
        return min_per_day;
    }

    public int getMax_per_day() {
        return max_per_day;
    }

    public ModelGeneralSetting getGeneralSettings() {
        return generalSettings;
    }
}

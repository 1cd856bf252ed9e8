/*
 * Read-only Gson model of a product owner's identity, picture, phone and deletion flag. Gson fills
 * the fields from the annotated keys, and the class exposes them through getters only.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

/**
 * Owner of a booked product ("ProductOwner").
 */
public class ModelProductUserInfo {

    /**
     * A missing or null id reads as 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    /**
     * Kept as the raw string from the JSON, and nothing in this class turns it into a URL.
     */
    @SerializedName("profile_pic")
    private String profilePic;
    @SerializedName("mobile")
    private String mobile;
    /**
     * False when absent; a JSON number here fails deserialization.
     */
    @SerializedName("delete_status")
    private boolean deleteStatus;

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

    public String getMobile() {
        return mobile;
    }

    public boolean isDeleteStatus() {
        return deleteStatus;
    }
}

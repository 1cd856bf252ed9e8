package com.lorvera.greenmoov.models;

import android.net.Uri;

import com.google.gson.annotations.SerializedName;

/**
 * Photo of the product's state at departure or arrival: a booking's DEPART and ARRIVE entries
 * and the response of updateBookingImage. An empty one is the "add photo" slot.
 */
public class ModelProductStateImage {

    @SerializedName("id")
    private int id;
    @SerializedName("image_url")
    private String imageUrl;
    /**
     * Photo just taken on the device; never part of the JSON.
     */
    private transient Uri imageUri;

    public ModelProductStateImage() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setImageUri(Uri imageUri) {
        this.imageUri = imageUri;
    }
}

/*
 * Read-only Gson model of a product's id, name, image, terms and vehicle-control flag. Gson fills
 * the fields reflectively from the annotated keys, and the class has no setters.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

/**
 * The product of a booking ("Product") or of a notification.
 */
public class ModelProductInfo {

    /**
     * A primitive int, so a missing or null id reads as 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("terms_of_use")
    private String termsOfUse;
    /**
     * False when the key is absent, and a JSON number in its place fails deserialization.
     */
    @SerializedName("activate_vehicle_control")
    private boolean activateVehicleControl;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getTermsOfUse() {
        return termsOfUse;
    }

    public boolean isActivateVehicleControl() {
        return activateVehicleControl;
    }
}

/*
 * Read-only view of a saved payment card decoded by Gson. It holds the id, a default flag stored
 * as an int, the expiry month and year as ints, the brand, the card number text and the brand
 * image.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ModelCardData {

    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("is_default")
    private int is_default;
    @Expose
    @SerializedName("exp_month")
    private int exp_month;
    @Expose
    @SerializedName("exp_year")
    private int exp_year;
    @Expose
    @SerializedName("brand")
    private String brand;
    @Expose
    @SerializedName("card_no")
    private String card_no;
    @Expose
    @SerializedName("brand_image")
    private String brand_image;

    public String getId() {
        return id;
    }

    public int getIs_default() {
        return is_default;
    }

    public int getExp_month() {
        return exp_month;
    }

    public int getExp_year() {
        return exp_year;
    }

    public String getBrand() {
        return brand;
    }

    public String getCard_no() {
        return card_no;
    }

    public String getBrand_image() {
        return brand_image;
    }

}

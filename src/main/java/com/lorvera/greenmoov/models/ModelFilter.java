/*
 * Describes one filter entry decoded by Gson: id, English and French titles, icon type, emoji,
 * image, and a value string that can be changed after decoding.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

public class ModelFilter {
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;
    @SerializedName("title_fr")
    private String titleFr;
    @SerializedName("icon_type")
    private String iconType;
    @SerializedName("emoji")
    private String emoji;
    @SerializedName("image")
    private String image;
    /**
     * Starts as "0". Gson builds the object through the implicit no-arg constructor, so a response
     * without a value key keeps "0", and setValue can change it later.
     */
    @SerializedName("value")
    private String value = "0";

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleFr() {
        return titleFr;
    }

    public String getIconType() {
        return iconType;
    }

    public String getEmoji() {
        return emoji;
    }

    public String getImage() {
        return image;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}

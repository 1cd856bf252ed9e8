/*
 * Represents a category with an id, English and French titles, a map image, an emoji and an image.
 * It can be filled by Gson from JSON or built in code through the no-arg constructor and setters.
 * As a Parcelable, it writes id first and then title, title_fr, map_image, emoji and image in that
 * order, and the Parcel constructor must read them back in the same order.
 */
package com.lorvera.greenmoov.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelCategoriesData implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("map_image")
    private String map_image;

    @SerializedName("emoji")
    private String emoji;

    @SerializedName("title_fr")
    private String title_fr;

    @SerializedName("image")
    private String image;

    public String getImage() {
        return image;
    }

    /**
     * Lets code create a category without JSON and fill it through the setters. Because this
     * constructor exists, Gson also uses it when decoding.
     */
    public ModelCategoriesData() {
    }

    /**
     * Reads in Parcel order, which differs from declaration order (title_fr comes before
     * map_image). Keep both sides aligned when adding a field, or later values land in the wrong
     * fields.
     */
    protected ModelCategoriesData(Parcel in) {
        id = in.readInt();
        title = in.readString();
        title_fr = in.readString();
        map_image = in.readString();
        emoji = in.readString();
        image = in.readString();
    }

    public static final Creator<ModelCategoriesData> CREATOR = new Creator<ModelCategoriesData>() {
        @Override
        public ModelCategoriesData createFromParcel(Parcel in) {
            return new ModelCategoriesData(in);
        }

        @Override
        public ModelCategoriesData[] newArray(int size) {
            return new ModelCategoriesData[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getMap_image() {
        return map_image;
    }

    public String getEmoji() {
        return emoji;
    }

    public String getTitle() {
        return title;
    }

    public String getTitle_fr() {
        return title_fr;
    }

    public void setMap_image(String map_image) {
        this.map_image = map_image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setEmoji(String emoji) {
        this.emoji = emoji;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitle_fr(String title_fr) {
        this.title_fr = title_fr;
    }

    /**
     * Returns 0 because none of the fields holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(title_fr);
        dest.writeString(map_image);
        dest.writeString(emoji);
        dest.writeString(image);
    }
}

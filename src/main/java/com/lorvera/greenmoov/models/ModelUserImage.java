/*
 * Describes one user image by id, full image and thumbnail. It is built directly or by Gson from
 * JSON, and passed between Android components as a Parcelable, with writeToParcel and the Parcel
 * constructor sharing an order of one int followed by two Strings.
 */
package com.lorvera.greenmoov.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ModelUserImage implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("image")
    private String image;

    @SerializedName("thumb_pic")
    private String thumbPic;

    protected ModelUserImage(Parcel in) {
        id = in.readInt();
        image = in.readString();
        thumbPic = in.readString();
    }

    public static final Creator<ModelUserImage> CREATOR = new Creator<ModelUserImage>() {
        @Override
        public ModelUserImage createFromParcel(Parcel in) {
            return new ModelUserImage(in);
        }

        @Override
        public ModelUserImage[] newArray(int size) {
            return new ModelUserImage[size];
        }
    };

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getThumbPic() {
        return thumbPic;
    }

    /**
     * Public constructor for building an image in code; the thumb_pic argument is stored in
     * thumbPic.
     */
    public ModelUserImage(int id, String image, String thumb_pic) {
        this.id = id;
        this.image = image;
        this.thumbPic = thumb_pic;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order id, image, thumbPic matches the reads in the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(image);
        dest.writeString(thumbPic);
    }
}

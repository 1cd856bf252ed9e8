package com.lorvera.greenmoov.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Guide user carried by a Person map point. It holds no data of its own.
 */
public class ModelGuideUser implements Parcelable {

    protected ModelGuideUser(Parcel in) {
    }

    public static final Creator<ModelGuideUser> CREATOR = new Creator<ModelGuideUser>() {
        @Override
        public ModelGuideUser createFromParcel(Parcel in) {
            return new ModelGuideUser(in);
        }

        @Override
        public ModelGuideUser[] newArray(int size) {
            return new ModelGuideUser[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}

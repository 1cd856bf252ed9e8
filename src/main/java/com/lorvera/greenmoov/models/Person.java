/*
 * Pairs a map position with a name and a guide user object, and makes the set Parcelable so it can
 * be passed between Android components. The position is fixed at construction as a LatLng. The
 * position and the other fields are written and read as a Parcelable, two Strings and a nested
 * Parcelable, in one shared order.
 */
package com.lorvera.greenmoov.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

public class Person implements Parcelable {


    /**
     * Final, so the position cannot change after construction.
     */
    private final LatLng mPosition;
    private String name;
    private ModelGuideUser modelGuideUser;
    private  String twitterHandle;

    public Person(double lat, double lng, String name, ModelGuideUser modelGuideUser) {
        this.name = name;
        this.twitterHandle = twitterHandle;
        mPosition = new LatLng(lat, lng);
        this.modelGuideUser= modelGuideUser;
    }


    /**
     * Reads in the writeToParcel order. The class loaders let Android find the nested Parcelable
     * types, and a null written for modelGuideUser comes back as null.
     */
    protected Person(Parcel in) {
        mPosition = in.readParcelable(LatLng.class.getClassLoader());
        name = in.readString();
        twitterHandle = in.readString();
        modelGuideUser = in.readParcelable(ModelGuideUser.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mPosition, flags);
        dest.writeString(name);
        dest.writeString(twitterHandle);
        dest.writeParcelable(modelGuideUser, flags);
    }

    public static final Creator<Person> CREATOR = new Creator<Person>() {
        @Override
        public Person createFromParcel(Parcel in) {
            return new Person(in);
        }

        @Override
        public Person[] newArray(int size) {
            return new Person[size];
        }
    };

    /**
     * Returns the stored guide user, or null when that field is null.
     */
    public ModelGuideUser getObject(){
        if(modelGuideUser != null){
            return modelGuideUser;
        }else{
            return null;
        }
    }
}

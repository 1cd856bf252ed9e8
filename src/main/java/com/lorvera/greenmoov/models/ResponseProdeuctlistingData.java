package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

/**
 * One product of productList (the class name keeps its spelling). Coordinates are strings the
 * map parses as doubles.
 */
public class ResponseProdeuctlistingData {

    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("image")
    private String image;
    @SerializedName("pro_latitude")
    private String pro_latitude;
    @SerializedName("pro_longitude")
    private String pro_longitude;
    @SerializedName("electric_status")
    private boolean electric_status;
    @SerializedName("security_status")
    private boolean security_status;
    /**
     * The product's category; its map_image is the marker icon and must not be null.
     */
    @SerializedName("categories")
    private ModelCategoriesData categories;
    @SerializedName("user")
    private UserBean user;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPro_latitude() {
        return pro_latitude;
    }

    public String getPro_longitude() {
        return pro_longitude;
    }

    public boolean isElectric_status() {
        return electric_status;
    }

    public boolean isSecurity_status() {
        return security_status;
    }

    public ModelCategoriesData getCategories() {
        return categories;
    }

    public UserBean getUser() {
        return user;
    }

    /**
     * The product's owner, bound to the product rows.
     */
    public static class UserBean {

        @SerializedName("first_name")
        private String first_name;
        @SerializedName("last_name")
        private String last_name;
        @SerializedName("profile_thumb_pic")
        private String profile_thumb_pic;

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getProfile_thumb_pic() {
            return profile_thumb_pic;
        }
    }
}

package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Option price types of optionProducts. Type 1 shows its title, 2 a flat price, others a price
 * per day; equal min and max prices also show the title.
 */
public class ResponseProductOptions {

    @SerializedName("data")
    private ArrayList<DataBean> data;

    public ArrayList<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        @SerializedName("id")
        private int id;
        @SerializedName("title")
        private String title;
        @SerializedName("min_price")
        private float minPrice;
        @SerializedName("max_price")
        private float maxPrice;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public float getMinPrice() {
            return minPrice;
        }

        public float getMaxPrice() {
            return maxPrice;
        }
    }
}

/*
 * Read-only Gson model of a station, filled from the id and title keys and exposed through getters
 * only.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

/**
 * A pickup station, bound to row_station_name.
 */
public class ModelAirport {

    /**
     * A missing or null id reads as 0.
     */
    @SerializedName("id")
    private int id;
    @SerializedName("title")
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}

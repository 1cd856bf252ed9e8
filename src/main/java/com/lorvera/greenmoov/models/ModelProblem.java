/*
 * Read-only Gson model of a problem and its advice, filled only by deserialization from the title
 * and description keys.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

/**
 * A known problem with its advice, from getResolutionsList.
 */
public class ModelProblem {

    @SerializedName("title")
    private String title;
    /**
     * Null when the JSON lacks the key.
     */
    @SerializedName("description")
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }
}

package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Products of productList, for the home map and carousel and for search. message is shown when
 * the list is empty.
 */
public class ResponseProductListing {

    @SerializedName("data")
    private ArrayList<ResponseProdeuctlistingData> prodeuctlistings;
    @SerializedName("message")
    private String message;

    public ArrayList<ResponseProdeuctlistingData> getProdeuctlistings() {
        return prodeuctlistings;
    }

    public String getMessage() {
        return message;
    }
}

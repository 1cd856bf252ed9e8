/*
 * Read-only Gson model of one review: its title and comment, the reviewer's thumbnail, the rating
 * and the traveller id.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

/**
 * A review in ResponseReviewList, bound to row_review_list.
 */
public class ModelReview {

    @SerializedName("title")
    private String title;
    @SerializedName("comment")
    private String comment;
    @SerializedName("profile_thumb_pic")
    private String profileThumbPic;
    /**
     * Held as text, so a JSON number such as 4 is stored as "4", and consumers must parse it to
     * get a number.
     */
    @SerializedName("rating")
    private String rating;
    /**
     * Missing or null reads as 0.
     */
    @SerializedName("traveller_id")
    private int travellerId;

    public String getTitle() {
        return title;
    }

    public String getComment() {
        return comment;
    }

    public String getProfileThumbPic() {
        return profileThumbPic;
    }

    public String getRating() {
        return rating;
    }

    public int getTravellerId() {
        return travellerId;
    }
}

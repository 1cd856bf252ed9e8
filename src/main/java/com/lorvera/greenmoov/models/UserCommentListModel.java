/*
 * Gson fills this model from a user-comments response: a total count and a list of DataBean rows,
 * each one review with its author's names and picture, title, text, rating and creation time.
 * Values are set through their SerializedName keys and handed back by the getters unchanged, so
 * nothing is parsed or checked here.
 */
package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reviews about a user, from usercommentList. data must be present (empty as []).
 */
public class UserCommentListModel {

    /**
     * Read from its own key, so it need not match the size of data; an absent key leaves it 0.
     */
    @SerializedName("total_comment")
    private int total_comment;
    @SerializedName("data")
    private ArrayList<DataBean> data;

    public int getTotal_comment() {
        return total_comment;
    }

    public ArrayList<DataBean> getData() {
        return data;
    }

    /**
     * One review. Every field except id stays a String, so callers must parse rating and created
     * themselves.
     */
    public static class DataBean {

        @SerializedName("id")
        private int id;
        @SerializedName("profile_pic")
        private String profile_pic;
        @SerializedName("title")
        private String title;
        @SerializedName("comment")
        private String comment;
        @SerializedName("first_name")
        private String first_name;
        @SerializedName("last_name")
        private String last_name;
        /**
         * Shown as sent, e.g. "4.0".
         */
        @SerializedName("rating")
        private String rating;
        /**
         * yyyy-MM-dd'T'HH:mm:ss.
         */
        @SerializedName("created")
        private String created;

        public int getId() {
            return id;
        }

        public String getProfile_pic() {
            return profile_pic;
        }

        public String getTitle() {
            return title;
        }

        public String getComment() {
            return comment;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getRating() {
            return rating;
        }

        public String getCreated() {
            return created;
        }
    }
}

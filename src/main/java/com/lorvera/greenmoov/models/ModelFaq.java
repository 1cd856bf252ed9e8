package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

/**
 * A question and its answer in ResponseFaq, bound to row_faq_list.
 */
public class ModelFaq {

    @SerializedName("question")
    private String question;
    @SerializedName("answer")
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}

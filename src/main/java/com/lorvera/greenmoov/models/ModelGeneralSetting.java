package com.lorvera.greenmoov.models;

import com.google.gson.annotations.SerializedName;

/**
 * Server settings from settingData, kept by SessionManager. The same object is the user's
 * general_settings, which carries the Stripe key and the admin chat greeting.
 */
public class ModelGeneralSetting {

    @SerializedName("terms_condition")
    private String terms_condition;
    @SerializedName("confidentiality")
    private String confidentiality;
    @SerializedName("stripe_publishable_key")
    private String stripePublishableKey;
    /**
     * First message posted into a new admin chat.
     */
    @SerializedName("chat_admin_info")
    private String chatAdminInfo;

    public String getTerms_condition() {
        return terms_condition;
    }

    public String getConfidentiality() {
        return confidentiality;
    }

    public String getStripePublishableKey() {
        return stripePublishableKey;
    }

    /**
     * Named with a double t, as the callers spell it.
     */
    public String gettChatAdminInfo() {
        return chatAdminInfo;
    }
}

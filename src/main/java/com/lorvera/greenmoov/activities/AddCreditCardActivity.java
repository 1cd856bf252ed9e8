/*
 * Collects a card from the card input widget, sends its number, expiry and CVC to the server, and
 * hands the newest stored card back to the caller. Tapping register reads the card from the
 * widget. An unusable card shows a red banner; a usable one goes through callAddCardApi to
 * CardPresenter, which answers in onAddCardSuccess. A null answer starts a token refresh through
 * OauthLoginPresenter, and onOauthSuccess then sends the same card again, so the card field must
 * keep its value across that round trip.
 */
package com.lorvera.greenmoov.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.apiPresenter.CardPresenter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.databinding.ActivityAddCreditCardBinding;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.interfaces.ICardView;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.models.ModelCardInfo;
import com.lorvera.greenmoov.models.ResponseCard;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.storage.SessionManager;
import com.stripe.android.model.Card;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Adds a card typed in the card widget. On success it returns RESULT_OK with the new card as the
 * Parcelable extra "carddetails" (read by the booking summary and the chat payment).
 */
public class AddCreditCardActivity extends BaseActivity implements View.OnClickListener, ICardView, IOauthView {

    private ActivityAddCreditCardBinding binding;
    private CardPresenter cardPresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    /**
     * The card last read by the register button. It is kept in a field so the retry after a token
     * refresh sends the same values without reading the widget again.
     */
    private Card card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_credit_card);

        // Each presenter is given this activity as its view, so its results come back to the
        // ICardView and IOauthView callbacks below.
        cardPresenter = new CardPresenter();
        cardPresenter.setView(this);
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        binding.ivBack.setOnClickListener(this);
        binding.btnRegisterCard.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btnRegisterCard:
                // Null while the number, expiry or CVC is missing or invalid.
                card = binding.cardInputWidget.getCard();
                if (card == null) {
                    Alerter.create(this)
                            .setText("Veuillez saisir une carte valide")
                            .setBackgroundColorRes(R.color.colorRed)
                            .show();
                } else {
                    callAddCardApi();
                }
                break;
        }
    }

    private void callAddCardApi() {
        // Offline, no request is built and the shared network alert is shown instead.
        if (NetworkAlertUtility.isInternetConnection(this)) {
            HashMap<String, RequestBody> map = new HashMap<>();
            // Every field is a text part typed multipart/form-data. Month and year are ints turned
            // into strings, so expiry month 7 is sent as "7".
            map.put("card_number", RequestBody.create(MediaType.parse("multipart/form-data"), card.getNumber()));
            map.put("exp_month", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(card.getExpMonth())));
            map.put("exp_year", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(card.getExpYear())));
            map.put("cvc", RequestBody.create(MediaType.parse("multipart/form-data"), card.getCvc()));

            ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(this);
            HashMap<String, String> header = new HashMap<>();
            // The header value is the token type, a space and the access token, e.g. "Bearer abc"
            // for type Bearer and token abc.
            header.put("Authorization", oauthLogin.getToken_type() + " " + oauthLogin.getAccess_token());

            cardPresenter.addNewCard(this, map, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * A null add-card response means the token expired: refresh it, then onOauthSuccess sends the
     * card again.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection2(this)) {
            ResponseOauthLogin oauthLogin = SessionManager.getTokenDetail(this);
            HashMap<String, RequestBody> map = new HashMap<>();
            map.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            map.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            map.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            // The refresh request sends the stored refresh token and the current authorization
            // header; onOauthSuccess receives the answer.
            map.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), oauthLogin.getRefresh_token()));

            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", oauthLogin.getToken_type() + " " + oauthLogin.getAccess_token());

            oauthLoginPresenter.oauthLogin(this, map, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    // region ICardView
    /**
     * The added card is the last one of the returned list.
     */
    @Override
    public void onAddCardSuccess(ResponseCard response) {
        if (response == null) {
            callRefreshToken();
        } else {
            Intent intent = new Intent();
            ArrayList<ModelCardInfo> cards = response.getCardsList();
            if (cards != null && !cards.isEmpty()) {
                // The new card is taken from the end of the list, so with three cards returned,
                // index 2 is sent back.
                intent.putExtra("carddetails", cards.get(cards.size() - 1));
            }
            // RESULT_OK is set even when the list is null or empty, and then the intent has no
            // "carddetails" extra, so callers must handle a missing extra.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    @Override
    public void onCardListSuccess(ResponseCard response) {
    }

    @Override
    public void onCardDefaultSuccess(ResponseDefault response) {
    }

    @Override
    public void onDeleteCardSuccess(ResponseDefault response) {
    }
    // endregion

    // region IOauthView
    @Override
    public void onOauthSuccess(ResponseOauthLogin response) {
        // The token is saved before the retry because callAddCardApi builds its header from the
        // stored access token.
        SessionManager.saveTokenDetail(this, response);
        callAddCardApi();
    }

    @Override
    public void onSocialLoginRegister(String oauthType) {
    }
    // endregion
}

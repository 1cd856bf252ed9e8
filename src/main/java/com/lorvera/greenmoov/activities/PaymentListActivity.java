/*
 * Shows the signed-in user's saved payment cards and lets them add a card, make one the default or
 * delete one. onResume fetches the list through CardPresenter. Tapping a row stores the card's id
 * and position, then opens a bottom sheet whose actions use those stored values. Presenter
 * callbacks treat a null response as a failed authorization: the pending request is recorded in
 * API_AFTER_REFRESH_TOKEN, the token is refreshed through OauthLoginPresenter, and onOauthSuccess
 * saves the new token and repeats that request.
 */
package com.lorvera.greenmoov.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.adapters.CardListAdapter;
import com.lorvera.greenmoov.apiPresenter.CardPresenter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.databinding.ActivityPaymentListBinding;
import com.lorvera.greenmoov.databinding.CardsListBottomBinding;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.interfaces.ICardView;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.models.ModelCardInfo;
import com.lorvera.greenmoov.models.ResponseCard;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.storage.SessionManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.tapadoo.alerter.Alerter;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PaymentListActivity extends BaseActivity implements View.OnClickListener, ICardView, IOauthView, CardListAdapter.CardListAdapterClickListener {

    /**
     * Data-binding handle for activity_payment_list, assigned in onCreate before anything else
     * reads it.
     */
    private ActivityPaymentListBinding binding;
    private CardPresenter cardPresenter;
    private OauthLoginPresenter oauthLoginPresenter;

    /**
     * Backing list shared by reference with cardListAdapter, so it is refilled in place rather
     * than replaced.
     */
    private ArrayList<ModelCardInfo> cardsList;
    private CardListAdapter cardListAdapter;
    /**
     * Id of the card last tapped, sent as card_id by makeCardDefault and deleteCard; empty until
     * onPositionClick runs.
     */
    private String currentCardId = "";
    /**
     * Index into cardsList of the last tapped card; -1 until onPositionClick sets it, so the menu
     * and bottom sheet must not open before a tap.
     */
    private int currentCardPosition = -1;
    /**
     * Names the request to repeat after a token refresh ("CARD_LIST", "CARD_DEFAULT" or
     * "CARD_DELETE"); any other value, including the initial empty string, makes onOauthSuccess
     * only save the token.
     */
    private String API_AFTER_REFRESH_TOKEN = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_payment_list);

        Window window = getWindow();
        // Lets the layout extend under the system bars, which is why bottomWhiteView is resized
        // below to keep content clear of the navigation area.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        cardPresenter = new CardPresenter();
        cardPresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        cardsList = new ArrayList<>();
        cardListAdapter = new CardListAdapter(cardsList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.rvCardList.setLayoutManager(linearLayoutManager);
        binding.rvCardList.setItemAnimator(new DefaultItemAnimator());
        binding.rvCardList.setAdapter(cardListAdapter);

        // Runs once after the first layout pass, when the window and navigation bar state can be
        // queried; the listener removes itself first so later layouts do not resize again.
        binding.rlMainPayment.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.rlMainPayment.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.bottomWhiteView.getLayoutParams();
                // Without soft keys the spacer keeps its layout height; with them it becomes 16
                // when isEdgeToEdgeEnabled returns 2, otherwise 48, both passed through
                // getPixelValue.
                if (hasSoftKeys(PaymentListActivity.this)) {
                    int edgeToEdgeStatus = isEdgeToEdgeEnabled(PaymentListActivity.this);
                    if (edgeToEdgeStatus == 2) {
                        params1.height = getPixelValue(PaymentListActivity.this, 16);
                    } else {
                        params1.height = getPixelValue(PaymentListActivity.this, 48);
                    }
                }
                binding.bottomWhiteView.setLayoutParams(params1);
            }
        });

    }

    /**
     * Reloading here rather than in onCreate refreshes the list when returning from
     * AddCreditCardActivity.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getCardsList();
    }

    @Override
    public Context getContext() {
        return PaymentListActivity.this;
    }

    /**
     * Sends an empty parameter map; only the Authorization header identifies the user. The header
     * joins token type and access token with a space, so a type of "Bearer" and token "abc" give
     * "Bearer abc".
     */
    private void getCardsList() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin token = SessionManager.getTokenDetail(this);

            HashMap<String, RequestBody> params = new HashMap<>();
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", token.getToken_type() + " " + token.getAccess_token());
            cardPresenter.getCardList(this, params, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Exchanges the stored refresh token for new credentials. It still sends the old access token
     * as the header, and its result arrives in onOauthSuccess, which replays the call named by
     * API_AFTER_REFRESH_TOKEN.
     */
    private void callRefreshToken() {
        // Uses isInternetConnection2, unlike the other requests, which use isInternetConnection.
        if (NetworkAlertUtility.isInternetConnection2(this)) {
            ResponseOauthLogin token = SessionManager.getTokenDetail(this);

            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            params.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            params.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), token.getRefresh_token()));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", token.getToken_type() + " " + token.getAccess_token());
            oauthLoginPresenter.oauthLogin(this, params, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Depends on currentCardId having been set by onPositionClick; the presenter reports back
     * through onCardDefaultSuccess.
     */
    private void makeCardDefault() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin token = SessionManager.getTokenDetail(this);

            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("card_id", RequestBody.create(MediaType.parse("multipart/form-data"), currentCardId));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", token.getToken_type() + " " + token.getAccess_token());
            cardPresenter.makeCardDefault(this, params, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Called only after the user confirms in RemovCardDialog; the result comes back through
     * onDeleteCardSuccess.
     */
    private void deleteCard() {
        if (NetworkAlertUtility.isInternetConnection(this)) {
            ResponseOauthLogin token = SessionManager.getTokenDetail(this);

            HashMap<String, RequestBody> params = new HashMap<>();
            params.put("card_id", RequestBody.create(MediaType.parse("multipart/form-data"), currentCardId));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", token.getToken_type() + " " + token.getAccess_token());
            cardPresenter.deleteCard(this, params, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(this);
        }
    }

    /**
     * Builds a popup menu alternative to the bottom sheet, restyling both item titles with a
     * colour span and the app font before showing it.
     */
    private void showOverflowMenu(View view) {
        PopupMenu popup = new PopupMenu(this, view);
        popup.getMenuInflater().inflate(R.menu.menu_cards_list, popup.getMenu());
        MenuItem menuSetDefault = popup.getMenu().findItem(R.id.setAsDefault);
        MenuItem menuDeleteCard = popup.getMenu().findItem(R.id.deleteCard);
        Typeface font = ResourcesCompat.getFont(this, R.font.sf_pro_display_regular);

        SpannableString spannableSetDefault = new SpannableString(menuSetDefault.toString());
        spannableSetDefault.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorHaveLockBlue2)), 0, spannableSetDefault.length(), 0);
        spannableSetDefault.setSpan(font, 0, spannableSetDefault.length(), 0);
        menuSetDefault.setTitle(spannableSetDefault);

        // Hides "set as default" for the card already marked default, where the flag is the string
        // "1"; reading currentCardPosition requires a prior tap.
        menuSetDefault.setVisible(!cardsList.get(currentCardPosition).getIsDefault().equals("1"));

        SpannableString spannableDeleteCard = new SpannableString(menuDeleteCard.toString());
        spannableDeleteCard.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.colorMonza)), 0, spannableDeleteCard.length(), 0);
        spannableDeleteCard.setSpan(font, 0, spannableDeleteCard.length(), 0);
        menuDeleteCard.setTitle(spannableDeleteCard);

        // Delete goes through the confirmation dialog, while set-as-default sends the request
        // right away; returning true marks every click handled.
        popup.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.deleteCard:
                    RemovCardDialog();
                    break;
                case R.id.setAsDefault:
                    makeCardDefault();
                    break;
            }
            return true;
        });
        popup.show();
    }

    /**
     * Builds the card-action sheet each time it is called, so visibility changes made for one card
     * do not carry over to the next.
     */
    private void showChardListBottomSheet() {
        BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(this, R.style.AppBottomSheetDialogTheme);
        CardsListBottomBinding cardsListBottomBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.cards_list_bottom, null, false);

        // For the default card the set-default row is removed, so the delete row takes the
        // top-rounded background and becomes the sheet's top edge.
        if (cardsList.get(currentCardPosition).getIsDefault().equals("1")) {
            cardsListBottomBinding.tvSetDefault.setVisibility(View.GONE);
            cardsListBottomBinding.tvDeleteCard.setBackground(ContextCompat.getDrawable(this, R.drawable.rectangle_solid_white_top_rounded_16));
        }

        // Each action dismisses the sheet before starting its request or dialog, so the sheet does
        // not stay open behind the progress bar or confirmation.
        cardsListBottomBinding.tvSetDefault.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            makeCardDefault();
        });
        cardsListBottomBinding.tvDeleteCard.setOnClickListener(v -> {
            mBottomSheetDialog.dismiss();
            RemovCardDialog();
        });

        mBottomSheetDialog.setContentView(cardsListBottomBinding.getRoot());
        mBottomSheetDialog.show();
    }

    /**
     * Calls finish after the default back handling, so the activity is closed in both cases.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Handles the add-card and back buttons by view id; other ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnAddNewCard:
                startActivity(new Intent(this, AddCreditCardActivity.class));
                break;
            case R.id.ivBack:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onErrorToast(String message) {
    }

    @Override
    public void onAddCardSuccess(ResponseCard response) {

    }

    /**
     * A null response is the signal for failed authorization: record the retry target and refresh
     * the token. Any non-null response reloads the list to show the change.
     */
    @Override
    public void onDeleteCardSuccess(ResponseDefault response) {
        if (response == null) {
            API_AFTER_REFRESH_TOKEN = "CARD_DELETE";
            callRefreshToken();
        } else {
            getCardsList();
        }
    }

    @Override
    public void onCardDefaultSuccess(ResponseDefault response) {
        if (response == null) {
            API_AFTER_REFRESH_TOKEN = "CARD_DEFAULT";
            callRefreshToken();
        } else {
            getCardsList();
        }
    }

    /**
     * A null response starts a token refresh and leaves the current list untouched.
     */
    @Override
    public void onCardListSuccess(ResponseCard response) {
        if (response == null) {
            API_AFTER_REFRESH_TOKEN = "CARD_LIST";
            callRefreshToken();
        } else {
            // Clear then addAll keeps the same list object the adapter holds; assigning a new list
            // here would leave the adapter showing old data.
            cardsList.clear();
            cardsList.addAll(response.getCardsList());

            if (!cardsList.isEmpty()) {
                binding.tvNoCardAdded.setVisibility(View.GONE);
                binding.rvCardList.setVisibility(View.VISIBLE);
                cardListAdapter.notifyDataSetChanged();
            } else {
                binding.tvNoCardAdded.setVisibility(View.VISIBLE);
                binding.rvCardList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSocialLoginRegister(String success) {

    }

    /**
     * Saves the new token first, because the request replayed next reads the token back from
     * SessionManager.
     */
    @Override
    public void onOauthSuccess(ResponseOauthLogin response) {
        SessionManager.saveTokenDetail(this, response);
        switch (API_AFTER_REFRESH_TOKEN) {
            case "CARD_LIST":
                getCardsList();
                break;
            case "CARD_DEFAULT":
                makeCardDefault();
                break;
            // A delete is not resent directly; the confirmation dialog is shown again, and the
            // request is only resent after the user confirms once more.
            case "CARD_DELETE":
                RemovCardDialog();
                break;
        }
    }

    @Override
    public void enableLoadingBar(boolean enable, String msg) {
        if (enable) loadProgressBar(this, msg);
        else dismissProgressBar();
    }

    @Override
    public void onError(String error) {
        Alerter.create(this)
                .setText(error)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    /**
     * Shows a warning with the server message; OK both closes the dialog and runs
     * UserLogoutDeleteAccount, and back or outside taps close it without logging out.
     */
    @Override
    public void dialogAccountDeactivate(String error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(error);
        builder.setCancelable(true);
        builder.setPositiveButton(
                getString(R.string.btn_ok),
                (dialog, id) -> {
                    dialog.cancel();
                    UserLogoutDeleteAccount();
                });
        AlertDialog alert11 = builder.create();

        // Button colour is set in the show listener because the dialog's buttons exist only once
        // it is shown.
        alert11.setOnShowListener(arg0 -> {
            alert11.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButton));
        });
        alert11.show();
    }

    /**
     * Stores both id and position before the sheet opens, since every later action reads these
     * fields rather than the position argument.
     */
    @Override
    public void onPositionClick(View view, int adapterPosition) {
        currentCardId = cardsList.get(adapterPosition).getId();
        this.currentCardPosition = adapterPosition;

        showChardListBottomSheet();
    }

    /**
     * Confirmation dialog for deleting currentCardId; the buttons are created with null listeners
     * and given custom ones after show.
     */
    private void RemovCardDialog() {
        android.app.AlertDialog.Builder builder1 = new android.app.AlertDialog.Builder(this);//alert for confirm to delete
        builder1.setTitle(R.string.warning_status1);
        builder1.setMessage(R.string.warning_status_msg);

        String positiveText = getString(R.string.btn_confirm);
        String negativeText = getString(R.string.btn_cancel);

        builder1.setPositiveButton(positiveText, null);
        builder1.setNegativeButton(negativeText, null);

        final android.app.AlertDialog alertDialog = builder1.create();

        // show must come before getButton, which gives null until the dialog has been shown, so
        // the styling and listeners below depend on this order.
        alertDialog.show();


        final Button PositiveButton = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        final Button NegativeButton = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);

        PositiveButton.setTextColor(getResources().getColor(R.color.promotion_color));
        NegativeButton.setTextColor(getResources().getColor(R.color.price_color));

        PositiveButton.setAllCaps(false);
        NegativeButton.setAllCaps(false);

        // setTextSize with a bare number uses scaled-pixel units, so both buttons are 16sp.
        PositiveButton.setTextSize(16);
        NegativeButton.setTextSize(16);

        // Cancels the dialog before sending the delete request.
        PositiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
                deleteCard();
            }
        });

        NegativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.cancel();
            }
        });

    }

}

/*
 * Lets a user add extra guide hours to an existing booking, once a default payment card is on
 * file. The booking id, hourly guide price, current total and first name arrive as intent extras.
 * Each resume fetches the card list, and its success picks the default card and fills the screen
 * through setData. The plus and minus buttons move hourCount along a fixed ladder from 1 to 90 and
 * recompute the cost, and confirm either opens card entry or posts the booking edit. When a
 * presenter callback gets null, the screen records which call to repeat in
 * API_AFTER_REFRESH_TOKEN, refreshes the OAuth token, and onOauthSuccess replays that call.
 */
package com.lorvera.greenmoov.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.apiPresenter.BookingPresenter;
import com.lorvera.greenmoov.apiPresenter.CardPresenter;
import com.lorvera.greenmoov.apiPresenter.NotificationPresenter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.databinding.ActivityAddTimeTravelBinding;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.interfaces.IBookingView;
import com.lorvera.greenmoov.interfaces.ICardView;
import com.lorvera.greenmoov.interfaces.INotificationView;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.models.ModelCardInfo;
import com.lorvera.greenmoov.models.ModelPaymentIntent;
import com.lorvera.greenmoov.models.ModelProductStateImage;
import com.lorvera.greenmoov.models.ResponseBookingData;
import com.lorvera.greenmoov.models.ResponseBookingList;
import com.lorvera.greenmoov.models.ResponseCard;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseNotificationsList;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.storage.SessionManager;
import com.tapadoo.alerter.Alerter;

import java.util.HashMap;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the view for four presenters at once, so every callback of all four interfaces must be
 * implemented here, even the ones this screen ignores.
 */
public class AddTimeTravelActivity extends BaseActivity implements View.OnClickListener,
        IOauthView, IBookingView, INotificationView, ICardView {

    private ActivityAddTimeTravelBinding binding;
    /**
     * Taken from the intent extra, or -1 when absent, and sent unchanged as booking_id.
     */
    private int bookingId;
    /**
     * Price of one extra hour; every cost on this screen is hourCount times this value.
     */
    private float guidePrice;
    /**
     * Always one of 1, 2, 4, 6, 12, 18, 24, 42, 60 or 90, since only the ladder steps in
     * addMoreTime and reduceSomeTime change it.
     */
    private int hourCount = 1;
    /**
     * Cached product of hourCount and guidePrice, recomputed after every step, shown on screen and
     * sent as additional_hours_price.
     */
    private float extraHoursCost = 0.0f;
    private String firstName;
    private OauthLoginPresenter oauthLoginPresenter;
    /**
     * Names the call to replay after a token refresh: "CARD_LIST", "ADD_TIME",
     * "SEND_NOTIFICATION", or empty for none. Only one call can be pending, so a later null
     * response overwrites an earlier tag.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    private BookingPresenter bookingPresenter;
    private CardPresenter cardPresenter;
    private NotificationPresenter notificationPresenter;
    /**
     * Stays null until a card list arrives with an entry marked default; while null, confirm opens
     * card entry instead of posting the edit.
     */
    private ModelCardInfo defaultCard = null;
    /**
     * Booking total before the extra hours; it is never changed, so each request adds the extra
     * cost to the same base.
     */
    private float totalCost;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarGradient(AddTimeTravelActivity.this, R.drawable.status_bar_full_gradient_bg);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_time_travel);
        bookingId = getIntent().getIntExtra("booking_id", -1);
        guidePrice = getIntent().getFloatExtra("guide_price", 0.0f);
        totalCost = getIntent().getFloatExtra("total_cost", 0.0f);
        firstName = getIntent().getStringExtra("first_name");
        // Gives the cost for the starting single hour, so the value is set even before any step
        // button is pressed.
        extraHoursCost = hourCount * guidePrice;

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        bookingPresenter = new BookingPresenter();
        bookingPresenter.setView(this);

        notificationPresenter = new NotificationPresenter();
        notificationPresenter.setView(this);

        cardPresenter = new CardPresenter();
        cardPresenter.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches on every resume, so a card just added in AddCreditCardActivity is picked up on
        // return.
        getCardsList();
    }

    private void getCardsList() {
        if (NetworkAlertUtility.isInternetConnection(AddTimeTravelActivity.this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(AddTimeTravelActivity.this);

            HashMap<String, RequestBody> params = new HashMap<>();
            HashMap<String, String> header = new HashMap<>();
            // Expects a stored token; the header value is the token type, a space, then the access
            // token.
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            // The body map is empty; the result comes back through onCardListSuccess.
            cardPresenter.getCardList(this, params, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(AddTimeTravelActivity.this);
        }
    }

    private void setData() {
        // Replaces the #USER# marker in the string resource with the first name from the intent.
        binding.tvTitle.setText(getString(R.string.text_visit_more_with_guide).replace("#USER#", firstName));
        // The plus button looks enabled below 90 and the minus button above 1. These only set the
        // initial images, and the step methods update them when the ladder ends are crossed.
        if (hourCount < 90) binding.ibPlus.setImageResource(R.drawable.selector_counter_plus_selected);
        else binding.ibPlus.setImageResource(R.drawable.selector_counter_plus);

        if (hourCount > 1) binding.ibMinus.setImageResource(R.drawable.selector_counter_minus_selected);
        else binding.ibMinus.setImageResource(R.drawable.selector_counter_minus);

        // Formats with the default locale, so 100.0 shows as "100.00€", or as "100,00€" in locales
        // that use a decimal comma.
        binding.tvTotalCost.setText(String.format(Locale.getDefault(), "%.2f", extraHoursCost).concat("\u20ac"));
        // Below 6 hours only an hour count is shown. From 6 up the count is shown in 6-hour days
        // with an hours line, for example 18 hours gives 3 days plus a line showing 18.
        if (hourCount < 6) {
            binding.tvHourEquivalent.setVisibility(View.GONE);
            if (hourCount == 1) {
                binding.tvDayHourCount.setText(String.format(Locale.getDefault(), getString(R.string.text_additional_hour), hourCount));
            } else {
                binding.tvDayHourCount.setText(String.format(Locale.getDefault(), getString(R.string.text_additional_hours), hourCount));
            }
        } else {
            binding.tvHourEquivalent.setVisibility(View.VISIBLE);
            // Integer division leaves no remainder here, because every ladder value from 6 up is a
            // multiple of 6 (for example 42 / 6 = 7 and 90 / 6 = 15).
            int days = hourCount / 6;
            if (days == 1) {
                binding.tvHourEquivalent.setText(String.format(Locale.getDefault(), getString(R.string.text_equal_hours), hourCount));
                binding.tvDayHourCount.setText(String.format(Locale.getDefault(), getString(R.string.text_additional_day), days));
            } else {
                binding.tvHourEquivalent.setText(String.format(Locale.getDefault(), getString(R.string.text_equal_hours), hourCount));
                binding.tvDayHourCount.setText(String.format(Locale.getDefault(), getString(R.string.text_additional_days), days));
            }
        }

        if (defaultCard != null) {
            binding.tvCardName.setText("cb ".concat(defaultCard.getBrand()));
            binding.tvCardNumber.setText("•••• •••• •••• ".concat(defaultCard.getLast4()));
            // Brand names must match exactly; any other brand keeps the image set in the layout.
            switch (defaultCard.getBrand()) {
                case "American Express":
                    binding.ivCard.setImageResource(R.drawable.american);
                    break;
                case "MasterCard":
                    binding.ivCard.setImageResource(R.drawable.master);
                    break;
                case "Visa":
                    binding.ivCard.setImageResource(R.drawable.visa_transparent);
                    break;
                default:
                    break;
            }
        }
    }

    private void openURL() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("https://www.google.com"));
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.ibPlus:
                addMoreTime();
                break;
            case R.id.ibMinus:
                reduceSomeTime();
                break;
            case R.id.btnConfirm:
                // With no default card, confirm leads to card entry, and the refetch in onResume
                // finds the new card when the user returns.
                if (defaultCard == null) startAddCardActivity();
                else callAddTimeApi();
                break;
            case R.id.tvTermsAndConditions:
                openURL();
                break;
            case R.id.rl_info:
                dialog_summery_booking();
                break;
        }
    }

    private void startAddCardActivity() {
        startActivity(new Intent(AddTimeTravelActivity.this, AddCreditCardActivity.class));
    }

    private void callAddTimeApi() {
        // Computed per request so that a retry does not add the extra hours twice
        float newTotalCost = totalCost + (hourCount * guidePrice);
        if (NetworkAlertUtility.isInternetConnection2(AddTimeTravelActivity.this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(AddTimeTravelActivity.this);

            HashMap<String, RequestBody> params = new HashMap<>();
            // Values go as text parts. String.valueOf(float) is not locale-formatted, so 100.0 is
            // sent as "100.0" while the screen shows two decimals.
            params.put("additional_hours", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(hourCount)));
            params.put("additional_hours_price", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(extraHoursCost)));
            // For example, a total of 150.0 with 4 hours at 25.0 sends "250.0".
            params.put("total_cost", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(newTotalCost)));
            params.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(bookingId)));
            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            // The outcome comes back through onEditBookingSuccess, where a null result starts a
            // refresh and replay.
            bookingPresenter.editBookingDetails(AddTimeTravelActivity.this, params, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(AddTimeTravelActivity.this);
        }
    }

    private void sendNotification() {
        // The result arrives in onSendNotification.
        if (NetworkAlertUtility.isInternetConnection(AddTimeTravelActivity.this))
            notificationPresenter.sendNotification(AddTimeTravelActivity.this);
        else
            NetworkAlertUtility.showNetworkFailureAlert(AddTimeTravelActivity.this);
    }

    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection2(AddTimeTravelActivity.this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(AddTimeTravelActivity.this);

            HashMap<String, RequestBody> params = new HashMap<>();
            // Posts the refresh grant fields together with the current authorization header; the
            // new token comes back through onOauthSuccess.
            params.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            params.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            params.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            params.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), responseOauthLogin.getRefresh_token()));

            HashMap<String, String> header = new HashMap<>();
            header.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());
            oauthLoginPresenter.oauthLogin(AddTimeTravelActivity.this, params, header);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(AddTimeTravelActivity.this);
        }
    }

    private void addMoreTime() {
        // Steps up the ladder. At 90 no case matches, so the count stays, but the cost and labels
        // below are still rewritten.
        switch (hourCount) {
            case 1:
                // Leaving 1 makes decrement possible, so the minus image switches to its enabled
                // look.
                binding.ibMinus.setImageResource(R.drawable.selector_counter_minus_selected);
                hourCount = 2;
                break;
            case 2:
                hourCount = 4;
                break;
            case 4:
                hourCount = 6;
                break;
            case 6:
                hourCount = 12;
                break;
            case 12:
                hourCount = 18;
                break;
            case 18:
                hourCount = 24;
                break;
            case 24:
                hourCount = 42;
                break;
            case 42:
                hourCount = 60;
                break;
            case 60:
                // Reaching 90, the top of the ladder, switches the plus image back to its plain
                // look.
                binding.ibPlus.setImageResource(R.drawable.selector_counter_plus);
                hourCount = 90;
                break;
        }
        // For example, 12 hours at 25.0 gives 300.0, shown as "300.00€".
        extraHoursCost = hourCount * guidePrice;
        int days = hourCount / 6;
        binding.tvTotalCost.setText(String.format(Locale.getDefault(), "%.2f", extraHoursCost).concat("\u20ac"));
        // days below 1 means hourCount is under 6, so only the hour label is shown and the
        // equivalent line is hidden.
        if (days < 1) {
            binding.tvHourEquivalent.setVisibility(View.GONE);
            if (hourCount == 1) {
                binding.tvDayHourCount.setText(String.format(Locale.getDefault(), getString(R.string.text_additional_hour), hourCount));
            } else {
                binding.tvDayHourCount.setText(String.format(Locale.getDefault(), getString(R.string.text_additional_hours), hourCount));
            }
        } else {
            if (days == 1) {
                binding.tvHourEquivalent.setVisibility(View.VISIBLE);
                binding.tvHourEquivalent.setText(String.format(Locale.getDefault(), getString(R.string.text_equal_hours), hourCount));
                binding.tvDayHourCount.setText(String.format(Locale.getDefault(), getString(R.string.text_additional_day), days));
            } else {
                binding.tvHourEquivalent.setVisibility(View.VISIBLE);
                binding.tvHourEquivalent.setText(String.format(Locale.getDefault(), getString(R.string.text_equal_hours), hourCount));
                binding.tvDayHourCount.setText(String.format(Locale.getDefault(), getString(R.string.text_additional_days), days));
            }
        }
    }

    private void reduceSomeTime() {
        // Mirror of addMoreTime going down the ladder. At 1 no case matches, so the count stays at
        // 1.
        switch (hourCount) {
            case 2:
                // Back at 1 there is nothing left to remove, so the minus image returns to its
                // plain look.
                binding.ibMinus.setImageResource(R.drawable.selector_counter_minus);
                hourCount = 1;
                break;
            case 4:
                hourCount = 2;
                break;
            case 6:
                hourCount = 4;
                break;
            case 12:
                hourCount = 6;
                break;
            case 18:
                hourCount = 12;
                break;
            case 24:
                hourCount = 18;
                break;
            case 42:
                hourCount = 24;
                break;
            case 60:
                hourCount = 42;
                break;
            case 90:
                // Leaving 90 makes increment possible again, so the plus image switches to its
                // enabled look.
                binding.ibPlus.setImageResource(R.drawable.selector_counter_plus_selected);
                hourCount = 60;
                break;
        }

        // Recomputed from the new count, for example 60 down to 42 hours at 25.0 gives 1050.0.
        extraHoursCost = hourCount * guidePrice;
        int days = hourCount / 6;
        binding.tvTotalCost.setText(String.format(Locale.getDefault(), "%.2f", extraHoursCost).concat("\u20ac"));
        if (days < 1) {
            binding.tvHourEquivalent.setVisibility(View.GONE);
            if (hourCount == 1) {
                binding.tvDayHourCount.setText(String.format(Locale.getDefault(), getString(R.string.text_additional_hour), hourCount));
            } else {
                binding.tvDayHourCount.setText(String.format(Locale.getDefault(), getString(R.string.text_additional_hours), hourCount));
            }
        } else {
            if (days == 1) {
                binding.tvHourEquivalent.setVisibility(View.VISIBLE);
                binding.tvHourEquivalent.setText(String.format(Locale.getDefault(), getString(R.string.text_equal_hours), hourCount));
                binding.tvDayHourCount.setText(String.format(Locale.getDefault(), getString(R.string.text_additional_day), days));
            } else {
                binding.tvHourEquivalent.setVisibility(View.VISIBLE);
                binding.tvHourEquivalent.setText(String.format(Locale.getDefault(), getString(R.string.text_equal_hours), hourCount));
                binding.tvDayHourCount.setText(String.format(Locale.getDefault(), getString(R.string.text_additional_days), days));
            }
        }
    }

    private void dialog_summery_booking() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(R.string.details_title_of_fee)
                .setMessage(R.string.details_of_fee_description)
                .setCancelable(true)
                .setPositiveButton(R.string.btn_i_understand, (dialogInterface, which) -> dialogInterface.dismiss())
                .create();
        // The dialog's buttons exist only once it is shown, so their styling is applied in the
        // show listener instead of right after create().
        dialog.setOnShowListener(dialogInterface -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(AddTimeTravelActivity.this.getResources().getColor(R.color.btn_action_positive));
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setAllCaps(false);
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextSize(16);
        });
        dialog.show();
    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        // The new token is saved first so the replayed call builds its header from it.
        SessionManager.saveTokenDetail(AddTimeTravelActivity.this, responseOauthLogin);
        // Each case clears the tag before replaying, so a second null response sets a new tag
        // instead of repeating a stale one; an empty tag replays nothing.
        switch (API_AFTER_REFRESH_TOKEN) {
            case "CARD_LIST":
                API_AFTER_REFRESH_TOKEN = "";
                getCardsList();
                break;
            case "ADD_TIME":
                API_AFTER_REFRESH_TOKEN = "";
                callAddTimeApi();
                break;
            case "SEND_NOTIFICATION":
                API_AFTER_REFRESH_TOKEN = "";
                sendNotification();
                break;
        }
    }

    @Override
    public Context getContext() {
        return AddTimeTravelActivity.this;
    }

    @Override
    public void enableLoadingBar(boolean isEnable, String message) {
        // Presenters toggle the shared progress bar from BaseActivity through this method.
        if (isEnable) loadProgressBar(AddTimeTravelActivity.this, message);
        else dismissProgressBar();
    }

    @Override
    public void onError(String error) {
        // Presenter errors appear as a red Alerter banner over this activity.
        Alerter.create(AddTimeTravelActivity.this).setText(error).setBackgroundColorRes(R.color.colorRed).show();
    }

    /**
     * Toast-style errors from the presenters are ignored on this screen.
     */
    @Override
    public void onErrorToast(String error) {

    }

    @Override
    public void dialogAccountDeactivate(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(AddTimeTravelActivity.this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(message);
        builder.setCancelable(true);
        // Confirming the warning closes the dialog and then runs UserLogoutDeleteAccount.
        builder.setPositiveButton(getString(R.string.btn_ok), (dialog, id) -> {
            dialog.cancel();
            UserLogoutDeleteAccount();
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(dialog -> alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.alertDialogButton)));
        alertDialog.show();
    }

    /**
     * Login and booking callbacks this screen never triggers are left empty; only
     * onEditBookingSuccess does work among the booking results.
     */
    @Override
    public void onSocialLoginRegister(String message) {

    }

    @Override
    public void onBookingListSuccess(ResponseBookingList responseBookingList) {

    }

    @Override
    public void onBookingIntentSuccess(ModelPaymentIntent modelPaymentIntent) {

    }

    @Override
    public void onBookingSuccess(ResponseBookingData responseBookingData) {

    }

    @Override
    public void onBookingDetailsSuccess(ResponseBookingData responseBookingData) {

    }

    @Override
    public void onCancelBookingByClientSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public void onEditBookingSuccess(ResponseBookingData responseBookingData) {
        // A null result is handled as an expired session: after the refresh, callAddTimeApi runs
        // again and recomputes the total from the unchanged totalCost.
        if (responseBookingData == null) {
            API_AFTER_REFRESH_TOKEN = "ADD_TIME";
            callRefreshToken();
        } else {
            // On success the notification is requested, the server message is shown as a green
            // banner, and the screen closes.
            sendNotification();
            Alerter.create(AddTimeTravelActivity.this).setText(responseBookingData.getMessage()).setBackgroundColorRes(R.color.color_green).show();
            AddTimeTravelActivity.this.onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // Finishes explicitly after the default back handling, so leaving by the back icon or
        // after a successful edit always ends this activity.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onBookingImageUpdateSuccess(ModelProductStateImage modelProductStateImage) {

    }

    @Override
    public void onBookingImageDeleteSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public void onSendNotification(ResponseDefault responseDefault) {
        // A non-null response needs no action; only null starts a refresh that resends the
        // notification.
        if (responseDefault == null) {
            API_AFTER_REFRESH_TOKEN = "SEND_NOTIFICATION";
            callRefreshToken();
        }
    }

    @Override
    public void onNotificationListSuccess(ResponseNotificationsList responseNotificationsList) {

    }

    @Override
    public void onNotificationCountSuccess(ResponseDefault responseDefault) {

    }

    /**
     * Adding a card happens in AddCreditCardActivity, so this callback is unused here.
     */
    @Override
    public void onAddCardSuccess(ResponseCard responseCard) {

    }

    @Override
    public void onCardListSuccess(ResponseCard responseCard) {
        // A null response triggers a refresh with "CARD_LIST" queued, so onOauthSuccess fetches
        // the list again.
        if (responseCard == null) {
            API_AFTER_REFRESH_TOKEN = "CARD_LIST";
            callRefreshToken();
        } else {
            if (responseCard.getCardsList() != null && !responseCard.getCardsList().isEmpty()) {
                for (int i = 0; i < responseCard.getCardsList().size(); i++) {
                    // Cards are marked default by the string "1". If several are marked, the last
                    // one in the list wins; if none is, defaultCard keeps its earlier value, which
                    // is null on first load.
                    if (responseCard.getCardsList().get(i).getIsDefault().equals("1")) {
                        defaultCard = responseCard.getCardsList().get(i);
                    }
                }
            }
            // setData runs only from here, so the title, cost and count labels are filled only
            // after a card list has loaded successfully.
            setData();
        }
    }

    /**
     * Card default, delete and extra-payment results are not used by this screen, so these
     * callbacks stay empty.
     */
    @Override
    public void onCardDefaultSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public void onDeleteCardSuccess(ResponseDefault responseDefault) {

    }

    @Override
    public void onExtraIntentSuccess(ModelPaymentIntent modelPaymentIntent) {

    }

    @Override
    public void onExtraPaymentConfirmSuccess(ResponseDefault responseDefault) {

    }
}

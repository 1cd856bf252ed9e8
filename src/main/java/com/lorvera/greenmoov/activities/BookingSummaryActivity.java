/*
 * Shows a summary of the booking kept in the session, computes its total price, and takes the user
 * through card payment before sending the booking to the server. Each resume fetches the saved
 * cards, picks the default one and only then fills the screen through setData. Confirming either
 * opens the add-card screen or asks the server for a payment intent. An intent with no decline
 * code confirms the booking at once as paid; otherwise a Stripe recovery flow may start card
 * authentication, and onActivityResult turns its outcome into a paid or unpaid status before
 * confirming. The four callbacks that treat a null response as an expired token record the call to
 * repeat in API_AFTER_REFRESH_TOKEN, refresh the token, and onOauthSuccess replays that call once.
 */
package com.lorvera.greenmoov.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.adapters.SummaryOptionsAdapter;
import com.lorvera.greenmoov.apiPresenter.BookingPresenter;
import com.lorvera.greenmoov.apiPresenter.CardPresenter;
import com.lorvera.greenmoov.apiPresenter.NotificationPresenter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.databinding.ActivityBookingSummaryBinding;
import com.lorvera.greenmoov.extra.AppLanguageSetting;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.interfaces.IBookingView;
import com.lorvera.greenmoov.interfaces.ICardView;
import com.lorvera.greenmoov.interfaces.INotificationView;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.models.ModelBookingData;
import com.lorvera.greenmoov.models.ModelCardInfo;
import com.lorvera.greenmoov.models.ModelPaymentIntent;
import com.lorvera.greenmoov.models.ModelProductStateImage;
import com.lorvera.greenmoov.models.ResponseBookingData;
import com.lorvera.greenmoov.models.ResponseBookingList;
import com.lorvera.greenmoov.models.ResponseCard;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseNotificationsList;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.models.ResponseProductDetailsModel;
import com.lorvera.greenmoov.storage.SessionManager;
import com.stripe.android.ApiResultCallback;
import com.stripe.android.PaymentAuthConfig;
import com.stripe.android.PaymentConfiguration;
import com.stripe.android.PaymentIntentResult;
import com.stripe.android.Stripe;
import com.stripe.android.model.ConfirmPaymentIntentParams;
import com.stripe.android.model.PaymentIntent;
import com.stripe.android.model.StripeIntent;
import com.tapadoo.alerter.Alerter;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the view for four presenters, so all network results come back through the interface
 * callbacks below; the fields that follow carry state between these asynchronous steps.
 */
public class BookingSummaryActivity extends BaseActivity implements View.OnClickListener, IBookingView, IOauthView, INotificationView, ICardView {

    /**The view binding of the activity*/
    private ActivityBookingSummaryBinding binding;
    /**The booking summary instance*/
    private ModelBookingData bookingSummary;

    /**The request code value to obtain info from card activity*/
    public static final int REQUEST_CARDACTIVTY = 1281;
    /**
     * Value sent as "status" by confirmGuideReservation. It is set to "1" when the intent has no
     * decline code or Stripe reports Succeeded or RequiresCapture, and to "0" for any other Stripe
     * outcome. Every path that confirms a booking sets it first.
     */
    String payement_status = "0";

    /**The model booking payment intent instance*/
    private ModelPaymentIntent bookingPaymentIntent;

    /**The booking presenter variable instance*/
    private BookingPresenter bookingPresenter;
    /**The Oauth login presenter variable instance*/
    private OauthLoginPresenter oauthLoginPresenter;
    /**The notification presenter variable instance*/
    private NotificationPresenter notificationPresenter;
    /**The card presenter variable instance*/
    private CardPresenter cardPresenter;

    /**The modelcard default card instance*/
    private ModelCardInfo defaultCard = null;
    Boolean Crad_flag = false;

    /**Name of the API call to repeat once the token has been refreshed*/
    private String API_AFTER_REFRESH_TOKEN = "";

    /** Instance of the Stripe */
    private Stripe stripe;

    /**
     * Returns the activity itself, which the presenters use as their context for requests and
     * dialogs.
     */
    @Override
    public Context getContext() { return BookingSummaryActivity.this; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any view is touched below or in setData.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_summary);

        Window window = getWindow();
        // These flags let the content draw behind the system bars, which is why the global layout
        // listener further down resizes bottomWhiteView to keep the bottom of the screen clear.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // This instance is read by every later step and is also written to: setData stores the
        // computed total cost in it, and getBookingIntent and confirmGuideReservation read that
        // total back.
        bookingSummary = SessionManager.getBookingSummary(BookingSummaryActivity.this);

        //Setting the view of all the presenters
        bookingPresenter = new BookingPresenter();
        // Each presenter gets its view before any request is made, because results are delivered
        // only through that view.
        bookingPresenter.setView(this);
        Crad_flag=false;
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        notificationPresenter = new NotificationPresenter();
        notificationPresenter.setView(this);

        cardPresenter = new CardPresenter();
        cardPresenter.setView(this);

        // The whole localized sentence is shown, but only the terms part of it becomes a
        // clickable, underlined span.
        SpannableString termsConditionSpannableString = new SpannableString(getResources().getString(R.string.text_accept_terms_and_conditions_sale));
        ClickableSpan tcc = new ClickableSpan() {
            @Override
            public void onClick( View widget ) {
                // The link target is the terms URL read from the general settings kept by
                // SessionManager, not from the string itself.
                openExternalWebView(SessionManager.getGeneralSetting(BookingSummaryActivity.this).getTerms_condition());
            }

            @Override
            public void updateDrawState( TextPaint ds ) {
                super.updateDrawState( ds );
                ds.setUnderlineText( true );
                // Context.getColor(int) exists only from API 23, so on older devices the link
                // stays underlined but keeps the default text color.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ds.setColor(getColor(R.color.colorWhite));
                }
            }
        };
        // The span bounds come from searching words in the localized string. In French it runs
        // from "Conditions" through the end of "utilisation" (index + 11, its length). Otherwise
        // it runs from "Terms" through the end of "Conditions" (index + 10). If "utilisation"
        // starts at 40, the exclusive end is 51. The resource must contain these words, since
        // indexOf returns -1 and setSpan rejects such a range.
        if (AppLanguageSetting.getDefaultLanguageCode().equals("fr")) {
            termsConditionSpannableString.setSpan(tcc, getString(R.string.text_accept_terms_and_conditions_sale).indexOf("Conditions"),
                    (getString(R.string.text_accept_terms_and_conditions_sale).indexOf("utilisation")+11), 0);
        } else {
            termsConditionSpannableString.setSpan(tcc, getString(R.string.text_accept_terms_and_conditions_sale).indexOf("Terms"),
                    (getString(R.string.text_accept_terms_and_conditions_sale).indexOf("Conditions")+10), 0);
        }
        // LinkMovementMethod is what lets the ClickableSpan receive taps. The transparent
        // highlight hides the colored box that would otherwise flash over the pressed text.
        binding.tearmsCondtionId.setText( termsConditionSpannableString );
        binding.tearmsCondtionId.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tearmsCondtionId.setHighlightColor(Color.TRANSPARENT);

        // The spacer height is adjusted only after the first layout pass, when the window insets
        // that hasSoftKeys and isEdgeToEdgeEnabled inspect are available.
        binding.llBookingSummary.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so the adjustment runs once and later layouts
                // do not repeat it.
                binding.llBookingSummary.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.bottomWhiteView.getLayoutParams();
                // Only devices with soft navigation keys get a new height: getPixelValue of 16
                // when isEdgeToEdgeEnabled returns 2, otherwise 48. Without soft keys, the height
                // from the layout is set back unchanged.
                if (hasSoftKeys(BookingSummaryActivity.this)) {
                    if (isEdgeToEdgeEnabled(BookingSummaryActivity.this) == 2) {
                        params.height = getPixelValue(BookingSummaryActivity.this,16);
                    } else {
                        params.height = getPixelValue(BookingSummaryActivity.this,48);
                    }
                }
                binding.bottomWhiteView.setLayoutParams(params);
            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
        // The card list is fetched on every resume, including after returning from the add-card
        // screen. The summary itself is only drawn once this request answers, through
        // onCardListSuccess or onError, both of which call setData.
        getCardsList();
    }

    /**This function is used for fetching the card list */
    private void getCardsList() {
        // Without a connection only an alert is shown, so setData never runs and the summary stays
        // empty until the next resume.
        if (NetworkAlertUtility.isInternetConnection(BookingSummaryActivity.this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(BookingSummaryActivity.this);

            HashMap<String, RequestBody> hashMap = new HashMap<>();
            HashMap<String, String> headers = new HashMap<>();
            // The header is the stored token type and access token joined by one space. If the
            // token has expired, the presenter reports null and onCardListSuccess starts the
            // refresh.
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            // No form fields are needed here; the empty map only fills the presenter's request
            // signature.
            cardPresenter.getCardList(BookingSummaryActivity.this, hashMap, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(BookingSummaryActivity.this);
        }
    }

    /**This function is used for setting up of all the data */
    private void setData() {
        // Dates and times are shown exactly as stored in the summary, joined as "date · time".
        binding.tvStartDateTime.setText(bookingSummary.getStartDate().concat(" · ").concat(bookingSummary.getStartTime()));
        binding.tvArrivalAddress.setText(bookingSummary.getArrivalAddress());
        binding.tvEndDateTime.setText(bookingSummary.getEndDate().concat(" · ").concat(bookingSummary.getEndTime()));
        binding.productnameid.setText(getString(R.string.order_confier_title).concat("\n").concat(bookingSummary.getProductName()));

        // The duration label uses the first unit that applies, in this order: weeks, then days,
        // then hours, in plural or singular. For example, 0 weeks and 3 days formats
        // text_total_days with 3. Both one hour and zero of every unit end up on the singular hour
        // text.
        String totalDays = "";
        if (bookingSummary.getTotalWeeks() > 1) {
            totalDays = String.format(getString(R.string.text_total_weeks), bookingSummary.getTotalWeeks());
        } else if (bookingSummary.getTotalWeeks() == 1) {
            totalDays = String.format(getString(R.string.text_total_week), bookingSummary.getTotalWeeks());
        } else if (bookingSummary.getTotalDays() > 1) {
            totalDays = String.format(getString(R.string.text_total_days), bookingSummary.getTotalDays());
        } else if (bookingSummary.getTotalDays() == 1) {
            totalDays = String.format(getString(R.string.text_total_day), bookingSummary.getTotalDays());
        } else if (bookingSummary.getTotalHours() > 1) {
            totalDays = totalDays.concat(String.format(getString(R.string.text_total_hours), bookingSummary.getTotalHours()));
        } else if (bookingSummary.getTotalHours() == 1) {
            totalDays = totalDays.concat(getString(R.string.text_total_hour));
        } else {
            totalDays = totalDays.concat(getString(R.string.text_total_hour));
        }

        // The total starts from the guide price every time setData runs and then adds selected
        // options, caution, pickup and SIM. Repeated calls, for example after several errors,
        // therefore recompute it rather than add to an old value.
        float totalCost = bookingSummary.getGuidePrice();

        if(bookingSummary.getProductOptions() != null && !bookingSummary.getProductOptions().isEmpty()){
            ArrayList<ResponseProductDetailsModel.DataBean.Product_optionBeans> optionBeansArrayList = new ArrayList<>();
            for(ResponseProductDetailsModel.DataBean.Product_optionBeans option : bookingSummary.getProductOptions()){
                if(option.isSelected()){
                    optionBeansArrayList.add(option);
                    // A selected option adds its total price when that is present and non-empty,
                    // otherwise its unit price. The euro sign is stripped and the comma made a
                    // dot, so "12,50€" adds 12.50. Any other text makes Float.parseFloat throw out
                    // of setData.
                    if(!((option.getTotalPrice() != null) && !option.getTotalPrice().isEmpty())){
                        totalCost += Float.parseFloat(option.getPrice().replace("€", "").replace(",","."));
                    }else{
                        totalCost += Float.parseFloat(option.getTotalPrice().replace("€", "").replace(",","."));
                    }
                }
            }

            // The adapter lists only selected options, and the list is wired only when the booking
            // has options at all.
            SummaryOptionsAdapter summaryOptionsAdapter = new SummaryOptionsAdapter(BookingSummaryActivity.this, optionBeansArrayList);
            binding.rvOptions.setLayoutManager(new LinearLayoutManager(BookingSummaryActivity.this));
            binding.rvOptions.setItemAnimator(new DefaultItemAnimator());
            binding.rvOptions.setAdapter(summaryOptionsAdapter);
        }

        binding.tvTotalDays.setText(totalDays);
        // The price row shows only the guide price, with two decimals in the device locale, so a
        // French device shows a decimal comma.
        binding.tv6HoursPerDay.setVisibility(View.GONE);
        binding.tvTotalPrice.setText(String.format(Locale.getDefault(), "%.2f", bookingSummary.getGuidePrice()).concat(" EUR"));

        if (bookingSummary.isCautionStatus()) {
            binding.rlCaution.setVisibility(View.VISIBLE);
            binding.tvCautionRefund.setVisibility(View.VISIBLE);
            // The caution string is parsed like option prices, with spaces also trimmed, and is
            // added to the total because it is charged with the booking.
            float cautionAmount = Float.parseFloat(bookingSummary.getCautionAmount().replace("€","").replace(",",".").trim());
            totalCost+=cautionAmount;
            binding.tvCautionPrice.setText(String.format(Locale.getDefault(), "%.2f", cautionAmount).concat(" EUR"));
        } else {
            binding.rlCaution.setVisibility(View.GONE);
            binding.tvCautionRefund.setVisibility(View.GONE);
        }
        if (bookingSummary.isPickupOption()) {
            // The pickup label carries the flight number in brackets, and its price joins the
            // total only when the pickup option is on.
            binding.tvPickupOption.setText(getString(R.string.lbl_airport_pickup_options).concat(" (").concat(bookingSummary.getFlightNumber()).concat(")"));
            binding.llPickupOption.setVisibility(View.VISIBLE);
            binding.tvPickupPrice.setText(String.format(Locale.getDefault(), "%.2f", bookingSummary.getPickupPrice()).concat(" EUR"));
            totalCost+=bookingSummary.getPickupPrice();
        } else {
            binding.llPickupOption.setVisibility(View.GONE);
        }
        if (bookingSummary.isSimOption()) {
            binding.llSimOption.setVisibility(View.VISIBLE);
            binding.tvSimPrice.setText(String.format(Locale.getDefault(), "%.2f", bookingSummary.getSimPrice()).concat(" EUR"));
            totalCost+=bookingSummary.getSimPrice();
        } else {
            binding.llSimOption.setVisibility(View.GONE);
        }

        // The total is stored back as text so the payment and booking requests reuse it. Parsing
        // it to a double and formatting with "##.##" keeps at most two decimals and drops trailing
        // zeros, so 125.5 shows "125.5 €" and 120.0 shows "120 €", with the device's decimal
        // separator.
        bookingSummary.setTotalCost("".concat(String.valueOf(totalCost)));
        double total_pricedata = Double.parseDouble(bookingSummary.getTotalCost());
        DecimalFormat df = new DecimalFormat("##.##");
        final String price_total = df.format(total_pricedata);
        binding.tvTotalCost.setText(price_total.concat(" €"));

        // The separator appears only when at least one of the pickup or SIM rows is visible.
        if (bookingSummary.isPickupOption() || bookingSummary.isSimOption()) {
            binding.viewSeparator2.setVisibility(View.VISIBLE);
        } else {
            binding.viewSeparator2.setVisibility(View.GONE);
        }

        // The card row is filled only once a default card is known. Brand names must match
        // exactly; any other brand keeps the image defined in the layout.
        if (defaultCard != null) {
            binding.tvCardName.setText("cb ".concat(defaultCard.getBrand()));
            binding.tvCardNumber.setText("•••• •••• •••• ".concat(defaultCard.getLast4()));

            switch (defaultCard.getBrand()) {
                case "MasterCard":binding.ivCard.setImageResource(R.drawable.master);
                    break;
                case "Visa":binding.ivCard.setImageResource(R.drawable.visa_transparent);
                    break;
                case "American Express":binding.ivCard.setImageResource(R.drawable.american);
                    break;
            }
        }
        // Instant booking swaps the confirmation icon, button text and description. The same flag
        // is sent as accept_reservation_automatically when confirming.
        if (bookingSummary.isInstantBookingStatus()) {
            binding.ivConfirmReservation.setVisibility(View.VISIBLE);
            binding.tvConfirmReservation.setText(R.string.text_instant_booking);
            binding.tvBookingSummaryDescription.setText(R.string.text_instant_booking_summary_description);
        }else {
            binding.ivConfirmReservation.setVisibility(View.GONE);
            binding.tvConfirmReservation.setText(R.string.btn_text_confirm_reservation);
            binding.tvBookingSummaryDescription.setText(R.string.la_facturation_sera_effective_d_s_l_acceptation_de_la_demande_par_le_loueur_annulation_possible_voir_conditions_sur_www_greenmoov_app);
        }
    }



    @Override
    public void onClick(View view) {
        // The confirm button branches on the card. With no default card, the add-card screen is
        // opened, and its result continues in onActivityResult with getBookingIntent. With a card,
        // the payment intent is requested at once.
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.btnConfirmReservation:
                if (defaultCard == null) {
                    startAddCardActivity();
                } else {
                    getBookingIntent();
                }
                break;
            case R.id.rlTaxes:
                dialogBookingSummary();
                break;
        }
    }

    /**This function is used for showing a card creation page */
    private void startAddCardActivity() {
        // The request code lets onActivityResult tell this card result apart from Stripe's payment
        // results.
        startActivityForResult(new Intent(BookingSummaryActivity.this, AddCreditCardActivity.class), REQUEST_CARDACTIVTY);
    }

    /**This function is used for confirming the guide reservation */
    private void confirmGuideReservation() {
        // This is the last step of every payment path. It sends the booking with the current
        // payement_status and the intent stored by onBookingIntentSuccess, and the answer arrives
        // in onBookingSuccess.
        if (NetworkAlertUtility.isInternetConnection(BookingSummaryActivity.this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(BookingSummaryActivity.this);
            try {
                HashMap<String, RequestBody> hashMap = new HashMap<>();
                // Builds the shown date and time into one string, with the 'h' of the time made a
                // colon, so "14h30" becomes "14:30" after the 'T'.
                String datetimeStart = bookingSummary.getStartDate().concat("T").concat(bookingSummary.getStartTime().replace("h",":"));
                String datetimeEnd = bookingSummary.getEndDate().concat("T").concat(bookingSummary.getEndTime().replace("h",":"));

                // Parsing uses the device locale and time zone, so the month names in the stored
                // date must be in the device language; a mismatch throws ParseException, which the
                // catch below reports.
                SimpleDateFormat localFormatter = new SimpleDateFormat("dd MMMM yyyy'T'HH:mm");
                localFormatter.setTimeZone(TimeZone.getDefault());
                Date dateTimeStart = localFormatter.parse(datetimeStart);
                Date dateTimeEnd = localFormatter.parse(datetimeEnd);

                // The local times are re-expressed in UTC and then cut apart. Characters 0 to 10
                // give "yyyy-MM-dd" and 11 to 19 give "HH:mm:ss", so 14:30 local at UTC+1 is sent
                // as start_time "13:30:00".
                SimpleDateFormat utcFormatter = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
                utcFormatter.setTimeZone(TimeZone.getTimeZone("UTC"));

                String utcStartDateTime = utcFormatter.format(dateTimeStart);
                String utcEndDateTime = utcFormatter.format(dateTimeEnd);

                String startdate = utcStartDateTime.substring(0,10);
                String starttime = utcStartDateTime.substring(11,19);
                String enddate = utcEndDateTime.substring(0,10);
                String endtime = utcEndDateTime.substring(11,19);

                // Selected option ids are joined by commas, and the trailing comma is removed, so
                // ids 4 and 9 give "4,9". The JSON array carries title, total price and price type
                // for the same options. With no option selected, the fields are "" and "[]".
                if(bookingSummary.getProductOptions() != null && !bookingSummary.getProductOptions().isEmpty()){
                    JSONArray jsonArray = new JSONArray();
                    String optionIds = "";
                    for(ResponseProductDetailsModel.DataBean.Product_optionBeans option : bookingSummary.getProductOptions()){
                        // An object is created for every option, but only selected ones are put
                        // into the array.
                        JSONObject jsonObject = new JSONObject();
                        if(option.isSelected()){
                            optionIds = optionIds.concat(String.valueOf(option.getId())).concat(",");
                            jsonObject.put("title", option.getTitle());
                            jsonObject.put("price", option.getTotalPrice());
                            jsonObject.put("price_type_id", option.getPriceTypeId());
                            jsonArray.put(jsonObject);
                        }
                    }
                    if(optionIds.endsWith(",")){
                        optionIds = optionIds.substring(0, optionIds.length()-1);
                    }
                    hashMap.put("selected_option_ids", RequestBody.create( MediaType.parse("multipart/form-data"), optionIds));
                    hashMap.put("booking_product_options", RequestBody.create( MediaType.parse("multipart/form-data"), jsonArray.toString()));
                }
                if(bookingSummary.isCautionStatus()){
                    // The caution amount is sent as stored, without the euro and comma stripping
                    // that setData applies before parsing it.
                    hashMap.put("caution_amount", RequestBody.create( MediaType.parse("multipart/form-data"), bookingSummary.getCautionAmount()));
                }

                if(bookingSummary.isInstantBookingStatus()){
                    hashMap.put("accept_reservation_automatically", RequestBody.create( MediaType.parse("multipart/form-data"), String.valueOf(1)));
                }else {
                    hashMap.put("accept_reservation_automatically", RequestBody.create( MediaType.parse("multipart/form-data"), String.valueOf(0)));
                }
                hashMap.put("product_id", RequestBody.create( MediaType.parse("multipart/form-data"), String.valueOf(bookingSummary.getProductId())));
                // This is the paid or unpaid flag decided by the payment step that led here.
                hashMap.put("status", RequestBody.create( MediaType.parse("multipart/form-data"), payement_status));
                hashMap.put("start_date", RequestBody.create( MediaType.parse("multipart/form-data"), startdate));
                hashMap.put("start_time", RequestBody.create( MediaType.parse("multipart/form-data"), starttime));
                hashMap.put("end_date", RequestBody.create( MediaType.parse("multipart/form-data"), enddate));
                hashMap.put("end_time", RequestBody.create( MediaType.parse("multipart/form-data"), endtime));
                hashMap.put("arrival_address", RequestBody.create( MediaType.parse("multipart/form-data"), bookingSummary.getArrivalAddress()));
                hashMap.put("total_hours", RequestBody.create( MediaType.parse("multipart/form-data"), String.valueOf(bookingSummary.getTotalHours())));
                hashMap.put("total_days", RequestBody.create( MediaType.parse("multipart/form-data"), String.valueOf(bookingSummary.getTotalDays())));
                hashMap.put("total_weeks", RequestBody.create( MediaType.parse("multipart/form-data"), String.valueOf(bookingSummary.getTotalWeeks())));
                hashMap.put("custom_message", RequestBody.create( MediaType.parse("multipart/form-data"), bookingSummary.getCustomMessage()));

                // The total is reformatted with US symbols so the decimal separator is always a
                // dot, whatever the device locale: 125.456 becomes "125.46" and 120.0 becomes
                // "120".
                double price = Double.parseDouble(bookingSummary.getTotalCost());
                DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                final String price_updat = df.format(price);
                hashMap.put("total_cost", RequestBody.create( MediaType.parse("multipart/form-data"), "".concat(price_updat)));
                // Both values come from the intent stored by onBookingIntentSuccess, which must
                // have run first; otherwise the NullPointerException lands in the catch below.
                hashMap.put("payment_intent_id", RequestBody.create( MediaType.parse("multipart/form-data"), bookingPaymentIntent.getPaymentIntentId()));
                hashMap.put("booking_number", RequestBody.create( MediaType.parse("multipart/form-data"), bookingPaymentIntent.getBookingNumber()));



                HashMap<String, String> headers = new HashMap<>();
                headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

                // The presenter gets the whole multipart form and the auth header; a null result
                // later is treated as an expired token.
                bookingPresenter.confirmBooking(BookingSummaryActivity.this, hashMap, headers);
            } catch (Exception e){
                e.printStackTrace();
                dismissProgressBar();
                onErrorToast(String.valueOf(e.getMessage()));
            }
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(BookingSummaryActivity.this);
        }
    }

    @Override
    public void onAddCardSuccess(ResponseCard responseCard) {
    }

    @Override
    public void onBookingDetailsSuccess(ResponseBookingData responseBookingData) {
    }

    @Override
    public void onBookingListSuccess(ResponseBookingList responseBookingList) {
    }

    @Override
    public void onBookingImageUpdateSuccess(ModelProductStateImage modelBookingStateImage) {
    }

    @Override
    public void onBookingImageDeleteSuccess(ResponseDefault responseDefault) {
    }

    @Override
    public void onEditBookingSuccess(ResponseBookingData responseBookingData) {
    }

    @Override
    public void onCancelBookingByClientSuccess(ResponseDefault responseDefault) {
    }



    @Override
    public void onDeleteCardSuccess(ResponseDefault responseDefault) {
    }

    @Override
    public void onCardDefaultSuccess(ResponseDefault responseDefault) {
    }

    @Override
    public void onNotificationListSuccess(ResponseNotificationsList responseNotificationsList) {
    }

    @Override
    public void onNotificationCountSuccess(ResponseDefault responseDefault) {
    }


    /**This function is used for making a refresh token call */
    private void callRefreshToken() {
        // Sends a refresh-token grant with the stored refresh token. The new token is saved in
        // onOauthSuccess, which then replays the call named in API_AFTER_REFRESH_TOKEN.
        if (NetworkAlertUtility.isInternetConnection2(BookingSummaryActivity.this)) {
            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(BookingSummaryActivity.this);

            HashMap<String, RequestBody> hashMap = new HashMap<>();
            hashMap.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            hashMap.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            hashMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            hashMap.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), tokenDetail.getRefresh_token()));

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());

            // The current, possibly expired, access token is still sent as the header along with
            // the grant.
            oauthLoginPresenter.oauthLogin(BookingSummaryActivity.this, hashMap, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(BookingSummaryActivity.this);
        }
    }

    private void dialogBookingSummary() {
        // A cancelable dialog explains the fees behind the taxes row; its single button only
        // closes it.
        final AlertDialog timeoutDialog = new AlertDialog.Builder(BookingSummaryActivity.this)
                .setTitle(R.string.details_title_of_fee)
                .setMessage(R.string.details_of_fee_description)
                .setCancelable(true)
                .setPositiveButton(R.string.btn_i_understand, (dialog, id) -> {
                    dialog.dismiss();
                }).create();
        // The button exists only once the dialog is shown, so its color, case and size are set in
        // the show listener rather than before show().
        timeoutDialog.setOnShowListener(dialog -> {
            timeoutDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources()
                    .getColor(R.color.btn_action_positive));
            timeoutDialog.getButton(DialogInterface.BUTTON_POSITIVE).setAllCaps(false);
            timeoutDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextSize(16);
        });
        timeoutDialog.show();
    }

    @Override
    public void onBookingSuccess(ResponseBookingData response) {
        // A null response means the token must be refreshed. The marker makes onOauthSuccess call
        // confirmGuideReservation again with the same payment status and intent.
        if (response == null) {
            API_AFTER_REFRESH_TOKEN = "BOOK_GUIDE";
            callRefreshToken();
        } else {
            // After a successful booking, the notification is sent and the confirmation screen
            // opens, receiving the product id under the key "profile_id". This activity stays in
            // the back stack.
            sendNotification();
            startActivity(new Intent(BookingSummaryActivity.this, ConfirmationBookingActivity.class)
                    .putExtra("profile_id", bookingSummary.getProductId()));
        }
    }

    @Override
    public void onOauthSuccess(ResponseOauthLogin response) {
        // The new token is saved before the replay, because every request method reads the token
        // from SessionManager.
        SessionManager.saveTokenDetail(BookingSummaryActivity.this, response);

        // The marker is cleared before the replayed call, so a second null response can set it
        // again and start another refresh. An empty or unknown marker replays nothing.
        switch (API_AFTER_REFRESH_TOKEN) {
            case "BOOK_GUIDE":
                API_AFTER_REFRESH_TOKEN = "";
                confirmGuideReservation();
                break;
            case "SEND_NOTIFICATION":
                API_AFTER_REFRESH_TOKEN = "";
                sendNotification();
                break;
            case "CARD_LIST":
                API_AFTER_REFRESH_TOKEN = "";
                getCardsList();
                break;
            case "BOOKING_INTENT":
                API_AFTER_REFRESH_TOKEN = "";
                getBookingIntent();
                break;
        }
    }

    /**This function is used for sending notification */
    private void sendNotification() {
        if (NetworkAlertUtility.isInternetConnection(BookingSummaryActivity.this)) {
            // The presenter builds the request by itself; only a null result, handled in
            // onSendNotification, leads to a retry.
            notificationPresenter.sendNotification(BookingSummaryActivity.this);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(BookingSummaryActivity.this);
        }
    }

    @Override
    public void onSocialLoginRegister(String response) {
    }

    @Override
    public void enableLoadingBar(boolean enable, String loadingmessge) {
        // Presenters drive the shared progress dialog from BaseActivity through this single
        // switch.
        if (enable) loadProgressBar(BookingSummaryActivity.this, loadingmessge);
        else dismissProgressBar();
    }

    @Override
    public void onError(String fullError) {
        // After showing the error, setData still fills the summary with whatever default card is
        // known. A failed card list therefore still shows prices, but the card row keeps its
        // layout defaults.
        Alerter.create(BookingSummaryActivity.this)
                .setText(fullError)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
        setData();
    }

    @Override
    public void dialogAccountDeactivate(String message) {
        // Choosing OK closes the dialog and then calls UserLogoutDeleteAccount. Because the dialog
        // is cancelable, dismissing it by back or an outside tap skips that call.
        final AlertDialog.Builder builder = new AlertDialog.Builder(BookingSummaryActivity.this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(message);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.btn_ok), (dialog, id) -> {
            dialog.cancel();
            UserLogoutDeleteAccount();
        });
        final AlertDialog alert = builder.create();
        alert.setOnShowListener(dialog -> alert.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources()
                .getColor(R.color.alertDialogButton)));
        alert.show();
    }

    @Override
    public void onErrorToast(String message) {
        Alerter.create(BookingSummaryActivity.this)
                .setText(message)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    @Override
    public void onSendNotification(ResponseDefault response) {
        // Only a null response triggers a refresh and resend; any other response is not looked at.
        if (response == null) {
            API_AFTER_REFRESH_TOKEN = "SEND_NOTIFICATION";
            callRefreshToken();
        }
    }

    @Override
    public void onCardListSuccess(ResponseCard responseCard) {
        // A null card list response means the token must be refreshed; the marker makes
        // onOauthSuccess fetch the list again.
        if (responseCard == null) {
            API_AFTER_REFRESH_TOKEN = "CARD_LIST";
            callRefreshToken();
        } else {
            // If several cards are flagged "1", the last one wins. With no flagged card,
            // defaultCard keeps its earlier value, for example the card returned by the add-card
            // screen.
            if (responseCard.getCardsList() != null && !responseCard.getCardsList().isEmpty()) {
                for (int i = 0; i < responseCard.getCardsList().size(); i++) {
                    if (responseCard.getCardsList().get(i).getIsDefault().equals("1")) {
                        defaultCard = responseCard.getCardsList().get(i);
                    }
                }
            }
            // setData runs even for an empty card list, so the prices are shown either way.
            setData();
        }
    }

    @Override
    public void onBookingIntentSuccess(ModelPaymentIntent responseBookingIntent) {
        if (responseBookingIntent == null) {
            API_AFTER_REFRESH_TOKEN = "BOOKING_INTENT";
            callRefreshToken();
        } else {
            // Authentication screens get a 12-point label font and a 3DS2 timeout of 5.
            // PaymentAuthConfig.init applies this setting to later Stripe confirmations and is
            // repeated on every intent response.
            PaymentAuthConfig.Stripe3ds2UiCustomization stripe3ds2UiCustomization =
                    new PaymentAuthConfig.Stripe3ds2UiCustomization.Builder()
                            .setLabelCustomization(
                                    new PaymentAuthConfig.Stripe3ds2LabelCustomization.Builder()
                                            .setTextFontSize(12)
                                            .build()
                            )
                            .build();
            PaymentAuthConfig.Stripe3ds2Config stripe3ds2Config =
                    new PaymentAuthConfig.Stripe3ds2Config.Builder()
                            .setTimeout(5)
                            .setUiCustomization(stripe3ds2UiCustomization)
                            .build();
            PaymentAuthConfig config = new PaymentAuthConfig.Builder()
                    .set3ds2Config(stripe3ds2Config)
                    .build();
            PaymentAuthConfig.init(config);
            // The intent is stored before branching, because confirmGuideReservation later reads
            // its id and booking number on both paths.
            this.bookingPaymentIntent = responseBookingIntent;
            // An empty decline code means the server accepted the charge, so the booking is
            // confirmed right away as paid. Any decline code hands the intent's client secret to
            // the recovery flow.
            if (bookingPaymentIntent.getDeclineCode().isEmpty()) {
                payement_status = "1";
                confirmGuideReservation();
            } else {
                startRecoveryFlow( bookingPaymentIntent.getClientSecret() );
            }
        }
    }

    @Override
    public void onExtraIntentSuccess(ModelPaymentIntent modelPaymentIntent) {

    }

    @Override
    public void onExtraPaymentConfirmSuccess(ResponseDefault responseDefault) {

    }

    /**This function is used for fetching the booking intent */
    private void getBookingIntent() {
        // Requires a default card. It is called from the confirm button only when a card exists,
        // from onActivityResult after a card was returned, and from the token replay.
        if (NetworkAlertUtility.isInternetConnection(BookingSummaryActivity.this)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(BookingSummaryActivity.this);

            HashMap<String, RequestBody> hashMap = new HashMap<>();
            // The card id, total cost and product id are all the server receives to create the
            // intent; the answer arrives in onBookingIntentSuccess.
            hashMap.put("card_id", RequestBody.create( MediaType.parse("multipart/form-data"), defaultCard.getId()));
            // The total is the one stored by setData, formatted with a dot separator as in
            // confirmGuideReservation.
            double price = Double.parseDouble(bookingSummary.getTotalCost());
            DecimalFormat df = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
            final String priceupdate = df.format(price);
            hashMap.put("total_cost", RequestBody.create( MediaType.parse("multipart/form-data"), "".concat(priceupdate)));
            hashMap.put("product_id", RequestBody.create( MediaType.parse("multipart/form-data"), String.valueOf(bookingSummary.getProductId())));

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            bookingPresenter.getBookingIntent(BookingSummaryActivity.this, hashMap, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(BookingSummaryActivity.this);
        }
    }

    /**This function is used for handling the payment flow */
    public void startRecoveryFlow(final String paymentIntentClientSecret) {
        // The progress dialog stays up through the background retrieval. The not-needed branch and
        // the error branch below dismiss it; the authentication branch leaves it up while Stripe's
        // screen opens.
        loadProgressBar(BookingSummaryActivity.this, getString(R.string.msg_please_wait));
        // Use a com.stripe.android.Stripe instance to confirm the PaymentIntent
        // using the next_action parameters
        stripe = new Stripe(
                getApplicationContext(),
                PaymentConfiguration.getInstance(this).getPublishableKey());
        // retrievePaymentIntentSynchronous performs network I/O, so it runs on a background
        // thread, and every UI change goes back through runOnUiThread.
        AsyncTask.execute(() -> {
            try {
                // Retrieve the PaymentIntent again to check the updated status and get
                // the latest PaymentMethod ID from this PaymentIntent.
                final PaymentIntent paymentIntent =
                        stripe.retrievePaymentIntentSynchronous(paymentIntentClientSecret);
                PaymentIntent.Error lastPaymentErrorWithStatus =
                        paymentIntent != null ? paymentIntent.getLastPaymentError() : null;
                // The message is the card error text only for card errors, otherwise a fixed text.
                // It is only logged here.
                final String failureMessage =
                        lastPaymentErrorWithStatus != null
                                && lastPaymentErrorWithStatus.getType()
                                == PaymentIntent.Error.Type.CardError
                                ? lastPaymentErrorWithStatus.getMessage()
                                : "Payment failed, try again";
                Log.e("Failure Reason",""+failureMessage);
                String paymentMethodId = null;
                if (lastPaymentErrorWithStatus != null
                        && lastPaymentErrorWithStatus.getPaymentMethod() != null) {
                    paymentMethodId = lastPaymentErrorWithStatus.getPaymentMethod().id;
                }

                // Authentication is tried only when the last error code is authentication_required
                // and the failed payment method is known. confirmPayment then opens Stripe's
                // authentication from this activity, and the outcome returns through
                // onActivityResult. In every other case no booking is sent and the user is told a
                // new payment method is needed.
                if (lastPaymentErrorWithStatus != null
                        && "authentication_required".equals(lastPaymentErrorWithStatus.getCode())
                        && paymentMethodId != null) {
                    // Start the PaymentRecovery flow to authenticate the customer's PaymentMethod
                    final ConfirmPaymentIntentParams confirmParams =
                            ConfirmPaymentIntentParams.createWithPaymentMethodId(
                                    paymentMethodId,
                                    paymentIntentClientSecret
                            );
                    Log.e("Confirm Payment","True");
                    stripe.confirmPayment(
                            this,
                            confirmParams
                    );
                } else runOnUiThread(() -> {
                    dismissProgressBar();
                    Alerter.create(BookingSummaryActivity.this)
                            .setText("New Payment Method Required")
                            .setBackgroundColorRes(R.color.colorMonza)
                            .show();
                });
            }catch (Exception e){
                // Any failure in retrieval or confirmation logs the message and shows a generic
                // payment failure; no booking is sent.
                Log.e("Exception",""+e.getMessage());
                runOnUiThread(() -> {
                    dismissProgressBar();
                    onErrorToast("Payment failed, try again");
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A card result is used only with RESULT_OK and the "carddetails" extra; it becomes the
        // default card and the payment intent is requested at once. Since onActivityResult runs
        // before onResume, the card list is then fetched again and may replace defaultCard with
        // the server's default.
        if (requestCode == REQUEST_CARDACTIVTY) {
            if (resultCode == RESULT_OK) {
                if (data.hasExtra("carddetails")) {
                    defaultCard = data.getParcelableExtra("carddetails");
                    getBookingIntent();
                }
            }
        } else {
            // Any other request code goes to Stripe. The Stripe instance is rebuilt when the field
            // is null, for example when the activity was recreated while the authentication screen
            // was open.
            if (stripe == null) {
                stripe = new Stripe(
                        getApplicationContext(),
                        PaymentConfiguration.getInstance(this).getPublishableKey());
            }
            stripe.onPaymentResult(
                    requestCode,
                    data,
                    new ApiResultCallback<PaymentIntentResult>() {
                        @Override
                        public void onSuccess(@NonNull PaymentIntentResult result) {
                            StripeIntent intent = result.getIntent();
                            StripeIntent.Status status = intent.getStatus();
                            // Succeeded and RequiresCapture send status "1"; RequiresPaymentMethod
                            // and every other status send "0". In each case
                            // confirmGuideReservation runs with the intent stored earlier.
                            if (status == StripeIntent.Status.Succeeded) {
                                // Payment completed successfully
                                payement_status ="1";
                                confirmGuideReservation();
                            } else if (status == StripeIntent.Status.RequiresPaymentMethod) {
                                // Payment failed – the booking is still sent, marked as unpaid
                                payement_status ="0";
                                confirmGuideReservation();
                            }else if(status == StripeIntent.Status.RequiresCapture){
                                payement_status ="1";
                                confirmGuideReservation();
                            } else {
                                payement_status ="0";
                                confirmGuideReservation();
                            }
                        }

                        @Override
                        public void onError(@NonNull Exception e) {
                            // When Stripe cannot read the result, the progress bar is hidden and
                            // the error shown, and no booking is sent.
                            dismissProgressBar();
                            onErrorToast(String.valueOf(e.getMessage()));
                        }
                    });
        }
    }
}

/*
 * Runs the booking screen for one product, from choosing dates and times through the availability
 * check. Rates, flags and options arrive as Intent extras, and the start date and time are
 * pre-filled, pushed past the notice period for instant bookings and rounded up to the next
 * quarter hour. Each date or time pick recomputes the price card, which chooses a weekly, daily or
 * hourly tier from the whole hours between start and end and stores totalHours and totalCost in
 * fields. Continue validates the four fields and calls the availability presenter. A non-null
 * reply saves a ModelBookingData to SessionManager and opens the options or message screen, while
 * a null reply refreshes the OAuth token, whose success repeats the check.
 */
package com.lorvera.greenmoov.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.apiPresenter.CheckAviabiltyListPresenter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.apiPresenter.RatePresenter;
import com.lorvera.greenmoov.databinding.ActivityBookingReservationBinding;
import com.lorvera.greenmoov.databinding.TimePickerDialogBinding;
import com.lorvera.greenmoov.datePicker.ChangeDateFormat;
import com.lorvera.greenmoov.datePicker.DatePicker;
import com.lorvera.greenmoov.datePicker.DatePickerDialog;
import com.lorvera.greenmoov.datePicker.SpinnerDatePickerDialogBuilder;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.interfaces.IDefaultView;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.interfaces.IRateView;
import com.lorvera.greenmoov.models.ModelBookingData;
import com.lorvera.greenmoov.models.ModelRates;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.models.ResponseProductDetailsModel;
import com.lorvera.greenmoov.models.ResponseRates;
import com.lorvera.greenmoov.storage.SessionManager;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.libraries.places.api.Places;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.widget.Autocomplete;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;
import com.google.maps.android.SphericalUtil;
import com.tapadoo.alerter.Alerter;

import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * The activity is the view for all three presenters, so their callbacks (rates, OAuth login,
 * availability, loading bar, errors) all land in this one class and share its fields.
 */
public class BookingReservationActivity extends BaseActivity implements View.OnClickListener,
        DatePickerDialog.OnDateSetListener, IRateView, IOauthView, IDefaultView {
    //----------------------------------- Initialization of Variables ---------------------------------
    public ArrayList<ResponseProductDetailsModel.DataBean.Product_optionBeans> product_optionList;
    private ActivityBookingReservationBinding binding;
    /**
     * Holds the latest guide rates from onGetRateSuccess. A null value in the reply leaves the
     * previous one in place.
     */
    private ModelRates guideRate;
    private RatePresenter ratePresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    /**
     * totalHours is written only by getTotalHours and read by the price card and the booking
     * summary. additionValue is written by getHourValues and read by getMinuteValues, so the two
     * must run in that order. final_month and final_day hold the rounded week and day counts.
     */
    private int totalHours, additionValue, final_month, final_day;
    /**
     * Minute labels currently offered by the time dialog. Its length (1 to 4) is what the minute
     * listeners use to turn a picker index back into a minute value.
     */
    private String[] displayed_value_minutes;
    CheckAviabiltyListPresenter checkAviabiltyListPresenter;
    /**
     * Captured from the four text views when Continue is pressed and sent by checkavlbity. The
     * success callback rewrites startTime and endTime in place, but each Continue reads them again
     * from the views.
     */
    String startDate, startTime, endTime, endDate;
    private AlertDialog alertDialogTimePicker;
    /**
     * productid stays -1 when the extra is missing. getGuideRateList then leaves product_id out of
     * the request, but checkavlbity always sends it. noticePeriod is a number of days added to
     * today.
     */
    private int days, productid = -1, noticePeriod = 0;
    private boolean cautionStatus = false, instantBookingStatus = false;
    /**
     * Rates are kept as strings and parsed with Float.parseFloat only when the price card is
     * built, so a bad value shows up as an exception there and not here.
     */
    private String perhourrate = "", perdayrate = "", guideLat = "", guideLng = "";
    private String permonthrate = "", productname = "", timeZone = "", address = "";
    /**
     * Set by setPriceCardData and copied into the booking summary as the guide price, so it always
     * reflects the most recent successful price calculation.
     */
    private float totalCost;
    /**
     * latitude and longitude are the product location used to centre the place search.
     * cautionAmount is passed on unchanged to the summary.
     */
    private String latitude = "", longitude = "", cautionAmount = "";
    /**
     * One summary object is reused, so a second Continue overwrites the fields set by the first
     * one.
     */
    private ModelBookingData bookingSummary = new ModelBookingData();

    //-------------------------------------------------------------------------------------------------
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout must be bound before any binding field is touched, since every later step
        // reads or writes through binding.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(BookingReservationActivity.this, R.layout.activity_booking_reservation);
        Window window = getWindow();
        // These flags let the content draw behind the status and navigation bars. The
        // global-layout listener below pads the bottom view to make up for this.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // Gives the list a value even when no "option_data" extra is sent. The extra itself may
        // still yield null, which the success callback checks for.
        product_optionList = new ArrayList<>();

        //---------------------------- Get Data from Intent ---------------------------------------------
        if (getIntent().hasExtra("productid")) {
            productid = getIntent().getIntExtra("productid", -1);
        }
        if (getIntent().hasExtra("perhourrate")) {
            perhourrate = getIntent().getStringExtra("perhourrate");
        }
        if (getIntent().hasExtra("perdayrate")) {
            perdayrate = getIntent().getStringExtra("perdayrate");
        }
        if (getIntent().hasExtra("permonthrate")) {
            permonthrate = getIntent().getStringExtra("permonthrate");
        }
        if (getIntent().hasExtra("productname")) {
            productname = getIntent().getStringExtra("productname");
        }
        if (getIntent().hasExtra("address")) {
            address = getIntent().getStringExtra("address");
        }
        if (getIntent().hasExtra("latitude")) {
            latitude = getIntent().getStringExtra("latitude");
        }
        if (getIntent().hasExtra("longitude")) {
            longitude = getIntent().getStringExtra("longitude");
        }
        if (getIntent().hasExtra("caution_rate")) {
            cautionAmount = getIntent().getStringExtra("caution_rate");
        }
        if (getIntent().hasExtra("caution_status")) {
            cautionStatus = getIntent().getBooleanExtra("caution_status",
                    false);
        }
        if (getIntent().hasExtra("notice_period")) {
            noticePeriod = getIntent().getIntExtra("notice_period",
                    0);
        }
        if (getIntent().hasExtra("instant_booking_status")) {
            instantBookingStatus = getIntent().getBooleanExtra("instant_booking_status",
                    false);
        }
        if (getIntent().hasExtra("option_data")) {
            product_optionList = getIntent().getParcelableArrayListExtra("option_data");
        }

        //-----------------------------------------------------------------------------------------------
        if (!Places.isInitialized()) {
            // The Places SDK must be initialised once per process before the Autocomplete intent
            // in onClick can be built. The isInitialized check avoids doing it again.
            Places.initialize(getApplicationContext(), getString(R.string.map_api_key));
        }
        //-------------------------------------------------------------------------------------------
        ratePresenter = new RatePresenter();
        // Each presenter needs its view set before any request, because results are delivered back
        // through these view callbacks.
        ratePresenter.setView(this);
        checkAviabiltyListPresenter = new CheckAviabiltyListPresenter();
        checkAviabiltyListPresenter.setView(this);
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);
        //--------------------------------------------------------------------------------------------

        // Instant bookings start after the notice period
        Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
        // Adds the notice period to today by hand. For example, day 29 of December plus 5 gives 34
        // > 31, so the result is 3 January of the next year. Day 28 of a 30-day month plus 4 gives
        // 32 > 30, so the month moves on and the day becomes 2. Otherwise only the day changes.
        if (instantBookingStatus && noticePeriod > 0) {
            int day = calendar.get(Calendar.DAY_OF_MONTH);
            int month = calendar.get(Calendar.MONTH);
            int year = calendar.get(Calendar.YEAR);
            if (month == 11) {
                if ((day + noticePeriod) > 31) {
                    calendar.set(Calendar.YEAR, year + 1);
                    calendar.set(Calendar.MONTH, 0);
                    calendar.set(Calendar.DATE, (day + noticePeriod) - 31);
                } else {
                    calendar.set(Calendar.DATE, day + noticePeriod);
                }
            } else {
                int max_day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                if (max_day < (day + noticePeriod)) {
                    calendar.set(Calendar.MONTH, month + 1);
                    calendar.set(Calendar.DATE, (day + noticePeriod) - max_day);
                } else {
                    calendar.set(Calendar.DATE, day + noticePeriod);
                }
            }
        }
        // The calendar now holds today, or today plus the notice period. Its hour and minute still
        // come from the current time.
        Date date = calendar.getTime();

        // The literal 'T' separates date from time, so the time part "HH:mm" never contains an
        // uppercase T.
        DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy'T'HH:mm");
        String currentDateTime = dateFormat.format(date);

        // The lookahead splits at the last uppercase T, which is the literal separator even if the
        // formatted month name contains a T. Index 0 is the "dd MMMM yyyy" date.
        String current_date = currentDateTime.split("T(?=[^T]*$)")[0];
        String current_time = currentDateTime.split("T(?=[^T]*$)")[1];
        // Round the time up to the next quarter hour
        int minute = calendar.get(Calendar.MINUTE);
        // The chain rounds up to the next quarter hour: 07 becomes 15, 15 becomes 30, 44 becomes
        // 45, and 45 to 59 becomes the next hour at 00. At hour 23 the minute is left as read, and
        // the date is never advanced.
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (minute < 15) {
            minute = 15;
        } else if (minute < 30) {
            minute = 30;
        } else if (minute < 45) {
            minute = 45;
        } else {
            if (hour == 23) {
            } else {
                hour = hour + 1;
                minute = 0;
            }
        }
        // Both parts are zero-padded to two digits, so hour 9 and minute 0 give "09:00", the same
        // "HH:mm" shape that the time pickers later split on ':'.
        current_time = String.format(Locale.getDefault(), "%02d", hour).concat(":").concat(String.format(Locale.getDefault(), "%02d", minute));
        // The start fields get real text, but the end fields only get hints. Their getText() stays
        // empty until the user picks, which is what the empty checks in onClick and
        // setPriceCardData rely on.
        binding.tvStartDate.setText(current_date);
        binding.tvStartTime.setText(current_time);
        binding.tvEndDate.setHint(current_date);
        binding.tvEndTime.setHint(current_time);

        // Runs once after the first layout pass, when the view sizes are known. The listener
        // removes itself first so the height change below does not trigger it again.
        binding.llMainBooking.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                binding.llMainBooking.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.bottomWhiteView.getLayoutParams();
                // Only devices with soft navigation keys get the extra bottom height: 16 when
                // isEdgeToEdgeEnabled returns 2, and 48 otherwise. Without soft keys the view
                // keeps its layout height.
                if (hasSoftKeys(BookingReservationActivity.this)) {
                    if (isEdgeToEdgeEnabled(BookingReservationActivity.this) == 2) {
                        params.height = getPixelValue(BookingReservationActivity.this, 16);
                    } else {
                        params.height = getPixelValue(BookingReservationActivity.this, 48);
                    }
                }
                binding.bottomWhiteView.setLayoutParams(params);
            }
        });
    }
//-------------------------------------------------------------------------------------------------

    //----------------------------------- Call Rate API -----------------------------------------------
    private void getGuideRateList() {
        // Requires a saved token, because its type and access token make up the Authorization
        // header, for example "Bearer abc". The reply arrives in onGetRateSuccess.
        if (NetworkAlertUtility.isInternetConnection(BookingReservationActivity.this)) {
            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(BookingReservationActivity.this);
            HashMap<String, RequestBody> paramsMap = new HashMap<>();
            // Parts are sent as multipart form text. With the -1 default the server receives no
            // product filter at all.
            if (productid != -1)
                paramsMap.put("product_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(productid)));

            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());

            ratePresenter.getGuideRates(BookingReservationActivity.this, paramsMap, headerMap);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(BookingReservationActivity.this);
        }
    }

    //-------------------------------------- Call Refresh Token ---------------------------------------
    private void callRefreshToken() {
        // Uses isInternetConnection2, unlike getGuideRateList. The reply reaches onOauthSuccess,
        // which stores the new token and then repeats the rate and availability calls.
        if (NetworkAlertUtility.isInternetConnection2(BookingReservationActivity.this)) {
            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(BookingReservationActivity.this);
            HashMap<String, RequestBody> paramsMap = new HashMap<>();
            // A refresh-token grant built from the stored refresh token. The request still carries
            // the old access token in its Authorization header.
            paramsMap.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            paramsMap.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            paramsMap.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            paramsMap.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"), tokenDetail.getRefresh_token()));

            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());

            oauthLoginPresenter.oauthLogin(BookingReservationActivity.this, paramsMap, headerMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(BookingReservationActivity.this);
        }
    }

    //------------------------------------- Layout OnClick Listeners ----------------------------------
    @Override
    public void onClick(View v) {
        // A fresh calendar at the current moment in the default zone, used as "now" by the cases
        // below.
        TimeZone timezone = TimeZone.getTimeZone(TimeZone.getDefault().getID());
        Calendar calendar = Calendar.getInstance(timezone);
        switch (v.getId()) {
            // The picker opens on the date already shown. If the field has been cleared, for
            // example by a failed price calculation in onDateSet, it opens on today shifted by the
            // notice period.
            case R.id.tvStartDate: {
                hideKeyboard(this);
                String startdate = binding.tvStartDate.getText().toString();
                int currentYear, currentMonth, currentDay;
                if (!startdate.equalsIgnoreCase("")) {
                    // The displayed "dd MMMM yyyy" text is turned into "yyyy-MM-dd" so it can be
                    // split on '-'. The month is lowered by one because the picker uses 0-based
                    // months, like Calendar.
                    String dateformat = ChangeDateFormat.getDateFormatFromOneToOther1(startdate, "dd MMMM yyyy", "yyyy-MM-dd");
                    currentYear = Integer.parseInt(dateformat.split("-")[0]);
                    currentMonth = Integer.parseInt(dateformat.split("-")[1]) - 1;
                    currentDay = Integer.parseInt(dateformat.split("-")[2]);
                } else {
                    // In this fallback the notice period is added whether or not the booking is
                    // instant. The arithmetic is the same as in onCreate.
                    if (noticePeriod > 0) {
                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                        int month = calendar.get(Calendar.MONTH);
                        int year = calendar.get(Calendar.YEAR);
                        if (month == 11) {
                            if ((day + noticePeriod) > 31) {
                                calendar.set(Calendar.YEAR, year + 1);
                                calendar.set(Calendar.MONTH, 0);
                                calendar.set(Calendar.DATE, (day + noticePeriod) - 31);
                            } else {
                                calendar.set(Calendar.DATE, day + noticePeriod);
                            }
                        } else {
                            int max_day = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                            if (max_day < (day + noticePeriod)) {
                                calendar.set(Calendar.MONTH, month + 1);
                                calendar.set(Calendar.DATE, (day + noticePeriod) - max_day);
                            } else {
                                calendar.set(Calendar.DATE, day + noticePeriod);
                            }
                        }
                    }
                    currentYear = Integer.parseInt(ChangeDateFormat.getDateTimeFromMillisecond("yyyy", System.currentTimeMillis()));
                    currentMonth = calendar.get(Calendar.MONTH);
                    currentDay = calendar.get(Calendar.DAY_OF_MONTH);
                }
                // Earliest selectable start date
                Calendar calendar1 = Calendar.getInstance(timezone);
                // Only instant bookings move the minimum date forward. For other bookings the
                // minimum is today.
                if (instantBookingStatus && noticePeriod > 0) {
                    int day = calendar1.get(Calendar.DAY_OF_MONTH);
                    int month = calendar1.get(Calendar.MONTH);
                    int year = calendar1.get(Calendar.YEAR);
                    if (month == 11) {
                        if ((day + noticePeriod) > 31) {
                            calendar1.set(Calendar.YEAR, year + 1);
                            calendar1.set(Calendar.MONTH, 0);
                            calendar1.set(Calendar.DATE, (day + noticePeriod) - 31);
                        } else {
                            calendar1.set(Calendar.DATE, day + noticePeriod);
                        }
                    } else {
                        int max_day = calendar1.getActualMaximum(Calendar.DAY_OF_MONTH);
                        if (max_day < (day + noticePeriod)) {
                            calendar1.set(Calendar.MONTH, month + 1);
                            calendar1.set(Calendar.DATE, (day + noticePeriod) - max_day);
                        } else {
                            calendar1.set(Calendar.DATE, day + noticePeriod);
                        }
                    }
                }
                int year = calendar1.get(Calendar.YEAR);
                int month = calendar1.get(Calendar.MONTH);
                int day = calendar1.get(Calendar.DAY_OF_MONTH);
                // The end date is cleared before a new start date is chosen, so the end date must
                // be picked again. The price card is then hidden, because setPriceCardData finds
                // an empty end date.
                binding.tvEndDate.setText("");
                showDatestart(currentYear, currentMonth, currentDay, binding.tvStartDate, year, month, day);
            }
            break;


            case R.id.tvEndDate: {
                hideKeyboard(this);
                // The end date needs a start date and a start time first, since the start date
                // becomes the picker's minimum.
                if (binding.tvStartDate.getText().toString().isEmpty()) {
                    Alerter.create(this).setBackgroundColorRes(R.color.colorMonza).setText("Please select start date first!").show();
                } else if (binding.tvStartTime.getText().toString().isEmpty()) {
                    Alerter.create(this).setBackgroundColorRes(R.color.colorMonza).setText("Please select start time first!").show();
                } else {
                    String enddate = binding.tvEndDate.getText().toString();
                    int currentYear, currentMonth, currentDay;
                    if (!enddate.equalsIgnoreCase("")) {
                        String dateformat = ChangeDateFormat.getDateFormatFromOneToOther1(enddate, "dd MMMM yyyy", "yyyy-MM-dd");
                        currentYear = Integer.parseInt(dateformat.split("-")[0]);
                        currentMonth = Integer.parseInt(dateformat.split("-")[1]);
                        currentDay = Integer.parseInt(dateformat.split("-")[2]);
                    } else {
                        int day = calendar.get(Calendar.DAY_OF_MONTH);
                        int month = calendar.get(Calendar.MONTH);
                        int year11 = Integer.parseInt(ChangeDateFormat.getDateTimeFromMillisecond("yyyy", System.currentTimeMillis()));
                        currentYear = year11;
                        currentMonth = month;
                        currentDay = day;
                    }
                    // The start date sets the minimum of the end picker. Its month is made 0-based
                    // in the same way as in the start-date case.
                    String datesTart = binding.tvStartDate.getText().toString();
                    String dateformat = ChangeDateFormat.getDateFormatFromOneToOther1(datesTart, "dd MMMM yyyy", "yyyy-MM-dd");
                    int year1 = Integer.parseInt(dateformat.split("-")[0]);
                    int month1 = Integer.parseInt(dateformat.split("-")[1]) - 1;
                    int day1 = Integer.parseInt(dateformat.split("-")[2]);

                    // End date may be at most three months after the start date
                    Calendar calendar01 = Calendar.getInstance();
                    // If the start date cannot be parsed, calendar01 keeps the current time, so
                    // the three-month limit is counted from now.
                    try {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                        Date date = dateFormat.parse(dateformat);
                        calendar01.setTime(date);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Calendar.add clamps the day to the target month. A start on 31 January gives
                    // a maximum of 30 April, or the 29th or 30th in other cases, depending on
                    // month length.
                    calendar01.add(Calendar.MONTH, 3);
                    showDate(calendar01.get(Calendar.YEAR), calendar01.get(Calendar.MONTH), calendar01.get(Calendar.DAY_OF_MONTH), binding.tvEndDate, year1, month1, day1);
                }
            }
            break;


            case R.id.tvStartTime: {
                hideKeyboard(this);
                // A start time needs a start date, because the picker's lower bound depends on
                // whether that date is today.
                if (binding.tvStartDate.getText().toString().isEmpty()) {
                    Alerter.create(this).setBackgroundColorRes(R.color.colorMonza).setText("Please select start date first!").show();
                } else {
                    String starttime = binding.tvStartTime.getText().toString();
                    int hour, minute;
                    // An existing "HH:mm" value is used as the starting point. Otherwise the
                    // current time is rounded up to the next quarter hour, as in onCreate.
                    if (!starttime.equalsIgnoreCase("")) {
                        hour = Integer.parseInt(starttime.split(":")[0]);
                        minute = Integer.parseInt(starttime.split(":")[1]);
                    } else {
                        hour = calendar.get(Calendar.HOUR_OF_DAY);
                        minute = calendar.get(Calendar.MINUTE);
                        if (minute < 15) {
                            minute = 15;
                        } else if (minute < 30) {
                            minute = 30;
                        } else if (minute < 45) {
                            minute = 45;
                        } else {
                            if (hour == 23) {
                            } else {
                                hour = hour + 1;
                                minute = 0;
                            }
                        }
                    }
                    String startdate = binding.tvStartDate.getText().toString();
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
                    sdf.setTimeZone(timezone);
                    Date date = null;
                    try {
                        date = sdf.parse(startdate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The picked date is combined with the hour and minute. The reference calendar
                    // passed next is "now", and flag 0 marks a start time.
                    Calendar calendar1 = Calendar.getInstance(timezone);
                    calendar1.setTime(date);
                    calendar1.set(Calendar.HOUR_OF_DAY, hour);
                    calendar1.set(Calendar.MINUTE, minute);

                    showTime(calendar1, Calendar.getInstance(timezone), 0);
                }
            }
            break;
            case R.id.tvEndTime: {
                hideKeyboard(this);
                // An end time needs all three earlier fields, because its bounds are measured from
                // the chosen start date and time.
                if (binding.tvStartDate.getText().toString().isEmpty()) {
                    Alerter.create(this).setBackgroundColorRes(R.color.colorMonza).setText("Please select start date first!").show();
                } else if (binding.tvStartTime.getText().toString().isEmpty()) {
                    Alerter.create(this).setBackgroundColorRes(R.color.colorMonza).setText("Please select start time first!").show();
                } else if (binding.tvEndDate.getText().toString().isEmpty()) {
                    Alerter.create(this).setText("Please select end date first!").setBackgroundColorRes(R.color.colorMonza).show();
                } else {
                    String endtime = binding.tvEndTime.getText().toString();
                    int hour, minute;
                    if (!endtime.equalsIgnoreCase("")) {
                        hour = Integer.parseInt(endtime.split(":")[0]);
                        minute = Integer.parseInt(endtime.split(":")[1]);
                    } else {
                        hour = calendar.get(Calendar.HOUR_OF_DAY);
                        minute = calendar.get(Calendar.MINUTE);
                        if (minute < 15) {
                            minute = 15;
                        } else if (minute < 30) {
                            minute = 30;
                        } else if (minute < 45) {
                            minute = 45;
                        } else {
                            if (hour == 23) {
                            } else {
                                hour = hour + 1;
                                minute = 0;
                            }
                        }
                    }
                    String enddate = binding.tvEndDate.getText().toString();
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMMM yyyy");
                    sdf.setTimeZone(timezone);
                    Date date = null;
                    try {
                        date = sdf.parse(enddate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // Holds the end date with the chosen or rounded time. This is the value the
                    // dialog edits.
                    Calendar calendar1 = Calendar.getInstance(timezone);
                    calendar1.setTime(date);
                    calendar1.set(Calendar.HOUR_OF_DAY, hour);
                    calendar1.set(Calendar.MINUTE, minute);

                    String startdate = binding.tvStartDate.getText().toString();
                    date = null;
                    try {
                        date = sdf.parse(startdate);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                    // The reference for an end time is the chosen start date and time, not the
                    // current moment. Flag 1 makes getHourValues keep a gap of at least two hours
                    // on the same day.
                    Calendar calendar0 = Calendar.getInstance(timezone);
                    calendar0.setTime(date);
                    String starttime = binding.tvStartTime.getText().toString();
                    hour = Integer.parseInt(starttime.split(":")[0]);
                    minute = Integer.parseInt(starttime.split(":")[1]);
                    calendar0.set(Calendar.HOUR_OF_DAY, hour);
                    calendar0.set(Calendar.MINUTE, minute);
                    showTime(calendar1, calendar0, 1);
                }
            }
            break;
            case R.id.tvArrivalPlace: {
                List<Place.Field> fields = Arrays.asList(Place.Field.ID, Place.Field.LAT_LNG, Place.Field.ADDRESS);
                // latitude and longitude must hold parseable numbers, since Double.parseDouble
                // throws otherwise.
                LatLng curr_loc = new LatLng(Double.parseDouble(latitude), Double.parseDouble(longitude));
                // The search is limited to a box about 10 km from the product location in each
                // direction. Only the place ID, coordinates and address are requested, and the
                // result returns to onActivityResult with request code 1005.
                Intent intent;
                intent = new Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields).setLocationRestriction(RectangularBounds.newInstance(getBounds(curr_loc, Double.parseDouble("10")))).build(this);
                startActivityForResult(intent, 1005);
            }
            break;
            case R.id.btnContinue: {
                // The four values are copied into fields here so checkavlbity and the success
                // callback can read them later, including a retry after a token refresh.
                startDate = binding.tvStartDate.getText().toString();
                startTime = binding.tvStartTime.getText().toString();
                endDate = binding.tvEndDate.getText().toString();
                endTime = binding.tvEndTime.getText().toString();

                // The checks run in order and stop at the first failure, so only one alert is
                // shown per press.
                if (TextUtils.isEmpty(startDate)) {
                    Alerter.create(this).setText(R.string.alert_text_empty_start_date).
                            setBackgroundColorRes(R.color.colorRed).show();
                } else if (TextUtils.isEmpty(startTime)) {
                    Alerter.create(this).setText(R.string.alert_text_empty_start_time).
                            setBackgroundResource(R.color.colorRed).show();
                } else if (TextUtils.isEmpty(endDate)) {
                    Alerter.create(this).setText(R.string.alert_text_empty_end_date).
                            setBackgroundColorRes(R.color.colorRed).show();
                } else if (TextUtils.isEmpty(endTime)) {
                    Alerter.create(this).setText(R.string.alert_text_empty_end_time).
                            setBackgroundColorRes(R.color.colorRed).show();
                } else if (!isEndAfterStart(startDate, startTime, endDate, endTime)) {
                    Alerter.create(this).setText("End time must be after start time!").
                            setBackgroundColorRes(R.color.colorRed).show();
                } else {
                    checkavlbity();

                }
            }
            break;
            case R.id.ivBack: {
                onBackPressed();
            }
            break;
        }
    }

    /**
     * Offsetting the centre by distance times √2 along the 225° and 45° diagonals places the
     * corners so that each side sits about distanceInKm from the centre. For example, 10 km gives
     * a diagonal of about 14 142 m, so the box reaches about 10 km north, south, east and west.
     */
    private LatLngBounds getBounds(LatLng location, double distanceInKm) {
        // calculate the distance in meters using the square root of distance on x and y squared
        double distanceInMeters = distanceInKm * 1000 * Math.sqrt(2);
        // create a LatLng of the southwest corner of the bounds
        //  latitude = y, longitude = x
        LatLng southwest = SphericalUtil.computeOffset(location, distanceInMeters, 225);
        // create a LatLng of the northeast corner of the bounds
        LatLng northeast = SphericalUtil.computeOffset(location, distanceInMeters, 45);
        // these bounds now surround the location object
        return new LatLngBounds(southwest, northeast);
    }

    /**
     * Opens the spinner picker for the end date, limited to the range between the minimum and the
     * maximum. The chosen value comes back through onDateSet together with the target text view.
     */
    private void showDate(int year, int month, int day, final TextView textView, int year1, int month1, int day1) {
        new SpinnerDatePickerDialogBuilder()
                .context(BookingReservationActivity.this)
                .callback(BookingReservationActivity.this)
                .textView(textView)
                .showTitle(false)
                .spinnerTheme(R.style.DatePickerSpinner)
                .maxDate(year, month, day)
                .minDate(year1, month1, day1)
                .build()
                .show();
    }

    /**
     * Opens the spinner picker for the start date, showing the default date. It has only a lower
     * bound, so any later start date can be chosen.
     */
    private void showDatestart(int year, int month, int day, final TextView textView, int year1, int month1, int day1) {
        new SpinnerDatePickerDialogBuilder()
                .context(BookingReservationActivity.this)
                .callback(BookingReservationActivity.this)
                .textView(textView)
                .showTitle(false)
                .spinnerTheme(R.style.DatePickerSpinner)
                .defaultDate(year, month, day)
                .minDate(year1, month1, day1)
                .build()
                .show();
    }


    /**
     * Returns {lowest hour the picker may offer, reference hour}. The lowest hour is 0 unless the
     * picked day is the reference day. A start time adds 0 hours, or 1 if the reference minute is
     * past 45. An end time adds 2, or 3. For example, an end time on the same day as a 14:30 start
     * gives a lowest hour of 16. The offset is kept in additionValue for getMinuteValues.
     */
    private int[] getHourValues(Calendar pickedDateTime, Calendar referenceDateTime, int timeFlag) {//0 for starttime :1 for endtime
        int pickedYear = pickedDateTime.get(Calendar.YEAR);
        int pickedMonth = pickedDateTime.get(Calendar.MONTH);
        int pickedDay = pickedDateTime.get(Calendar.DATE);

        int year = referenceDateTime.get(Calendar.YEAR);
        int month = referenceDateTime.get(Calendar.MONTH);
        int day = referenceDateTime.get(Calendar.DATE);

        int hour = referenceDateTime.get(Calendar.HOUR_OF_DAY);
        int minute = referenceDateTime.get(Calendar.MINUTE);
        int min_hour = 0;
        if (pickedYear == year && pickedMonth == month && pickedDay == day) {
            if (timeFlag == 0) {
                if (minute > 45) {
                    additionValue = 1;
                } else {
                    additionValue = 0;
                }
            } else {
                if (minute > 45) {
                    additionValue = 3;
                } else {
                    additionValue = 2;
                }
            }
            min_hour = hour + additionValue;
        }
        return new int[]{min_hour, hour};
    }

    /**
     * Fills displayed_value_minutes with the quarters the user may pick. Only in the lowest
     * allowed hour of the reference day are quarters at or before the reference minute removed.
     * For example, a reference of 10:20 with a start-time offset of 0 and picked hour 10 gives
     * {"30","45"}. Any other day or hour gets all four quarters.
     */
    private void getMinuteValues(Calendar pickedTime, Calendar referenceTime) {
        int pickedYear = pickedTime.get(Calendar.YEAR);
        int pickedMonth = pickedTime.get(Calendar.MONTH);
        int pickedDay = pickedTime.get(Calendar.DATE);
        int pickedHour = pickedTime.get(Calendar.HOUR_OF_DAY);

        int year = referenceTime.get(Calendar.YEAR);
        int month = referenceTime.get(Calendar.MONTH);
        int day = referenceTime.get(Calendar.DATE);

        int hour = referenceTime.get(Calendar.HOUR_OF_DAY);
        int minute = referenceTime.get(Calendar.MINUTE);

        // Any mismatch sets the minute to 0, which gives the full list. A reference minute above
        // 45 also falls into the full-list case, because getHourValues has already moved to the
        // next hour.
        if (pickedYear != year || pickedMonth != month || pickedDay != day || pickedHour != (hour + additionValue)) {
            minute = 0;
        }

        int enumfinal_minute;
        if (minute == 0) {
            enumfinal_minute = 0;
        } else if (minute > 0 && minute <= 15) {
            enumfinal_minute = 1;
        } else if (minute > 15 && minute <= 30) {
            enumfinal_minute = 2;
        } else if (minute > 30 && minute <= 45) {
            enumfinal_minute = 3;
        } else {
            enumfinal_minute = 0;
        }
        switch (enumfinal_minute) {
            case 0: {
                displayed_value_minutes = new String[]{"00", "15", "30", "45"};
            }
            break;
            case 1: {
                displayed_value_minutes = new String[]{"15", "30", "45"};
            }
            break;
            case 2: {
                displayed_value_minutes = new String[]{"30", "45"};
            }
            break;
            case 3: {
                displayed_value_minutes = new String[]{"45"};
            }
            break;
        }
    }

    /**
     * Builds and shows the hour and minute dialog. The hour range and minute list come from the
     * picked value compared with the reference. OK writes "HH:mm" into the start or end field,
     * chosen by timeFlag, and reprices.
     */
    private void showTime(final Calendar pickedTime, final Calendar referenceTime, final int timeFlag) {

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(this, R.style.DatePickerSpinner);

        LayoutInflater layoutInflater = (LayoutInflater) contextThemeWrapper.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final TimePickerDialogBinding dialogBinding = DataBindingUtil.inflate(layoutInflater, R.layout.time_picker_dialog, null, false);

        alertDialogBuilder.setView(dialogBinding.getRoot());

        int[] min_hour_max_hour = getHourValues(pickedTime, referenceTime, timeFlag);
        // The picked hour is set to the larger of the lower bound and the reference hour before
        // the minute list is built, so the first list matches the hour the picker starts on.
        pickedTime.set(Calendar.HOUR_OF_DAY, Math.max(min_hour_max_hour[0], min_hour_max_hour[1]));

        getMinuteValues(pickedTime, referenceTime);

        // Hours run from the lower bound to 23. The picker starts on the reference hour.
        dialogBinding.npHour.setMinValue(min_hour_max_hour[0]);
        dialogBinding.npHour.setMaxValue(23);
        dialogBinding.npHour.setValue(min_hour_max_hour[1]);


        // The minute picker holds indexes 0 to length-1, with labels from the current list. Index
        // 0 is always the earliest allowed quarter.
        dialogBinding.npMinute.setDisplayedValues(displayed_value_minutes);
        dialogBinding.npMinute.setMinValue(0);
        dialogBinding.npMinute.setMaxValue(displayed_value_minutes.length - 1);
        dialogBinding.npMinute.setValue(0);


        // Changing the hour builds the minute list again and resets the minute to its first entry,
        // because the number of quarters can change between hours.
        dialogBinding.npHour.setOnValueChangedListener((picker, oldVal, newVal) -> {
            pickedTime.set(Calendar.HOUR_OF_DAY, newVal);
            getMinuteValues(pickedTime, referenceTime);

            // The order matters for NumberPicker. setDisplayedValues rejects an array shorter than
            // the current range, so when growing to four the values are set before the maximum,
            // and when shrinking the maximum is lowered first.
            if (displayed_value_minutes.length == 4) {
                dialogBinding.npMinute.setDisplayedValues(displayed_value_minutes);//{"00", "15", "30", "45"}
                dialogBinding.npMinute.setMinValue(0);
                dialogBinding.npMinute.setMaxValue(displayed_value_minutes.length - 1);
                dialogBinding.npMinute.setValue(0);//00
            } else {
                dialogBinding.npMinute.setMinValue(0);
                dialogBinding.npMinute.setMaxValue(displayed_value_minutes.length - 1);
                dialogBinding.npMinute.setDisplayedValues(displayed_value_minutes);
                dialogBinding.npMinute.setValue(0);
            }
        });
        // Map the picker index to minutes depending on how many quarters are offered
        dialogBinding.npMinute.setOnValueChangedListener((picker, oldVal, newVal) -> {
            // The index counts from the first quarter offered, so the minute is (4 − length +
            // index) × 15. For example, length 2 and index 1 give 45. Index 3 only exists with all
            // four quarters, so it is always 45.
            switch (newVal) {
                case 0: {
                    switch (displayed_value_minutes.length) {
                        case 1: {
                            pickedTime.set(Calendar.MINUTE, 45);
                        }
                        break;
                        case 2: {
                            pickedTime.set(Calendar.MINUTE, 30);
                        }
                        break;
                        case 3: {
                            pickedTime.set(Calendar.MINUTE, 15);
                        }
                        break;
                        case 4: {
                            pickedTime.set(Calendar.MINUTE, 0);
                        }
                        break;
                    }
                }
                break;
                case 1: {
                    switch (displayed_value_minutes.length) {
                        case 2: {
                            pickedTime.set(Calendar.MINUTE, 45);
                        }
                        break;
                        case 3: {
                            pickedTime.set(Calendar.MINUTE, 30);
                        }
                        break;
                        case 4: {
                            pickedTime.set(Calendar.MINUTE, 15);
                        }
                        break;
                    }

                }
                break;


                case 2: {
                    switch (displayed_value_minutes.length) {
                        case 3: {
                            pickedTime.set(Calendar.MINUTE, 45);
                        }
                        break;
                        case 4: {
                            pickedTime.set(Calendar.MINUTE, 30);
                        }
                        break;
                    }
                }
                break;
                case 3: {

                    pickedTime.set(Calendar.MINUTE, 45);

                }
                break;
            }
        });

        // The dialog cannot be dismissed by tapping outside. The positive button gets a null
        // listener here and its real handler in the show listener, which stops the default
        // auto-dismiss and lets the handler dismiss the dialog itself.
        alertDialogBuilder.setCancelable(false);
        alertDialogBuilder.setNegativeButton(getString(R.string.btn_cancel), (dialog, which) -> dialog.cancel());
        alertDialogBuilder.setPositiveButton(getString(R.string.btn_text_ok), null);
        alertDialogTimePicker = alertDialogBuilder.create();
        alertDialogTimePicker.setOnShowListener(dialog -> {
            // The buttons only exist after the dialog is shown, which is why they are styled and
            // wired inside the show listener.
            Button btnNegative = alertDialogTimePicker.getButton(android.app.AlertDialog.BUTTON_NEGATIVE);
            btnNegative.setTextColor(getResources().getColor(R.color.colorPrimary));
            btnNegative.setAllCaps(true);

            Button btnPositive = alertDialogTimePicker.getButton(android.app.AlertDialog.BUTTON_POSITIVE);
            btnPositive.setTextColor(getResources().getColor(R.color.colorPrimary));
            btnPositive.setAllCaps(true);

            btnPositive.setOnClickListener(view -> {
                // Reads both pickers again instead of using pickedTime, so a minute picker the
                // user never touched still gives the right minute. The index is mapped with the
                // same formula as in the minute listener.
                int hour = dialogBinding.npHour.getValue();
                int minute = dialogBinding.npMinute.getValue();
                switch (minute) {
                    case 0: {
                        switch (displayed_value_minutes.length) {
                            case 1: {
                                minute = 45;
                            }
                            break;
                            case 2: {
                                minute = 30;
                            }
                            break;
                            case 3: {
                                minute = 15;
                            }
                            break;
                            case 4: {
                                minute = 0;
                            }
                            break;
                        }
                    }
                    break;
                    case 1: {
                        switch (displayed_value_minutes.length) {
                            case 2: {
                                minute = 45;
                            }
                            break;
                            case 3: {
                                minute = 30;
                            }
                            break;
                            case 4: {
                                minute = 15;
                            }
                            break;
                        }

                    }
                    break;


                    case 2: {
                        switch (displayed_value_minutes.length) {
                            case 3: {
                                minute = 45;
                            }
                            break;
                            case 4: {
                                minute = 30;
                            }
                            break;
                        }
                    }
                    break;
                    case 3: {
                        minute = 45;
                    }
                    break;
                }
                // The "00" pattern pads both parts, so hour 7 and minute 0 become "07:00", the
                // format every split on ':' expects.
                DecimalFormat df = new DecimalFormat("00");
                if (timeFlag == 0) {
                    binding.tvStartTime.setText(df.format(hour).concat(":").concat(df.format(minute)));
                } else {
                    binding.tvEndTime.setText(df.format(hour).concat(":").concat(df.format(minute)));
                }
                // setPriceCardData parses the rate strings with Float.parseFloat, which throws
                // NumberFormatException for empty or non-numeric rates. Catching it clears the
                // chosen time and hides the price card, so Continue cannot use an outdated price,
                // and lets the dialog still close.
                try {
                    this.setPriceCardData();
                } catch (Exception e) {
                    e.printStackTrace();
                    if (timeFlag == 0) {
                        binding.tvStartTime.setText("");
                    } else {
                        binding.tvEndTime.setText("");
                    }
                    binding.cvBooking.setVisibility(View.GONE);
                }
                // The dialog closes whether or not repricing succeeded.
                alertDialogTimePicker.dismiss();
            });
        });
        alertDialogTimePicker.show();
    }

    //--------------------------------------- Backpress Event ---------------------------------------
    @Override
    public void onBackPressed() {
        // Leaves the booking screen. None of the chosen dates or times are saved.
        super.onBackPressed();
        finish();
    }

//-------------------------------------------------------------------------------------------------

    //---------------------------- On Activity Result for Pick Address ------------------------------
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the place-search request is handled here. A cancelled search keeps the previous
        // address, which at first is the "address" extra.
        if (requestCode == 1005) {
            if (resultCode == RESULT_OK) {
                Place place = Autocomplete.getPlaceFromIntent(data);
                // The chosen address replaces the Intent's address in the field that later goes
                // into the booking summary.
                address = place.getAddress();
                binding.tvArrivalPlace.setText(place.getAddress());
            }
        }
    }

    //---------------------------- Date Picker Set Date Method --------------------------------------
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth, TextView tv) {
        // monthOfYear is 0-based, so one is added. The parts are not zero-padded and are converted
        // to the display form "dd MMMM yyyy" by ChangeDateFormat.
        String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        String dateformat = ChangeDateFormat.getDateFormatFromOneToOther(date, "yyyy-MM-dd", "dd MMMM yyyy");
        tv.setText(dateformat);
        // Every date pick recomputes the price card, and setPriceCardData can throw on rate
        // strings that do not parse. The date is then cleared and the card hidden, as for a time.
        try {
            this.setPriceCardData();
        } catch (Exception e) {
            e.printStackTrace();
            tv.setText("");
            binding.cvBooking.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing but hide the card until all four fields are filled. It then uses the whole-hour
     * total to pick a tier: more than 150 hours uses permonthrate per 168-hour week, more than 12
     * hours uses perdayrate per 24-hour day, and anything else uses perhourrate per hour. It
     * writes totalCost and the duration label, and shows the card.
     */
    private void setPriceCardData() {
        String startdate = binding.tvStartDate.getText().toString();
        String starttime = binding.tvStartTime.getText().toString();
        String enddate = binding.tvEndDate.getText().toString();
        String endtime = binding.tvEndTime.getText().toString();
        if (!startdate.isEmpty() && !starttime.isEmpty() && !enddate.isEmpty() && !endtime.isEmpty()) {
            String total_duration = "";
            getTotalHours(startdate, starttime, enddate, endtime);
            // Weekly tier: the cost is always the rate times the rounded week count. For example,
            // 200 h gives 1.19 weeks, which rounds to 1, so the label is "1 week approx". 400 h
            // gives 2.38, charged as 2 weeks with "approx". 336 h gives exactly 2 weeks with no
            // "approx".
            if (totalHours > 150) {/*150*/
                float weeks = ((float) totalHours / (float) 168);

                final_month = Math.round(weeks);
                if (final_month > 1) {
                    totalCost = Float.parseFloat(permonthrate) * weeks;
                    if (weeks != final_month) {
                        totalCost = (Float.parseFloat(permonthrate) * final_month);
                        total_duration = total_duration.concat(String.format(getString(R.string.text_total_weeks_approx), final_month));
                    } else {
                        total_duration = total_duration.concat(String.format(getString(R.string.text_total_weeks), final_month));
                    }
                } else {
                    if (weeks != final_month) {
                        totalCost = (Float.parseFloat(permonthrate) * final_month);
                        if (final_month == 1) {
                            total_duration = total_duration.concat(String.format(getString(R.string.text_total_week_approx), final_month));
                        } else {
                            total_duration = total_duration.concat(String.format(getString(R.string.text_total_weeks_approx), final_month));
                        }
                    } else {
                        totalCost = (Float.parseFloat(permonthrate) * final_month);
                        total_duration = total_duration.concat(String.format(getString(R.string.text_total_week), final_month));
                    }
                }
                binding.tvPromotionPercent.setText("Nous avons appliqué le tarif Semaine.");
            } else if (totalHours > 12) {/*12*/
                float days = ((float) totalHours / (float) 24);
                final_day = Math.round(days);
                if (final_day > 1) {
                    totalCost = Float.parseFloat(perdayrate) * days;
                    if (days != final_day) {
                        total_duration = total_duration.concat(String.format(getString(R.string.text_total_days_approx), final_day));
                    } else {
                        total_duration = total_duration.concat(String.format(getString(R.string.text_total_days), final_day));
                    }
                } else {
                    if (days != final_day) {
                        totalCost = (Float.parseFloat(perdayrate) * final_day);
                        if (final_day == 1) {
                            total_duration = total_duration.concat(String.format(getString(R.string.text_total_day_approx), final_day));
                        } else {
                            total_duration = total_duration.concat(String.format(getString(R.string.text_total_days_approx), final_day));
                        }
                    } else {
                        totalCost = (Float.parseFloat(perdayrate) * final_day);
                        total_duration = total_duration.concat(String.format(getString(R.string.text_total_day), final_day));
                    }
                }
                binding.tvPromotionPercent.setText("Nous avons appliqué le tarif Jour.");
            } else {
                // Hourly tier: cost = hours × rate, for example 5 h × rate. Hours below 1 can only
                // be 0 or negative here, because totalHours is a truncated int.
                if (totalHours == 1) {
                    totalCost = (totalHours) * Float.parseFloat(perhourrate);
                    total_duration = total_duration.concat(getString(R.string.text_total_hour));
                } else if (totalHours < 1) {
                    totalCost = (Float.parseFloat(perhourrate) * totalHours);
                    total_duration = total_duration.concat(String.format(getString(R.string.text_total_hour_2), totalHours));
                } else {
                    totalCost = (totalHours) * Float.parseFloat(perhourrate);
                    total_duration = total_duration.concat(String.format(getString(R.string.text_total_hours), totalHours));
                }
                binding.tvPromotionPercent.setText("Nous avons appliqué le tarif Heure.");
            }
            binding.llPromotion.setVisibility(View.VISIBLE);
            // The total is shown with two decimals in the device locale, so the decimal separator
            // may be a comma.
            binding.tvTotalPrice.setText(String.format(getString(R.string.text_total_cost_string), String.format(Locale.getDefault(), "%.2f", totalCost)));
            int hrs = totalHours / 24;

            binding.tvTotalDuration.setText(total_duration);
            binding.cvBooking.setVisibility(View.VISIBLE);
        } else {
            binding.cvBooking.setVisibility(View.GONE);
        }
    }

    /**
     * Writes a total into each option. Options with price type 3 are multiplied by the count. Any
     * other type uses its price as a flat amount, with an empty price giving 0. The price text
     * drops "€" (and "EUR" for flat prices) and turns a comma into a dot, so "12,50 €" parses as
     * 12.5. Float.parseFloat ignores leading and trailing spaces.
     */
    private void calculateOptionPrice(float day_count) {
        float total_rate;
        for (int i = 0; i < product_optionList.size(); i++) {
            if (product_optionList.get(i).getPriceTypeId() == 3) {
                total_rate = day_count * Float.parseFloat(product_optionList.get(i).getPrice().replace("€", "").replace(",", "."));

            } else {
                total_rate = 0;
                String price = product_optionList.get(i).getPrice().replace("€", "").replace("EUR", "").replace(",", ".").trim();
                if (price != null && !price.isEmpty()) {
                    total_rate = Float.parseFloat(price);
                }
            }
            // The total is stored as a locale-formatted string with two decimals and replaces
            // whatever the option held before.
            product_optionList.get(i).setTotalPrice(String.format(Locale.getDefault(), "%.2f", total_rate));
        }
    }
//-------------------------------------------------------------------------------------------------

    //---------------------------------- Class Override Methods --------------------------------------
    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        // The new token is saved before retrying, because both calls read the Authorization header
        // from SessionManager. Both the rate request and the availability check are repeated.
        SessionManager.saveTokenDetail(BookingReservationActivity.this, responseOauthLogin);
        getGuideRateList();
        checkavlbity();
    }

    /**
     * A null reply is treated as an expired token and starts a refresh. Otherwise only non-null
     * guide rates replace the stored ones.
     */
    @Override
    public void onGetRateSuccess(ResponseRates responseRates) {
        if (responseRates == null) {
            callRefreshToken();
        } else {
            if (responseRates.getGuideRates() != null) {
                guideRate = responseRates.getGuideRates();
            }
        }
    }

    /**
     * Required by IRateView. This screen has no rate editing, so nothing happens.
     */
    @Override
    public void onEditRateSuccess(ResponseDefault responseDefault) {

    }

    /**
     * The presenters call this around their requests. It shows or hides the progress bar through
     * the BaseActivity helpers.
     */
    @Override
    public void enableLoadingBar(boolean enable, String msg) {
        if (enable) {
            loadProgressBar(BookingReservationActivity.this, msg);
        } else {
            dismissProgressBar();
        }
    }

    /**
     * Required by the interfaces. Messages sent here are not shown.
     */
    @Override
    public void onErrorToast(String msg) {

    }

    /**
     * Shows server or network error messages as a red Alerter banner at the top of the screen.
     */
    @Override
    public void onError(String msg) {
        Alerter.create(this).setText(msg).setBackgroundColorRes(R.color.colorRed).show();
    }

    /**
     * The dialog can be dismissed without pressing OK. Only OK goes on to UserLogoutDeleteAccount.
     */
    @Override
    public void dialogAccountDeactivate(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(msg);
        builder.setCancelable(true);

        builder.setPositiveButton(
                getString(R.string.btn_ok),
                (dialog, id) -> {
                    dialog.cancel();
                    UserLogoutDeleteAccount();
                });

        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(dialog -> {
            alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.alertDialogButton));
        });
        alertDialog.show();
    }

    /**
     * Required by IOauthView. Social login is not used on this screen.
     */
    @Override
    public void onSocialLoginRegister(String social_type) {

    }

    /**
     * Gives the presenters this activity as their Context.
     */
    @Override
    public Context getContext() {
        return BookingReservationActivity.this;
    }
    //----------------------------------------------------------------------------------------------

    private void getTotalHours(String startDate, String startTime, String endDate, String endTime) {
        // Combines each date and time as "dd MMMM yyyyTHH:mm", the same shape onCreate formats,
        // and parses it in the zone named by timeZone.
        DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy'T'HH:mm");
        dateFormat.setTimeZone(TimeZone.getTimeZone(timeZone));
        Date start_datetime = new Date();
        Date end_datetime = new Date();
        TimeZone timezone = TimeZone.getTimeZone(TimeZone.getDefault().getID());
        Calendar calendar = Calendar.getInstance(timezone);
        Calendar calendarCurrent = Calendar.getInstance(timezone);
        // If a value does not parse, its Date stays at the moment the method started, so the total
        // comes out as the gap to the current time.
        try {
            start_datetime = dateFormat.parse(startDate.concat("T").concat(startTime));
            end_datetime = dateFormat.parse(endDate.concat("T").concat(endTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        calendar.setTime(start_datetime);
        calendarCurrent.setTime(end_datetime);
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);
        int currentYear1 = calendarCurrent.get(Calendar.YEAR);
        int currentMonth1 = calendarCurrent.get(Calendar.MONTH);
        int currentDay1 = calendarCurrent.get(Calendar.DAY_OF_MONTH);
        int hour1 = calendarCurrent.get(Calendar.HOUR_OF_DAY);
        int minute1 = calendarCurrent.get(Calendar.MINUTE);
        long milliseconds1 = calendar.getTimeInMillis();
        long milliseconds2 = calendarCurrent.getTimeInMillis();
        // The difference in milliseconds becomes seconds and then whole hours, truncated toward
        // zero. For example, 2 h 45 min gives 2, and a 30-minute negative gap gives 0.
        long diff = (milliseconds2 - milliseconds1) / 1000;
        totalHours = (int) (diff / 60 / 60);
    }

    /**
     * Both values are parsed in the default zone. End must be strictly after start, so equal
     * values return false. A ParseException returns true, so text that cannot be parsed passes
     * this check.
     */
    private boolean isEndAfterStart(String startDate, String startTime, String endDate, String endTime) {
        DateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy'T'HH:mm");
        try {
            return dateFormat.parse(endDate.concat("T").concat(endTime)).after(dateFormat.parse(startDate.concat("T").concat(startTime)));
        } catch (ParseException e) {
            e.printStackTrace();
            return true;
        }
    }

    //-------------------------- GEt Booking Detail ------------------------------------
    private void checkavlbity() {
        // Sends the values captured at the last Continue, with "lc" fixed to "en". The reply
        // arrives in onCheckAvialibiltySuccess, and a null reply there leads to a token refresh
        // and a retry.
        if (NetworkAlertUtility.isInternetConnection2(BookingReservationActivity.this)) {
            ResponseOauthLogin tokenDetail = SessionManager.getTokenDetail(BookingReservationActivity.this);
            HashMap<String, RequestBody> paramsMap = new HashMap<>();
            paramsMap.put("product_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(productid)));
            paramsMap.put("start_date", RequestBody.create(MediaType.parse("multipart/form-data"), startDate));
            paramsMap.put("start_time", RequestBody.create(MediaType.parse("multipart/form-data"), startTime));
            paramsMap.put("end_time", RequestBody.create(MediaType.parse("multipart/form-data"), endTime));
            paramsMap.put("end_date", RequestBody.create(MediaType.parse("multipart/form-data"), endDate));
            paramsMap.put("lc", RequestBody.create(MediaType.parse("multipart/form-data"),
                    "en"));

            HashMap<String, String> headerMap = new HashMap<>();
            headerMap.put("Authorization", tokenDetail.getToken_type() + " " + tokenDetail.getAccess_token());

            checkAviabiltyListPresenter.checkAvailbilty(BookingReservationActivity.this, paramsMap, headerMap);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(BookingReservationActivity.this);
        }
    }

    @Override
    public void onCheckAvialibiltySuccess(ResponseDefault responseDefault) {
        if (responseDefault != null) {
            // Any exception in this block is only logged, and the next screen does not open. A
            // null response (expired token) refreshes it, and onOauthSuccess repeats the check.
            try {
                bookingSummary.setStartDate(startDate);
                // The times are changed from "09:30" to "09h30" for the summary. This overwrites
                // the fields, but the next Continue reads them again from the views.
                startTime = startTime.replace(":", "h");
                bookingSummary.setStartTime(startTime);
                bookingSummary.setEndDate(endDate);
                endTime = endTime.replace(":", "h");
                bookingSummary.setEndTime(endTime);
                bookingSummary.setGuidePrice(totalCost);
                bookingSummary.setTotalHours(totalHours);
                // Day and week counts use integer division, so 50 h gives 2 days and 200 h gives 1
                // week. The price card may have rounded these differently.
                bookingSummary.setTotalDays(totalHours / 24);
                bookingSummary.setTotalWeeks(totalHours / 168);
                bookingSummary.setProductName(productname);
                bookingSummary.setArrivalAddress(address);
                bookingSummary.setProductId(productid);
                bookingSummary.setTimeZone(timeZone);
                bookingSummary.setCautionStatus(cautionStatus);
                bookingSummary.setCautionAmount(cautionAmount);
                bookingSummary.setInstantBookingStatus(instantBookingStatus);

                Intent intent;
                // Options are priced with the same tiers as the price card. Over 150 h the count
                // is weeks, and the rounded count is used last whenever weeks are not whole. Over
                // 12 h it is the fractional day count above one day, or the rounded count
                // otherwise. For shorter bookings it is the number of hours.
                if (product_optionList != null && !product_optionList.isEmpty()) {
                    intent = new Intent(this, Option_Activity.class);
                    if (totalHours > 150) {
                        float weeks = ((float) totalHours / (float) 168);
                        final_month = Math.round(weeks);
                        if (final_month > 1) {
                            calculateOptionPrice(weeks);
                            if (weeks != final_month) {
                                calculateOptionPrice(final_month);
                            }
                        } else {
                            if (weeks != final_month) {
                                calculateOptionPrice(final_month);
                            } else {
                                calculateOptionPrice(final_month);
                            }
                        }
                    } else if (totalHours > 12) {
                        float days = ((float) totalHours / (float) 24);
                        final_day = Math.round(days);
                        if (final_day > 1) {
                            calculateOptionPrice(days);
                        } else {
                            if (days != final_day) {
                                calculateOptionPrice(final_day);
                            } else {
                                calculateOptionPrice(final_day);
                            }
                        }
                    } else {
                        if (totalHours == 1) {
                            calculateOptionPrice(totalHours);
                        } else if (totalHours < 1) {
                            calculateOptionPrice(totalHours);
                        } else {
                            calculateOptionPrice(totalHours);
                        }
                    }
                    bookingSummary.setProductOptions(product_optionList);
                } else {
                    // With no options, the flow skips the options screen and goes straight to the
                    // custom-message screen.
                    intent = new Intent(BookingReservationActivity.this, BookingCustomMessageActivity.class);
                }

                // The summary is saved before the next screen starts, so it is already stored when
                // that screen opens.
                SessionManager.saveBookingSummary(BookingReservationActivity.this, bookingSummary);
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            callRefreshToken();
        }
    }
    //---------------------------------------------------------------------------------------
}

/*
 * Shows the signed-in client's bookings in an upcoming tab and a history tab, and sends each
 * per-booking action (summary, meeting place, phone, profile, rating, chat, cancellation, report)
 * either to another screen or to an API call. Requests go out through three presenters, and their
 * results come back into this fragment's view callbacks, which refill the list or show alerts. A
 * callback that receives null is treated as a rejected token. In that case the fragment records in
 * API_AFTER_REFRESH_TOKEN which request to repeat, asks for a new token, and onOauthSuccess
 * replays that request. The chosen booking id, the cancellation reason and the report text stay in
 * fields between the dialog that collects them and the request that sends them, so a replay sends
 * the same data.
 */
package com.lorvera.greenmoov.fragment;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.activities.AddTimeTravelActivity;
import com.lorvera.greenmoov.activities.ChatActivity;
import com.lorvera.greenmoov.activities.GuideInfoActivity;
import com.lorvera.greenmoov.activities.HomeActivity;
import com.lorvera.greenmoov.activities.ProblemListingActivity;
import com.lorvera.greenmoov.activities.RatingGuideActivity;
import com.lorvera.greenmoov.activities.TripDetailActivity;
import com.lorvera.greenmoov.adapters.MyTripListAdapter;
import com.lorvera.greenmoov.apiPresenter.BookingPresenter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.apiPresenter.SettingPresenter;
import com.lorvera.greenmoov.databinding.ChatUserBottomBinding;
import com.lorvera.greenmoov.databinding.DialogBugReportBinding;
import com.lorvera.greenmoov.databinding.FragmentMyTripsBinding;
import com.lorvera.greenmoov.databinding.MyTripsBottomBinding;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.interfaces.IBookingView;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.interfaces.ISettingView;
import com.lorvera.greenmoov.models.ModelBookingData;
import com.lorvera.greenmoov.models.ModelPaymentIntent;
import com.lorvera.greenmoov.models.ModelProductStateImage;
import com.lorvera.greenmoov.models.ModelUserInfo;
import com.lorvera.greenmoov.models.ResponseBookingData;
import com.lorvera.greenmoov.models.ResponseBookingList;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.models.ResponseUserInfo;
import com.lorvera.greenmoov.storage.SessionManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.tapadoo.alerter.Alerter;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Besides the list row clicks from MyTripListAdapter, it receives the results of the booking,
 * token and settings presenters through the three view interfaces. Many of those callbacks are
 * empty because this screen never triggers the requests behind them.
 */
public class MyTripsFragment extends Fragment implements View.OnClickListener, IBookingView,
        IOauthView, ISettingView, MyTripListAdapter.MyTripListClickListener {

    /**
     * Host activity, stored in onCreate. It is the context for every dialog, intent, session read
     * and presenter call. onError, onSendMailSuccess and dialogAccountDeactivate cast it to
     * HomeActivity, so the fragment expects to run inside that activity.
     */
    private Context mActivity;

    /**
     * Inflated in onCreateView. Every presenter callback that touches the list, the empty text or
     * the shimmer goes through it.
     */
    private FragmentMyTripsBinding binding;
    private BookingPresenter bookingPresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    private SettingPresenter settingPresenter;
    private MyTripListAdapter myTripListAdapter;

    /**
     * bookingDataList is the list passed to the adapter constructor, and this class only clears
     * and refills it. upcomingTripList and historyTripList keep the last response for each tab, so
     * switching tabs needs no new request.
     */
    private ArrayList<ModelBookingData> bookingDataList,upcomingTripList,historyTripList;
    /**
     * Set only by dialogReportIssue. It is kept so onSendMailSuccess can close the report dialog
     * once the mail request returns a response.
     */
    private AlertDialog alertDialogReportIssue;
    /**
     * Admin profile from the last booking list response. It stays null until such a response
     * carries a booking list, and the popup's report option and the admin chat choice both read
     * it.
     */
    private ModelUserInfo adminInfo;

    /**
     * -1 means no booking is selected. A menu action stores the row's id here before opening its
     * dialog. cancelBooking and callSendReportApi read it when they build the request, including a
     * replay after a token refresh, and their success callbacks set it back to -1.
     */
    private int currentBookingId = -1;
    /**
     * API_AFTER_REFRESH_TOKEN holds BOOKING_LIST, CANCEL_BOOKING or BOOKING_ISSUE while a refresh
     * is pending, and is empty otherwise. reportMessage and cancelReason hold the typed text so
     * that a replayed request sends the same content.
     */
    private String API_AFTER_REFRESH_TOKEN = "",reportMessage = "",cancelReason = "";
    /**
     * Which tab is showing. It starts true to match the flag given to the adapter in setAdapter.
     * It decides which cached list a reload puts on screen, which menu options appear and the
     * is_upcoming extra sent to the detail screen.
     */
    private boolean isUpcoming = true;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_trips, container, false);
        // Must run before the first request. It creates the three lists that onBookingListSuccess
        // and the tab listener clear and fill.
        setAdapter();
        bookingPresenter = new BookingPresenter();
        // Each presenter gets this fragment as its view, so results arrive through the callbacks
        // further down rather than as return values.
        bookingPresenter.setView(this);
        settingPresenter = new SettingPresenter();
        settingPresenter.setView(this);
        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);
        // The first load starts as soon as the view exists. The rows appear only when
        // onBookingListSuccess runs.
        getBookingList();

        // Switching tabs rebuilds the shown list from the cached per-tab lists and makes no
        // network call.
        binding.rgTab.setOnCheckedChangeListener((radioGroup, i) -> {
            // Cleared first so the shown list never mixes the two tabs. The empty branches do not
            // notify the adapter, but they hide the RecyclerView in its place.
            bookingDataList.clear();
            if(i == R.id.rbUpcoming){
                isUpcoming = true;
                // Keeps the adapter's tab flag in step with isUpcoming before the rows are
                // redrawn.
                myTripListAdapter.setUpcoming(isUpcoming);
                if(upcomingTripList != null && !upcomingTripList.isEmpty()) {
                    bookingDataList.addAll(upcomingTripList);
                    binding.tvNoItem.setVisibility(View.GONE);
                    binding.rvBookingList.setVisibility(View.VISIBLE);
                    myTripListAdapter.notifyDataSetChanged();
                }else{
                    binding.tvNoItem.setVisibility(View.VISIBLE);
                    binding.tvNoItem.setText(R.string.text_no_trips_upcoming);
                    binding.rvBookingList.setVisibility(View.GONE);
                }
            }
            else {
                isUpcoming = false;
                myTripListAdapter.setUpcoming(isUpcoming);
                if(historyTripList != null && !historyTripList.isEmpty()) {
                    bookingDataList.addAll(historyTripList);
                    binding.tvNoItem.setVisibility(View.GONE);
                    binding.rvBookingList.setVisibility(View.VISIBLE);
                    myTripListAdapter.notifyDataSetChanged();
                }else{
                    binding.tvNoItem.setVisibility(View.VISIBLE);
                    binding.tvNoItem.setText(R.string.text_no_trips_history);
                    binding.rvBookingList.setVisibility(View.GONE);
                }
            }
        });

        binding.srlMyTrips.setOnRefreshListener(() -> {
            // The swipe spinner is hidden at once rather than held until the response. Loading
            // progress then comes only from the shimmer in enableLoadingBar.
            binding.srlMyTrips.setRefreshing(false);
            // When offline, getBookingList shows the network alert and the list on screen stays as
            // it was.
            getBookingList();
        });

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        // Does nothing beyond the superclass. The list reloads only on view creation, pull to
        // refresh, a token replay and a successful cancellation.
        super.onResume();
    }

    /**
     * This method will call Booking List API to get booking list details
     */
    private void getBookingList() {
        // Offline, no request is made and only the network alert appears.
        if (NetworkAlertUtility.isInternetConnection(mActivity)) {
            // The token is read from the session on every call, so a replay after onOauthSuccess
            // picks up the token that was just saved.
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(mActivity);
            HashMap<String, RequestBody> map = new HashMap<>();
            // Each field goes as a multipart form part. role_id is sent as the fixed text "1".
            map.put("role_id", RequestBody.create(MediaType.parse("multipart/form-data"), "1"));
            HashMap<String,String> mapHeader = new HashMap<>();
            // The header value is the stored token type, one space, then the access token. The
            // same header is built in every request method here.
            mapHeader.put("Authorization",responseOauthLogin.getToken_type()+" "+responseOauthLogin.getAccess_token());
            // The outcome arrives in onBookingListSuccess, where a null response starts the token
            // refresh.
            bookingPresenter.getBookingList(mActivity, map, mapHeader);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    /**
     * This method will call Cancel Booking API i.e. cancel your booking by client
     */
    private void cancelBooking() {
        if (NetworkAlertUtility.isInternetConnection(mActivity)) {
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(mActivity);
            HashMap<String, RequestBody> map = new HashMap<>();
            // The id comes from currentBookingId, set by the menu action that opened the
            // confirmation. It is sent as text, so an unset field would go out as "-1".
            map.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(currentBookingId)));
            // The reason is added only when non-empty. The two plain confirmation dialogs clear it
            // first, so only showCancellationRequestDialog sends a reason.
            if(cancelReason != null && !cancelReason.isEmpty())
                map.put("cancel_reason", RequestBody.create(MediaType.parse("multipart/form-data"), cancelReason));
            HashMap<String,String> mapHeader = new HashMap<>();
            mapHeader.put("Authorization",responseOauthLogin.getToken_type()+" "+responseOauthLogin.getAccess_token());
            // The outcome arrives in onCancelBookingByClientSuccess.
            bookingPresenter.cancelBookingByClient(mActivity, map, mapHeader);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    /**
     * This method will call Refresh Token Api if we get invalid token error
     */
    private void callRefreshToken(){
        // When offline, the alert shows and API_AFTER_REFRESH_TOKEN stays set. The pending request
        // is then replayed only after some later refresh succeeds.
        if(NetworkAlertUtility.isInternetConnection2(mActivity)){
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(mActivity);
            HashMap<String,RequestBody> map = new HashMap<>();
            map.put("grant_type",RequestBody.create(MediaType.parse("multipart/form-data"), "refreshtoken"));
            map.put("client_id",RequestBody.create(MediaType.parse("multipart/form-data"), "6"));
            map.put("client_secret",RequestBody.create(MediaType.parse("multipart/form-data"), "YOUR_CLIENT_SECRET"));
            // The refresh token comes from the stored session, while the header still carries the
            // current access token that was just rejected.
            map.put("refresh_token",RequestBody.create(MediaType.parse("multipart/form-data"), responseOauthLogin.getRefresh_token()));
            HashMap<String,String> mapHeader = new HashMap<>();
            mapHeader.put("Authorization",responseOauthLogin.getToken_type()+" "+responseOauthLogin.getAccess_token());
            // The new token arrives in onOauthSuccess, which saves it and replays the request
            // named by API_AFTER_REFRESH_TOKEN.
            oauthLoginPresenter.oauthLogin(mActivity,map, mapHeader);
        }else {
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    /**
     * This method will set adapter to show booking list
     */
    private void setAdapter() {
        // All three lists exist before the adapter is built, so the bookingDataList instance given
        // to the constructor is the one later filled.
        upcomingTripList = new ArrayList<>();
        historyTripList = new ArrayList<>();
        bookingDataList = new ArrayList<>();
        // The true flag starts the adapter on the upcoming tab, matching the initial value of
        // isUpcoming.
        myTripListAdapter = new MyTripListAdapter(mActivity, bookingDataList, true, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        binding.rvBookingList.setLayoutManager(layoutManager);
        binding.rvBookingList.setItemAnimator(new DefaultItemAnimator());
        binding.rvBookingList.setAdapter(myTripListAdapter);
    }

    /**
     * This method will show more popup menu item
     * @param view view
     * @param bookingId bookingId
     * @param status status
     * @param meetingLocationLabel meetingLocationLabel
     * @param chatId chatId
     * @param mobileNumber mobileNumber
     * @param profileId profileId
     * @param firstName firstName
     * @param lastName lastName
     * @param prodUserId prodUserId
     * @param profilePic profilePic
     * @param isProfileHidden isProfileHidden
     * @param isRated isRated
     * @param bookingDate bookingDate
     * @param fromTime fromTime
     * @param subRequestStatus subRequestStatus
     */
    private void showOptionsMenu(View view, int bookingId, int status, String meetingLocationLabel, String chatId, String mobileNumber, int profileId,
                                 String firstName, String lastName, String prodUserId, String profilePic, boolean isProfileHidden,boolean isRated,
                                 String bookingDate, String fromTime, int subRequestStatus) {
        // Builds a popup version of the booking actions with the same visibility rules as
        // showMyTripsBottomSheet. Here each title is coloured with a span: cancel and report
        // options use the block colour, the others use the option colour.
        PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_my_trip, popupMenu.getMenu());
        MenuItem bookingSummary = popupMenu.getMenu().findItem(R.id.menuBookingSummary);
        MenuItem menuMeetingPlace = popupMenu.getMenu().findItem(R.id.menuMeetingPlace);
        MenuItem menuChat = popupMenu.getMenu().findItem(R.id.menuChat);
        MenuItem menuRating = popupMenu.getMenu().findItem(R.id.menuRatingId);
        MenuItem menuContact = popupMenu.getMenu().findItem(R.id.menuContactPhone);
        MenuItem menuViewProfile = popupMenu.getMenu().findItem(R.id.menuViewProfile);
        MenuItem menuCancelRequest = popupMenu.getMenu().findItem(R.id.menuCancelRequest);
        MenuItem menuCancelReservation = popupMenu.getMenu().findItem(R.id.menuCancelReservation);
        MenuItem menuRequestCancellation = popupMenu.getMenu().findItem(R.id.menuRequestCancellation);
        MenuItem menuReport =  popupMenu.getMenu().findItem(R.id.menuReport);

        //For setting the color of Report an Issue option
        SpannableString spanStringReport = new SpannableString(getResources().getString(R.string.menu_report_an_issue));
        // The span runs from index 0 to the title's length, so the whole title takes the colour.
        spanStringReport.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_block_menu)),
                0, spanStringReport.length(), 0);
        menuReport.setTitle(spanStringReport);
        //For setting the color of Cancel the Request option
        SpannableString spanStringCancel = new SpannableString(getResources().getString(R.string.menu_cancel_the_request));
        spanStringCancel.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_block_menu)),
                0, spanStringCancel.length(), 0);
        menuCancelRequest.setTitle(spanStringCancel);

        // Cancelling a request is offered only for status 0 on the upcoming tab.
        if (status == 0 && isUpcoming) {
            menuCancelRequest.setVisible(true);
        }else{
            menuCancelRequest.setVisible(false);
        }

        // Create a date string from the bookingDate and fromTime
        String dateTimeString = bookingDate.concat(" ").concat(fromTime.replace("h", ":"));
        // Create a SimpleDateFormat instance with the desired format
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
        // If parsing fails, the stack trace is printed and date stays null.
        Date date = null;
        try {
            // Parse the date string using the SimpleDateFormat
            date = sdf.parse(dateTimeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Create a Calendar instance and set it to the parsed Date

        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);

        // Get the current time
        Calendar currentTime = Calendar.getInstance();

        // Calculate the time difference in milliseconds
        long timeDifferenceMillis = calendar.getTimeInMillis() - currentTime.getTimeInMillis();

        //For setting the color of Cancel the Reservation option
        SpannableString spanStringReservation = new SpannableString(getResources().getString(R.string.menu_cancel_the_reservation));
        spanStringReservation.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_block_menu)),
                0, spanStringReservation.length(), 0);
        menuCancelReservation.setTitle(spanStringReservation);

        // 172800000 ms is 48 × 3600 × 1000, which is two days. For a status 1 booking starting in
        // 72 hours, the difference is 259,200,000, which is not below the limit, so direct
        // cancellation of the reservation is offered.
        if (status == 1 && timeDifferenceMillis >= 172800000) {
            menuCancelReservation.setVisible(true);
        }else{
            menuCancelReservation.setVisible(false);
        }

        //For setting the color of Request Cancellation option
        SpannableString spanStringCancellation = new SpannableString(getResources().getString(R.string.menu_request_cancellation));
        spanStringCancellation.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_block_menu)),
                0, spanStringCancellation.length(), 0);
        menuRequestCancellation.setTitle(spanStringCancellation);

        // This is the complement of the rule above. A status 1 booking starting in 30 hours gives
        // 108,000,000, which is below the limit, so a cancellation request is offered instead,
        // unless subRequestStatus is 3. A past start time gives a negative difference and also
        // lands here.
        if (status == 1 && timeDifferenceMillis < 172800000 && subRequestStatus != 3) {
            menuRequestCancellation.setVisible(true);
        }else{
            menuRequestCancellation.setVisible(false);
        }

        //For setting the color of See the Summary option
        SpannableString spanString = new SpannableString(getResources().getString(R.string.menu_see_the_summary));
        spanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)),
                0, spanString.length(), 0);
        bookingSummary.setTitle(spanString);

        //For setting the color of Rating option
        SpannableString spanTextRating = new SpannableString(getResources().getString(R.string.menu_rating));
        spanTextRating.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)),
                0, spanTextRating.length(), 0);
        menuRating.setTitle(spanTextRating);

        //For setting visibility of rating option
        if(isRated){
            menuRating.setVisible(true);
        }else{
            menuRating.setVisible(false);
        }

        //For setting the color of Meeting Place option
        SpannableString spannableString = new SpannableString(getResources().getString(R.string.menu_go_to_the_meeting_place));
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)),
                0, spannableString.length(), 0);
        menuMeetingPlace.setTitle(spannableString);

        // The meeting place is hidden for status 0 and for every history row, so it shows only for
        // upcoming bookings with another status.
        if (status == 0 || !isUpcoming) {
            menuMeetingPlace.setVisible(false);
        } else {
            menuMeetingPlace.setVisible(true);
        }

        //For setting the color of Contact By Phone option
        SpannableString spanText = new SpannableString(getResources().getString(R.string.menu_contact_by_phone));
        spanText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)),
                0, spanText.length(), 0);
        menuContact.setTitle(spanText);

        //For setting visibility of contact option
        if (status == 1 && !isProfileHidden) {
            menuContact.setVisible(true);
        } else {
            menuContact.setVisible(false);
        }

        // The string resource's "#USER#" placeholder is replaced with the first name before the
        // title is coloured.
        SpannableString spanText1 = new SpannableString(getResources().getString(R.string.menu_view_user_profile).replace("#USER#", firstName));
        spanText1.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)),
                0, spanText1.length(), 0);
        menuViewProfile.setTitle(spanText1);

        if (isProfileHidden)
            menuViewProfile.setVisible(false);
        else
            menuViewProfile.setVisible(true);

        //For setting the color of Chat with
        SpannableString spannable = new SpannableString(getResources().getString(R.string.menu_chat_with)
                + " " + firstName);
        spannable.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)),
                0, spannable.length(), 0);
        menuChat.setTitle(spannable);
        // The chat title is built but the item is always hidden. Chat is reached through
        // chatButtonClicked instead.
        menuChat.setVisible(false);

        // Each branch dismisses the popup before launching anything, and returning true marks the
        // click as handled.
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.menuBookingSummary:
                    popupMenu.dismiss();
                    Intent intentBooking = new Intent(mActivity, TripDetailActivity.class);
                    intentBooking.putExtra("booking_id", bookingId);
                    intentBooking.putExtra("is_upcoming", isUpcoming);
                    startActivity(intentBooking);
                    break;
                case R.id.menuMeetingPlace:
                    popupMenu.dismiss();
                    // The label is appended to a maps web query without encoding. The bottom sheet
                    // encodes it.
                    String uri = "http://maps.google.co.in/maps?q=" + meetingLocationLabel;
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
                    break;

                case R.id.menuChat:
                    popupMenu.dismiss();
                    Intent chatIntent = new Intent(mActivity, ChatActivity.class);
                    chatIntent.putExtra("chat_id", chatId);
                    chatIntent.putExtra("first_name", firstName);
                    chatIntent.putExtra("last_name", lastName);
                    // ProductId carries the booking id, not a product id.
                    chatIntent.putExtra("ProductId", bookingId);
                    try {
                        // prodUserId is a string. If it is not numeric, the parse exception is
                        // caught and the intent goes out without ProductUserId.
                        chatIntent.putExtra("ProductUserId", Integer.parseInt(prodUserId));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    chatIntent.putExtra("guide_image", profilePic);
                    startActivity(chatIntent);
                    break;

                case R.id.menuContactPhone:
                    popupMenu.dismiss();
                    Intent i = new Intent(Intent.ACTION_DIAL);
                    i.setData(Uri.parse("tel:".concat(mobileNumber)));
                    startActivity(i);
                    break;

                case R.id.menuViewProfile:
                    popupMenu.dismiss();
                    Intent intent = new Intent(mActivity, GuideInfoActivity.class);
                    intent.putExtra("profile_id", profileId);
                    startActivity(intent);
                    break;

                case R.id.menuRatingId:
                    popupMenu.dismiss();
                    Intent intentRating = new Intent(mActivity, RatingGuideActivity.class);
                    // The rating screen receives these ids as strings, made by joining them with
                    // "".
                    intentRating.putExtra("booking_id", ""+bookingId);
                    intentRating.putExtra("profile_id", ""+profileId);
                    intentRating.putExtra("user_name", ""+firstName);
                    startActivity(intentRating);
                    break;

                case R.id.menuCancelRequest:
                    popupMenu.dismiss();
                    // The id is stored before the dialog opens, because the dialog's confirm
                    // button calls cancelBooking, which reads it from the field.
                    currentBookingId = bookingId;
                    showCancelRequestDialog();
                    break;

                case R.id.menuCancelReservation:
                    popupMenu.dismiss();
                    currentBookingId = bookingId;
                    showCancelReservationDialog();
                    break;

                case R.id.menuRequestCancellation:
                    popupMenu.dismiss();
                    currentBookingId = bookingId;
                    showCancellationRequestDialog();
                    break;

                case R.id.menuReport:
                    popupMenu.dismiss();
                    Intent reportIntent = new Intent(mActivity, ProblemListingActivity.class);
                    reportIntent.putExtra("chat_id", chatId);
                    // The report option addresses the admin from adminInfo, so it depends on a
                    // booking list response having set that field.
                    reportIntent.putExtra("first_name", adminInfo.getFirstName());
                    reportIntent.putExtra("last_name", adminInfo.getLastName());
                    reportIntent.putExtra("ProductId", bookingId);
                    reportIntent.putExtra("ProductUserId", adminInfo.getId());
                    reportIntent.putExtra("product_image", adminInfo.getProfilePic());
                    reportIntent.putExtra("booking_id", bookingId);
                    startActivity(reportIntent);
                    break;
            }
            return true;
        });
        popupMenu.show();
    }

    /**
     * This method will show trips bottom sheet dialog
     * @param bookingId bookingId
     * @param status status
     * @param meetingLocationLabel meetingLocationLabel
     * @param chatId chatId
     * @param mobileNumber mobileNumber
     * @param profileId profileId
     * @param firstName firstName
     * @param lastName lastName
     * @param prodUserId prodUserId
     * @param profilePic profilePic
     * @param isProfileHidden isProfileHidden
     * @param isRated isRated
     * @param bookingDate bookingDate
     * @param fromTime fromTime
     * @param subRequestStatus subRequestStatus
     */
    private void showMyTripsBottomSheet(int bookingId, int status, String meetingLocationLabel,String chatId, String mobileNumber,
                                        int profileId,String firstName, String lastName, String prodUserId, String profilePic,
                                        boolean isProfileHidden, boolean isRated, String bookingDate, String fromTime, int subRequestStatus) {
        // Bottom sheet opened from a row's overflow button. It offers the same actions as
        // showOptionsMenu, with one click listener that dispatches on the view id of each row.
        BottomSheetDialog dialog = new BottomSheetDialog(mActivity,R.style.AppBottomSheetDialogTheme);
        MyTripsBottomBinding mbinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.my_trips_bottom, null, false);

        // The give rating row appears only while isRated is false.
        if (isRated) {
            mbinding.tvGiveRating.setVisibility(View.GONE);
        }else{
            mbinding.tvGiveRating.setVisibility(View.VISIBLE);
        }

        // The chat row is always hidden here as well. Its listener below is attached but cannot be
        // reached.
        mbinding.tvChatWith.setVisibility(View.GONE);
        if (status == 1 && !isProfileHidden) {
            mbinding.tvContactByPhone.setVisibility(View.VISIBLE);
        }else{
            mbinding.tvContactByPhone.setVisibility(View.GONE);
        }

        // The profile row is hidden for hidden profiles.
        if (!isProfileHidden) {
            mbinding.tvSeeItem.setVisibility(View.VISIBLE);
        }else{
            mbinding.tvSeeItem.setVisibility(View.GONE);
        }

        // Cancelling a request is offered only for status 0 on the upcoming tab, the same rule as
        // the popup.
        if (status == 0 && isUpcoming) {
            mbinding.tvCancelRequest.setVisibility(View.VISIBLE);
        }else{
            mbinding.tvCancelRequest.setVisibility(View.GONE);
        }

        // Create a date string from the bookingDate and fromTime
        String dateTimeString = bookingDate.concat(" ").concat(fromTime.replace("h", ":"));

        // Create a SimpleDateFormat instance with the desired format
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());
        Date date = null;
        try {
            // Parse the date string using the SimpleDateFormat
            date = sdf.parse(dateTimeString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Create a Calendar instance and set it to the parsed Date

        Calendar calendar = Calendar.getInstance();
        // If parsing fails, the calendar keeps the current time. It was created before
        // currentTime, so the difference is zero or slightly negative, and a status 1 booking
        // falls to the request cancellation row.
        if (date != null) {
            calendar.setTime(date);
        }

        // Get the current time
        Calendar currentTime = Calendar.getInstance();

        // Calculate the time difference in milliseconds
        long timeDifferenceMillis = calendar.getTimeInMillis() - currentTime.getTimeInMillis();

        // Direct cancellation needs status 1 and a start at least 48 hours (172,800,000 ms) away.
        if (status == 1 && timeDifferenceMillis >= 172800000) {
            mbinding.tvCancelReservation.setVisibility(View.VISIBLE);
        }else{
            mbinding.tvCancelReservation.setVisibility(View.GONE);
        }

        // A status 1 booking under 48 hours away, or already past, gets the request row unless
        // subRequestStatus is 3.
        if (status == 1 && timeDifferenceMillis < 172800000 && subRequestStatus != 3) {
            mbinding.tvRequestCancellation.setVisibility(View.VISIBLE);
        }else{
            mbinding.tvRequestCancellation.setVisibility(View.GONE);
        }

        // Each branch closes the sheet first and then starts the action for the row that was
        // tapped.
        View.OnClickListener listener = view -> {
            if (view.getId() == R.id.tvSeeSummary) {
                dialog.dismiss();
                Intent intentBooking = new Intent(mActivity, TripDetailActivity.class);
                intentBooking.putExtra("booking_id", bookingId);
                intentBooking.putExtra("is_upcoming", isUpcoming);
                startActivity(intentBooking);
            } else if (view.getId() == R.id.tvGoToMeetingPlace) {
                dialog.dismiss();
                // Uri.encode keeps spaces, commas and similar characters in the label from
                // breaking the query string.
                String uri = "http://maps.google.co.in/maps?q=" + Uri.encode(meetingLocationLabel);
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)));
            } else if (view.getId() == R.id.tvGiveRating) {
                dialog.dismiss();
                Intent intentRating = new Intent(mActivity, RatingGuideActivity.class);
                intentRating.putExtra("booking_id", ""+bookingId);
                // Here profile_id is the prodUserId string, while the popup sends profileId.
                intentRating.putExtra("profile_id", prodUserId);
                intentRating.putExtra("user_name", ""+firstName);
                startActivity(intentRating);
            }  else if (view.getId() == R.id.tvChatWith) {
                dialog.dismiss();
                Intent chatIntent = new Intent(mActivity, ChatActivity.class);
                chatIntent.putExtra("chat_id", chatId);
                chatIntent.putExtra("first_name", firstName);
                chatIntent.putExtra("last_name", lastName);
                chatIntent.putExtra("ProductId", bookingId);
                try {
                    chatIntent.putExtra("ProductUserId", Integer.parseInt(prodUserId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                chatIntent.putExtra("guide_image", profilePic);
                startActivity(chatIntent);
            }  else if (view.getId() == R.id.tvContactByPhone) {
                dialog.dismiss();
                Intent i = new Intent(Intent.ACTION_DIAL);
                i.setData(Uri.parse("tel:".concat(mobileNumber)));
                startActivity(i);
            }  else if (view.getId() == R.id.tvSeeItem) {
                dialog.dismiss();
                Intent intent = new Intent(mActivity, GuideInfoActivity.class);
                intent.putExtra("profile_id", profileId);
                startActivity(intent);
            } else if (view.getId() == R.id.tvCancelRequest) {
                dialog.dismiss();
                // The id is stored for cancelBooking, which runs from the confirmation dialog.
                currentBookingId = bookingId;
                showCancelRequestDialog();
            } else if (view.getId() == R.id.tvCancelReservation) {
                dialog.dismiss();
                currentBookingId = bookingId;
                showCancelReservationDialog();
            } else if (view.getId() == R.id.tvRequestCancellation) {
                dialog.dismiss();
                currentBookingId = bookingId;
                showCancellationRequestDialog();
            } else if (view.getId() == R.id.tvReportIssue) {
                dialog.dismiss();
                Intent reportIntent = new Intent(mActivity, ProblemListingActivity.class);
                reportIntent.putExtra("chat_id", chatId);
                // This report path uses the row's own name, picture and prodUserId rather than
                // adminInfo. ProductUserId is left out if prodUserId is not numeric.
                reportIntent.putExtra("first_name", firstName);
                reportIntent.putExtra("last_name", lastName);
                reportIntent.putExtra("ProductId", bookingId);
                try {
                    reportIntent.putExtra("ProductUserId", Integer.parseInt(prodUserId));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                reportIntent.putExtra("product_image", profilePic);
                reportIntent.putExtra("booking_id", bookingId);
                startActivity(reportIntent);
            }
        };
        // The same listener goes on every row, including hidden ones. Only visible rows can be
        // tapped.
        mbinding.tvSeeSummary.setOnClickListener(listener);
        mbinding.tvGoToMeetingPlace.setOnClickListener(listener);
        mbinding.tvGiveRating.setOnClickListener(listener);
        mbinding.tvChatWith.setOnClickListener(listener);
        mbinding.tvContactByPhone.setOnClickListener(listener);
        mbinding.tvSeeItem.setOnClickListener(listener);
        mbinding.tvCancelRequest.setOnClickListener(listener);
        mbinding.tvCancelReservation.setOnClickListener(listener);
        mbinding.tvRequestCancellation.setOnClickListener(listener);
        mbinding.tvReportIssue.setOnClickListener(listener);

        // The content view is set after all visibility and listeners are in place, and the sheet
        // is then shown.
        dialog.setContentView(mbinding.getRoot());
        dialog.show();
    }

    /**
     * This method will show dialog for Waiting message for Approval
     */
    private void dialogWaitingForApproval() {
        // Cancelable with a single button that just closes the dialog. It is shown for pending
        // bookings from approvedWaitingButtonClicked.
        AlertDialog alertDialog1 = new AlertDialog.Builder(mActivity)
                .setTitle(R.string.waiting_for_approval)
                .setMessage(R.string.msg_waiting_for_approval)
                .setCancelable(true)
                .setPositiveButton(R.string.btn_i_understand,
                        (dialog, which) -> dialog.dismiss())
                .create();

        alertDialog1.show();
        // getButton returns the button only after show() has built the dialog, so the colour is
        // set after showing it.
        alertDialog1.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.color_cancel_menu));
    }

    /**
     * This method will show dialog to report an issue
     */
    private void dialogReportIssue() {
        // Collects a free-text report about the booking in currentBookingId and sends it by mail
        // through the settings presenter.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, android.R.style.Theme_Material_Light_Dialog_Alert);
        builder.setTitle(R.string.report_an_issue_title);
        builder.setMessage(R.string.report_an_issue_message);
        DialogBugReportBinding bugBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_bug_report, null, false);
        builder.setView(bugBinding.getRoot());
        bugBinding.textInputLayout.setHint(R.string.placeholder_text_bug_report);
        bugBinding.textInputLayout.setErrorEnabled(true);
        builder.setCancelable(true);
        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is forced open before the dialog appears. The cancel button and a valid
        // send both hide it again.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        bugBinding.textInputEdtMsg.requestFocus();
        builder.setNegativeButton(getString(R.string.btn_cancel), (dialog, which) -> {
            dialog.cancel();
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        });
        // A null listener here leaves room for the handler set in the show listener. That handler
        // replaces the button's default behaviour, so the dialog does not close on its own.
        builder.setPositiveButton(getString(R.string.btn_text_contact_by_email), null);
        alertDialogReportIssue = builder.create();

        alertDialogReportIssue.setOnShowListener(dialog1 -> {
            Button btnNeutral = alertDialogReportIssue.getButton(DialogInterface.BUTTON_NEGATIVE);
            btnNeutral.setTextColor(getResources().getColor(R.color.colorHaveLockBlue2));
            btnNeutral.setAllCaps(false);
            Button btnPositive = alertDialogReportIssue.getButton(DialogInterface.BUTTON_POSITIVE);
            btnPositive.setTextColor(getResources().getColor(R.color.colorMonza));
            btnPositive.setAllCaps(false);

            btnPositive.setOnClickListener(view -> {
                // The text is trimmed, so a message of only spaces counts as empty and shows the
                // error instead of sending.
                reportMessage = Objects.requireNonNull(bugBinding.textInputEdtMsg.getText()).toString().trim();
                if (reportMessage.isEmpty()) {
                    bugBinding.textInputEdtMsg.requestFocus();
                    bugBinding.textInputLayout.setError(getString(R.string.alert_text_empty_bug_report_description));
                } else {
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                    // The dialog stays open during the request. onSendMailSuccess closes it, and
                    // reportMessage stays stored in case a token refresh replays the call.
                    callSendReportApi();
                }
            });
        });
        alertDialogReportIssue.show();
    }

    /**
     * This method will show Dialog confirmation from cancel the Request
     */
    private void showCancelRequestDialog(){
        // Not cancelable, so only the two buttons close it. The confirm button sends the
        // cancellation for currentBookingId.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(R.string.text_title_cancel_the_request);
        builder.setMessage(R.string.text_description_cancel_the_request);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.text_title_cancel_the_request, (dialog, which) -> {
            dialog.dismiss();
            // Clearing the reason keeps any text left from an earlier request cancellation out of
            // this request.
            cancelReason = "";
            cancelBooking();
        });
        builder.setNegativeButton(R.string.text_back_to_booking, (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        // The buttons exist only once the dialog is shown, so their colours and casing are applied
        // in the show listener.
        alertDialog.setOnShowListener(dialogInterface -> {
            Button btnNeutral = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            btnNeutral.setTextColor(getResources().getColor(R.color.color_cancel_menu));
            btnNeutral.setAllCaps(false);
            Button btnPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            btnPositive.setTextColor(getResources().getColor(R.color.color_block_menu));
            btnPositive.setAllCaps(false);
        });
        alertDialog.show();
    }

    /**
     * This method will show Dialog confirmation from cancel the Reservation
     */
    private void showCancelReservationDialog(){
        // Same flow as showCancelRequestDialog with reservation wording. Both end in the same
        // cancelBooking request with no reason.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(R.string.text_title_cancel_the_reservation);
        builder.setMessage(R.string.text_description_cancel_the_reservation);
        builder.setCancelable(false);
        builder.setPositiveButton(R.string.text_title_cancel_the_reservation, (dialog, which) -> {
            dialog.dismiss();
            // Cleared for the same reason as in showCancelRequestDialog, so no reason field is
            // sent.
            cancelReason = "";
            cancelBooking();
        });
        builder.setNegativeButton(R.string.text_back_to_booking, (dialog, which) -> dialog.dismiss());
        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(dialogInterface -> {
            Button btnNeutral = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            btnNeutral.setTextColor(getResources().getColor(R.color.color_cancel_menu));
            btnNeutral.setAllCaps(false);
            Button btnPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            btnPositive.setTextColor(getResources().getColor(R.color.color_block_menu));
            btnPositive.setAllCaps(false);
        });
        alertDialog.show();
    }

    /**
     * This method will show Dialog confirmation from cancellation request
     * with a text box for the reason of the request
     */
    private void showCancellationRequestDialog(){
        // The only cancellation dialog that sends a reason. It reuses the bug report layout with a
        // different hint and error text.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity,android.R.style.Theme_Material_Light_Dialog_NoActionBar_MinWidth);
        builder.setTitle(R.string.text_title_request_a_cancellation);
        builder.setMessage(R.string.text_description_request_a_cancellation);
        builder.setCancelable(false);
        DialogBugReportBinding bugBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_bug_report, null, false);
        builder.setView(bugBinding.getRoot());
        bugBinding.textInputLayout.setHint(R.string.text_reason_for_your_request);
        bugBinding.textInputLayout.setErrorEnabled(true);

        // Run from the shown button's own click listener, so an empty reason keeps the dialog open.
        DialogInterface.OnClickListener onRequest = (dialog, which) -> {
            // The text is trimmed, so a reason of only spaces counts as empty.
            cancelReason = Objects.requireNonNull(bugBinding.textInputEdtMsg.getText()).toString().trim();
            if (cancelReason.isEmpty()) {
                bugBinding.textInputEdtMsg.requestFocus();
                bugBinding.textInputLayout.setError(getString(R.string.alert_text_empty_cancellation_request_description));
            } else {
                dialog.dismiss();
                InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                cancelBooking();
            }
        };
        // The real handler is onRequest, attached to the shown button in the show listener.
        builder.setPositiveButton(R.string.text_title_request_a_cancellation, null);

        builder.setNegativeButton(R.string.text_back_to_booking, (dialog, which) -> {
            dialog.dismiss();
            InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        });

        InputMethodManager imm = (InputMethodManager) mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is opened before the dialog appears. Both the back button and a valid
        // request hide it again.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        bugBinding.textInputEdtMsg.requestFocus();
        AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(dialogInterface -> {
            Button btnNeutral = alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
            btnNeutral.setTextColor(getResources().getColor(R.color.color_cancel_menu));
            btnNeutral.setAllCaps(false);
            Button btnPositive = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
            btnPositive.setTextColor(getResources().getColor(R.color.color_block_menu));
            btnPositive.setAllCaps(false);
            // alertDialog is passed as the DialogInterface, so the dismiss inside onRequest closes
            // this dialog.
            btnPositive.setOnClickListener(view -> onRequest.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE));
        });
        alertDialog.show();
    }

    /**
     * This method will call Send report API
     */
    private void callSendReportApi() {
        // Sends the report about the booking in currentBookingId. It is called from the report
        // dialog and again from onOauthSuccess after a token refresh.
        if (NetworkAlertUtility.isInternetConnection2(mActivity)) {
            HashMap<String, RequestBody> map = new HashMap<>();
            // mail_for is fixed to "booking_issue". The message comes from reportMessage, not from
            // the dialog field, so a replay reuses the stored text.
            map.put("mail_for", RequestBody.create(MediaType.parse("multipart/form-data"), "booking_issue"));
            map.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), reportMessage));
            map.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"), String.valueOf(currentBookingId)));

            // Reads the token through the application context, unlike the other request builders.
            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(mActivity.getApplicationContext());
            HashMap<String,String> mapHeader = new HashMap<>();
            mapHeader.put("Authorization",responseOauthLogin.getToken_type()+" "+responseOauthLogin.getAccess_token());
            // The outcome arrives in onSendMailSuccess.
            settingPresenter.sendMail(mActivity, map,mapHeader);
        } else {
            //This is an appropriate method to call to show the Alert when there is no network connection.
            NetworkAlertUtility.showNetworkFailureAlert(mActivity);
        }
    }

    /**
     * This method converts a UTC date string in one format to a local date in another format
     */
    private java.util.Date changeTimeZone(String atTime, String fromFormat, String toFormat) {
        // Stays null if parsing fails, so callers get null for unreadable input.
        java.util.Date newDate = null;
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(fromFormat);
        // The input is read as a UTC time.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            java.util.Date date = simpleDateFormat.parse(atTime);
            SimpleDateFormat sdf = new SimpleDateFormat(toFormat);
            sdf.setTimeZone(TimeZone.getDefault());
            // The same instant is written out in the device's time zone using toFormat.
            String date_ = sdf.format(date);
            // Logs the converted text at error level.
            Log.e("CONVERTED_STRING",date_);
            // Parsing back with the same local-zone formatter returns the same instant, cut to the
            // precision of toFormat. For example, "HH:mm" drops the seconds.
            newDate = sdf.parse(date_);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return newDate;
    }

    /* Implementation of View Presenter Methods */
    @Override
    public void enableLoadingBar(boolean enabled, String type) {
        // Loading is shown as a shimmer placeholder over the list. The type argument is not read.
        if (enabled) {
            binding.sflMyTrips.startShimmer();
            binding.sflMyTrips.setVisibility(View.VISIBLE);
        } else {
            binding.sflMyTrips.stopShimmer();
            binding.sflMyTrips.setVisibility(View.GONE);
        }
    }

    @Override
    public void dialogAccountDeactivate(String msg) {
        // Shown when the account can no longer be used. OK closes the dialog and hands over to
        // HomeActivity's logout and delete flow, so the host must be HomeActivity.
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        builder.setTitle(getString(R.string.alert_text_warning));
        builder.setMessage(msg);
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.btn_ok),
                (dialog, which) -> {
                    dialog.cancel();
                    ((HomeActivity)mActivity).UserLogoutDeleteAccount();
                });
        final AlertDialog alertDialog = builder.create();
        alertDialog.setOnShowListener(dialog -> {
            Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            btnPositive.setTextColor(getResources().getColor(R.color.alertDialogButton));
        });
        alertDialog.show();
    }

    @Override
    public void onError(String msg) {
        // Shows the presenter's message as a red Alerter banner on the host activity.
        Alerter.create((HomeActivity)mActivity)
                .setText(msg)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    @Override
    public void onErrorToast(String msg) {

    }

    @Override
    public void onSocialLoginRegister(String mEmail) {

    }

    /* Implementation of BookingPresenter Methods */
    @Override
    public void onBookingSuccess(ResponseBookingData responseBookingData) {

    }

    @Override
    public void onExtraIntentSuccess(ModelPaymentIntent responseData) {

    }

    @Override
    public void onBookingListSuccess(ResponseBookingList responseBookingList) {
        // A null list response is taken as a rejected token. The request is tagged for replay and
        // a refresh starts.
        if (responseBookingList == null) {
            API_AFTER_REFRESH_TOKEN = "BOOKING_LIST";
            callRefreshToken();
        } else {
            // All three lists are emptied first, so a response without some part leaves that tab
            // empty rather than stale.
            bookingDataList.clear();
            upcomingTripList.clear();
            historyTripList.clear();
            if(responseBookingList.getBookingList() != null){
                // adminInfo is replaced on each response and may become null if the response
                // carries none.
                adminInfo = responseBookingList.getBookingList().getAdminInfo();
                if(responseBookingList.getBookingList().getHistoryList() != null){
                    // The response's list object is taken as the cache. If it is null, the cleared
                    // old list stays in use.
                    historyTripList = responseBookingList.getBookingList().getHistoryList();
                }
                // Reversed in place, so the history tab shows rows in the opposite order to the
                // server's.
                Collections.reverse(historyTripList);
                if(responseBookingList.getBookingList().getUpcomingList() != null){
                    upcomingTripList = responseBookingList.getBookingList().getUpcomingList();
                }
                // Only the current tab is put on screen. The other tab's cached list is shown
                // later by the tab listener.
                if(isUpcoming){
                    if(upcomingTripList.isEmpty()){
                        binding.tvNoItem.setVisibility(View.VISIBLE);
                        binding.tvNoItem.setText(R.string.text_no_trips_upcoming);
                        binding.rvBookingList.setVisibility(View.GONE);
                    }else {
                        bookingDataList.addAll(upcomingTripList);
                        binding.tvNoItem.setVisibility(View.GONE);
                        binding.rvBookingList.setVisibility(View.VISIBLE);
                        myTripListAdapter.notifyDataSetChanged();
                    }
                }else {
                    if(historyTripList.isEmpty()){
                        binding.tvNoItem.setVisibility(View.VISIBLE);
                        binding.tvNoItem.setText(R.string.text_no_trips_history);
                        binding.rvBookingList.setVisibility(View.GONE);
                    }else {
                        bookingDataList.addAll(historyTripList);
                        binding.tvNoItem.setVisibility(View.GONE);
                        binding.rvBookingList.setVisibility(View.VISIBLE);
                        myTripListAdapter.notifyDataSetChanged();
                    }
                }
            }else{
                // No booking list at all shows the current tab's empty message. Both caches are
                // already cleared, so switching tabs also shows empty.
                binding.tvNoItem.setVisibility(View.VISIBLE);
                if(isUpcoming){
                    binding.tvNoItem.setText(R.string.text_no_trips_upcoming);
                }
                else{
                    binding.tvNoItem.setText(R.string.text_no_trips_history);
                }
                binding.rvBookingList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCancelBookingByClientSuccess(ResponseDefault responseDefault) {
        // A null response triggers a refresh, and the replay sends the same currentBookingId and
        // cancelReason again.
        if (responseDefault == null) {
            API_AFTER_REFRESH_TOKEN = "CANCEL_BOOKING";
            callRefreshToken();
        } else {
            // The server's message is shown in a green banner.
            Alerter.create(requireActivity())
                    .setText(responseDefault.getMessage())
                    .setBackgroundColorInt(mActivity.getResources().getColor(R.color.color_green))
                    .show();
            // The selection and reason are reset only after success, then the list is reloaded to
            // show the booking's new state.
            currentBookingId = -1;
            cancelReason = "";
            getBookingList();
        }
    }

    @Override
    public void onUnblockSuccess(String msg) {

    }

    @Override
    public void onBookingDetailsSuccess(ResponseBookingData responseBookingData) {

    }

    @Override
    public void onEditBookingSuccess(ResponseBookingData responseBookingData) {

    }

    @Override
    public void onBookingIntentSuccess(ModelPaymentIntent responseData) {

    }

    @Override
    public void onBookingImageUpdateSuccess(ModelProductStateImage modelProductStateImage) {

    }

    @Override
    public void onBookingImageDeleteSuccess(ResponseDefault responseDefault) {

    }

    /* Implementation of OauthLogin Methods */
    @Override
    public void onOauthSuccess(ResponseOauthLogin responseData) {
        // The token is saved before the replay because every request builder reads the token from
        // the session.
        SessionManager.saveTokenDetail(mActivity, responseData);
        // Each case clears the tag before replaying, so a second null response can set it again.
        // An empty or unknown tag replays nothing.
        switch (API_AFTER_REFRESH_TOKEN) {
            case "BOOKING_LIST":
                API_AFTER_REFRESH_TOKEN = "";
                getBookingList();
                break;
            case "CANCEL_BOOKING":
                API_AFTER_REFRESH_TOKEN = "";
                cancelBooking();
                break;
            case "BOOKING_ISSUE":
                API_AFTER_REFRESH_TOKEN = "";
                callSendReportApi();
                break;
        }
    }

    /* Implementation of OnClickListener Methods */
    @Override
    public void onClick(View v) {

    }

    /**
     * This method will handle the click of Chat button
     */
    @Override
    public void chatButtonClicked(String chatId, String firstName, String lastName, int profileId,String profilePic, int bookingId) {
        // Does a single read of the user's node, keyed "1-" followed by the session user id, to
        // choose between opening the chat directly and asking who to chat with.
        DatabaseReference databaseReference = FirebaseDatabase.getInstance().getReference().child("1-"+SessionManager.getUserInfo(mActivity).getId());
        databaseReference.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                // If the node exists, the bottom sheet offers the guide or the admin. Otherwise
                // the chat with the guide opens directly.
                if(snapshot.exists()){
                    showChatBottomSheet(chatId,bookingId,profileId,firstName,lastName,profilePic);
                }else {
                    Intent intent = new Intent(mActivity, ChatActivity.class);
                    intent.putExtra("chat_id",chatId);
                    intent.putExtra("first_name",firstName);
                    intent.putExtra("last_name",lastName);
                    intent.putExtra("ProductId",bookingId);
                    try{
                        // ProductUserId here is the profileId int, not a parsed string.
                        intent.putExtra("ProductUserId", profileId);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    intent.putExtra("guide_image",profilePic);
                    startActivity(intent);
                }
            }

            // A failed or cancelled read does nothing, so the chat button gives no response in
            // that case.
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });
    }

    /**
     * This method will show chat bottom sheet dialog
     */
    private void showChatBottomSheet(String chatId,int bookingId,int profileId,String firstName,String lastName,String profilePic){
        // Offers two chats for the same chatId: one with the guide from the row and one with the
        // admin from adminInfo.
        BottomSheetDialog dialog = new BottomSheetDialog(mActivity,R.style.AppBottomSheetDialogTheme);
        ChatUserBottomBinding mbinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.chat_user_bottom, null, false);
        // The chat screen starts before the sheet is dismissed.
        mbinding.tvChatWithGuide.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, ChatActivity.class);
            intent.putExtra("chat_id",chatId);
            intent.putExtra("first_name",firstName);
            intent.putExtra("last_name",lastName);
            intent.putExtra("ProductId",bookingId);
            try{
                intent.putExtra("ProductUserId", profileId);
            }catch (Exception e){
                e.printStackTrace();
            }
            intent.putExtra("guide_image",profilePic);
            startActivity(intent);
            dialog.dismiss();
        });

        // The admin choice takes its name and picture from adminInfo, so it depends on a loaded
        // booking list. ProductUserId is the fixed value 1.
        mbinding.tvChatWithAdmin.setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, ChatActivity.class);
            intent.putExtra("chat_id",chatId);
            intent.putExtra("first_name", adminInfo.getFirstName());
            intent.putExtra("last_name",adminInfo.getLastName());
            intent.putExtra("ProductId",bookingId);
            try{
                intent.putExtra("ProductUserId", 1);
            }catch (Exception e){
                e.printStackTrace();
            }
            intent.putExtra("guide_image",adminInfo.getProfilePic());
            startActivity(intent);
            dialog.dismiss();
        });

        dialog.setContentView(mbinding.getRoot());
        dialog.show();
    }

    /**
     * This method will handle the approved, waiting and complete state button click
     */
    @Override
    public void approvedWaitingButtonClicked(View v, int bookingId, int status, float productLatitude, float productLongitude, String meetingLocationLabel, int profileId, boolean isProfileHidden) {
        // Status 0 with a visible profile shows the waiting dialog. Status 1 ("extend your
        // reservation") opens the extra time screen: the adapter passes the price per hour, the
        // total cost and the first name in the place of the coordinates and the label.
        // Any other case does nothing.
        if (status == 0 && !isProfileHidden) {
            dialogWaitingForApproval();
        } else if (status == 1) {
            Intent intentAuthor = new Intent(mActivity, AddTimeTravelActivity.class);
            intentAuthor.putExtra("booking_id", bookingId);
            intentAuthor.putExtra("guide_price", productLatitude);
            intentAuthor.putExtra("total_cost", productLongitude);
            intentAuthor.putExtra("first_name", meetingLocationLabel);
            startActivity(intentAuthor);
        }
    }

    /**
     * This method will handle the click of Display Details button
     */
    @Override
    public void DisplayDetailsButtonClicked(View v, int bookingId, int status, float productLatitude, float productLongitude, String meetingLocationLabel, int profileId, boolean isProfileHidden) {
        // Opens the trip details using only the booking id and the current tab. The other
        // arguments are ignored.
        Intent intentAuthor = new Intent(mActivity, TripDetailActivity.class);
        intentAuthor.putExtra("booking_id", bookingId);
        intentAuthor.putExtra("is_upcoming", isUpcoming);
        startActivity(intentAuthor);
    }

    /**
     * This method will handle the click of More Popup Menu button
     */
    @Override
    public void overflowMenuButtonClicked(View v, int bookingId, String meetingLocationLabel, String chatId, int status,
                                          String mobileNumber, int profileId,String firstName, String lastName, String prodUserId, String profilePic,
                                          boolean isProfileHidden, boolean isRated, String bookingDate, String fromTime, int subStatus) {
        // The overflow button opens the bottom sheet. The two signatures order their arguments
        // differently (status comes after chatId here and before meetingLocationLabel in the
        // sheet), so the call lists them in the order the sheet expects.
        showMyTripsBottomSheet(bookingId, status, meetingLocationLabel, chatId, mobileNumber, profileId,
                firstName, lastName, prodUserId, profilePic, isProfileHidden, isRated,bookingDate, fromTime, subStatus);
    }

    /**
     * Implementation of send report api methods
     */
    @Override
    public void onSendMailSuccess(ResponseDefault responseDefault) {
        // A null response triggers a refresh. The replay resends the stored reportMessage for the
        // same currentBookingId.
        if (responseDefault == null) {
            API_AFTER_REFRESH_TOKEN = "BOOKING_ISSUE";
            callRefreshToken();
        } else {
            // Relies on alertDialogReportIssue having been created by dialogReportIssue, the
            // dialog that started this request.
            alertDialogReportIssue.dismiss();
            Alerter.create((HomeActivity)mActivity)
                    .setText(responseDefault.getMessage())
                    .setBackgroundColorRes(R.color.color_green)
                    .show();
            // The booking selection is reset once the report has been accepted.
            currentBookingId = -1;
        }
    }

    @Override
    public void onLogoutDeleteSuccess(ResponseDefault response, boolean isDeleteApi) {

    }

    @Override
    public void onEditSetting(ResponseUserInfo responseUserInfo) {

    }

    @Override
    public void onExtraPaymentConfirmSuccess(ResponseDefault responseDefault) {

    }
}

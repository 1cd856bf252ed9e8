/*
 * Shows one booking to the traveller and lets them act on it: chat, call, rate, report an issue,
 * cancel, and upload photos of the item's state at the start and end. onResume fetches the booking
 * through BookingPresenter. onBookingDetailsSuccess stores it in tripDetails, and setData
 * reformats its dates, computes the prices and builds the lists; the menus and click handlers then
 * read that shared tripDetails. When a network callback gets a null response, it records the
 * pending call in API_AFTER_REFRESH_TOKEN and refreshes the OAuth token; onOauthSuccess saves the
 * new token and reruns that call. Photo edits go through shared fields: a tapped index and a
 * "DEPART" or "ARRIVE" type are stored, the picked image arrives in onActivityResult, and the
 * upload or delete callback patches the local list and then resets those fields.
 */
package com.lorvera.greenmoov.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.adapters.DetailsOptionsAdapter;
import com.lorvera.greenmoov.adapters.ExtraHoursAdapter;
import com.lorvera.greenmoov.adapters.ProductStateImagesAdapter;
import com.lorvera.greenmoov.adapters.RequestMoneyItemAdapter;
import com.lorvera.greenmoov.apiPresenter.BookingPresenter;
import com.lorvera.greenmoov.apiPresenter.OauthLoginPresenter;
import com.lorvera.greenmoov.apiPresenter.SettingPresenter;
import com.lorvera.greenmoov.customViews.BottomSheetImageChooserDialog;
import com.lorvera.greenmoov.databinding.ActivityTravelDetailsBinding;
import com.lorvera.greenmoov.databinding.ChatUserBottomBinding;
import com.lorvera.greenmoov.databinding.DialogBugReportBinding;
import com.lorvera.greenmoov.databinding.MyTripsBottomBinding;
import com.lorvera.greenmoov.extra.FileUtil;
import com.lorvera.greenmoov.extra.ImageLoadInView;
import com.lorvera.greenmoov.extra.NetworkAlertUtility;
import com.lorvera.greenmoov.extra.Utility;
import com.lorvera.greenmoov.firebase.MyFirebaseMessagingService;
import com.lorvera.greenmoov.interfaces.IBookingView;
import com.lorvera.greenmoov.interfaces.IOauthView;
import com.lorvera.greenmoov.interfaces.ISettingView;
import com.lorvera.greenmoov.models.ModelBookingData;
import com.lorvera.greenmoov.models.ModelPaymentIntent;
import com.lorvera.greenmoov.models.ModelProductStateImage;
import com.lorvera.greenmoov.models.ModelRequestMoney;
import com.lorvera.greenmoov.models.ResponseBookingData;
import com.lorvera.greenmoov.models.ResponseBookingList;
import com.lorvera.greenmoov.models.ResponseDefault;
import com.lorvera.greenmoov.models.ResponseOauthLogin;
import com.lorvera.greenmoov.models.ResponseProductDetailsModel;
import com.lorvera.greenmoov.models.ResponseUserInfo;
import com.lorvera.greenmoov.storage.SessionManager;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.tapadoo.alerter.Alerter;

import id.zelory.compressor.Compressor;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Serves as the view for three presenters (booking, OAuth login, settings) and as the listener of
 * the image chooser sheet, so most results reach this activity as interface callbacks rather than
 * return values.
 */
public class TripDetailActivity extends BaseActivity implements View.OnClickListener, IBookingView, IOauthView, ISettingView,
        BottomSheetImageChooserDialog.BottomSheetListener {

    /**
     * Root binding for activity_travel_details; setData pushes tripDetails and its product into it
     * through setItem and setProduct.
     */
    private ActivityTravelDetailsBinding binding;
    /**
     * Adapters for the start and end photo strips. Each is created once in setData, while its
     * local list is still empty, and is then told about single-item inserts, removals and changes.
     */
    private ProductStateImagesAdapter productStateStartAdapter, productStateEndAdapter;

    private BookingPresenter bookingPresenter;
    private OauthLoginPresenter oauthLoginPresenter;
    private SettingPresenter settingPresenter;

    /**
     * Kept as a field because this dialog stays open after its send button is pressed, and only
     * onSendMailSuccess dismisses it once the mail call succeeds.
     */
    private AlertDialog alertDialogReportIssue;

    /**
     * Booking shown on screen, null until the first non-null onBookingDetailsSuccess; the menus,
     * chat, cancel and photo handlers read it directly and so rely on the details having loaded.
     */
    private ModelBookingData tripDetails;
    /**
     * Taken from the booking_id extra; it stays -1 when the extra is absent, and that -1 is then
     * what the API calls send as the booking id.
     */
    private int bookingId = -1;
    /**
     * Index of the photo slot last tapped in each list. After an upload or delete succeeds, both
     * are set to -1, so they only hold a usable index between a tap and the callback that follows
     * it.
     */
    private int productStateStartPosition = 0, productStateEndPosition = 0;
    /**
     * Names the call to repeat after a token refresh: "BOOKING_DETAILS", "BOOKING_IMAGE_UPDATE",
     * "BOOKING_IMAGE_DELETE", "BOOKING_ISSUE" or "CANCEL_BOOKING". onOauthSuccess clears it before
     * retrying, and any other value, including empty, retries nothing.
     */
    private String API_AFTER_REFRESH_TOKEN = "";
    /**
     * reportMessage holds the trimmed text from the report dialog. bookingImageType is "DEPART"
     * for the start list, "ARRIVE" for the end list, and empty when no photo action is pending.
     * cancelReason is set only by the cancellation-request dialog and is cleared after a
     * successful cancel.
     */
    private String reportMessage = "", bookingImageType = "", cancelReason = "";
    /**
     * From the is_upcoming extra, defaulting to true. Together with the booking status it decides
     * whether the meeting-place row, the cancel-request row and the chat button appear.
     */
    private boolean isUpcoming = true;

    /**
     * Local photo slots. While a list holds fewer than 10 entries it ends with an empty
     * ModelProductStateImage, which the adapter uses as the slot for adding a new photo.
     */
    private ArrayList<ModelProductStateImage> productStateStartImages = new ArrayList<>();
    private ArrayList<ModelProductStateImage> productStateEndImages = new ArrayList<>();
    /**
     * Emptied and refilled on every setData and handed to the payment request adapter, so the same
     * list instance is reused across reloads.
     */
    private ArrayList<ModelRequestMoney> requestMoneyList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_travel_details);

        Window window = getWindow();
        // Lets the layout extend under the system bars and makes the status bar translucent, so
        // the toolbar content draws behind the status bar.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        // The hasExtra guards leave the field defaults (-1 and true) in place when a caller omits
        // these extras.
        if (getIntent().hasExtra("booking_id"))
            bookingId = getIntent().getIntExtra("booking_id", -1);

        if (getIntent().hasExtra("is_upcoming")) {
            isUpcoming = getIntent().getBooleanExtra("is_upcoming", true);
        }

        if (getIntent().hasExtra("notification_id")) {
            // A launch from a notification carries that notification's id, which is passed to
            // clearNotification; the fallback 1 is never used because hasExtra has already been
            // checked.
            MyFirebaseMessagingService.clearNotification(getIntent().getIntExtra("notification_id", 1));
        }

        // Each presenter gets this activity as its view before any request is made, because every
        // result comes back through the interface methods further down.
        bookingPresenter = new BookingPresenter();
        bookingPresenter.setView(this);

        settingPresenter = new SettingPresenter();
        settingPresenter.setView(this);

        oauthLoginPresenter = new OauthLoginPresenter();
        oauthLoginPresenter.setView(this);

        binding.toolbar.ivBack.setOnClickListener(this);
        binding.toolbar.rlChat.setOnClickListener(this);
        binding.toolbar.ivMore.setOnClickListener(this);

        // One-shot layout listener: it removes itself on the first layout pass and sizes
        // bottomWhiteView at a point where the window and navigation state can be read.
        binding.llTripDetails.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.llTripDetails.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        LinearLayout.LayoutParams relativeParams = (LinearLayout.LayoutParams) binding.bottomWhiteView.getLayoutParams();
                        // With software navigation keys, the spacer is 16 dp when
                        // isEdgeToEdgeEnabled returns 2 and 48 dp otherwise; without them, the
                        // current height is set again unchanged.
                        if (hasSoftKeys(TripDetailActivity.this)) {
                            if (isEdgeToEdgeEnabled(TripDetailActivity.this) == 2) {
                                relativeParams.height = getPixelValue(TripDetailActivity.this, 16);
                            } else {
                                relativeParams.height = getPixelValue(TripDetailActivity.this, 48);
                            }
                        }
                        binding.bottomWhiteView.setLayoutParams(relativeParams);
                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the notify_type extra only lives on the launch intent until the
        // first resume.
        getIntent().removeExtra("notify_type");

        // Reloads on every resume, so returning from chat, rating or a photo picker redraws the
        // screen from fresh server data. The local photo lists survive this reload because setData
        // only rebuilds them while they are empty.
        getBookingDetails();
    }

    /**
     * Posts the booking id as a multipart field with the stored OAuth token, and the result
     * arrives in onBookingDetailsSuccess. When offline, no request is made and a network alert is
     * shown instead.
     */
    private void getBookingDetails() {
        if (NetworkAlertUtility.isInternetConnection(this)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);

            HashMap<String, RequestBody> apiParams = new HashMap<>();
            apiParams.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                    String.valueOf(bookingId)));

            HashMap<String, String> headers = new HashMap<>();
            // The header is the token type, a space, then the access token; for example, type
            // Bearer with token abc gives "Bearer abc". Every API call in this class builds the
            // header the same way.
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            bookingPresenter.getBookingDetails(TripDetailActivity.this, apiParams, headers);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(TripDetailActivity.this);
        }
    }

    /**
     * Asks for a new token pair using the stored refresh token; onOauthSuccess then saves it and
     * reruns the call named in API_AFTER_REFRESH_TOKEN. When offline, the pending name stays set
     * and nothing is retried.
     */
    private void callRefreshToken() {
        if (NetworkAlertUtility.isInternetConnection2(TripDetailActivity.this)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(TripDetailActivity.this);

            HashMap<String, RequestBody> apiParams = new HashMap<>();
            apiParams.put("grant_type", RequestBody.create(MediaType.parse("multipart/form-data"),
                    "refreshtoken"));

            apiParams.put("client_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                    "6"));

            apiParams.put("client_secret", RequestBody.create(MediaType.parse("multipart/form-data"),
                    "YOUR_CLIENT_SECRET"));

            apiParams.put("refresh_token", RequestBody.create(MediaType.parse("multipart/form-data"),
                    responseOauthLogin.getRefresh_token()));

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            oauthLoginPresenter.oauthLogin(TripDetailActivity.this, apiParams, headers);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(TripDetailActivity.this);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the clicked view's id; an id without a case does nothing.
        switch (view.getId()) {
            case R.id.ivBack:
                onBackPressed();
                break;
            case R.id.btnAddMoreTime:
                Intent intent1 = new Intent(TripDetailActivity.this, ChatActivity.class);
                // A chat id joins the product user id and the traveller id with a dash, so product
                // user 12 and traveller 34 give "12-34". Every chat and report launch in this
                // class builds the id the same way.
                intent1.putExtra("chat_id", String.valueOf(tripDetails.getProductUserInfo().getId())
                        .concat("-").concat(String.valueOf(tripDetails.getTraveller().getId())));
                intent1.putExtra("first_name", tripDetails.getProductUserInfo().getFirstName());
                intent1.putExtra("last_name", tripDetails.getProductUserInfo().getLastName());
                intent1.putExtra("ProductId", bookingId);
                intent1.putExtra("ProductUserId", tripDetails.getProductUserInfo().getId());
                intent1.putExtra("guide_image", tripDetails.getProductUserInfo().getProfilePic());
                startActivity(intent1);
                break;
            case R.id.ivInfo:
                dialogServiceTaxes();
                break;
            case R.id.ivMore:
                showMyTripsBottomSheet();
                break;
            case R.id.rlChat:
                // Builds the guide chat id, then looks in Firebase for a node named "1-" followed
                // by the signed-in user's id to decide how chat opens.
                String ChatId = String.valueOf(tripDetails.getProductUserInfo().getId()).concat("-").concat(String.valueOf(tripDetails.getTraveller().getId()));
                DatabaseReference ref = FirebaseDatabase.getInstance().getReference();
                Query chatQuery = ref.child("1-".concat(String.valueOf(SessionManager.getUserInfo(TripDetailActivity.this).getId())));

                // A single read that fires once and detaches. If the node exists, a bottom sheet
                // offers the choice between guide chat and admin chat; otherwise the guide chat
                // opens directly.
                chatQuery.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot dataSnapshot) {
                        if (dataSnapshot.exists()) {
                            showChatBottomSheet(ChatId, bookingId, tripDetails.getProductUserInfo().getId()
                                    , tripDetails.getProductUserInfo().getFirstName(), tripDetails.getProductUserInfo().getLastName(), tripDetails.getProductUserInfo().getProfilePic());
                        } else {
                            Intent i = new Intent(TripDetailActivity.this, ChatActivity.class);
                            i.putExtra("chat_id", ChatId);
                            i.putExtra("first_name", tripDetails.getProductUserInfo().getFirstName());
                            i.putExtra("last_name", tripDetails.getProductUserInfo().getLastName());
                            i.putExtra("ProductId", bookingId);
                            try {
                                i.putExtra("ProductUserId", tripDetails.getProductUserInfo().getId());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            i.putExtra("guide_image", tripDetails.getProductUserInfo().getProfilePic());

                            startActivity(i);

                        }
                    }

                    @Override
                    public void onCancelled(DatabaseError databaseError) {

                    }
                });

                break;
        }
    }

    @Override
    public void onBackPressed() {

        // When this activity is alone in its task, HomeActivity is started before finishing, so
        // back leads to the home screen instead of closing the task.
        if (isTaskRoot()) {

            Intent intent = new Intent(TripDetailActivity.this, HomeActivity.class);
            startActivity(intent);
            finish();
        } else {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Builds a popup version of the trip actions anchored to the given view. Titles get color
     * spans and visibility follows tripDetails, so the details must already be loaded when this
     * runs.
     */
    public void openOptionMenu(View view) {
        //Creating the instance of PopupMenu
        PopupMenu popup = new PopupMenu(view.getContext(), view);

        //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.menu_my_trip, popup.getMenu());
        MenuItem menuSummary = popup.getMenu().findItem(R.id.menuBookingSummary);
        MenuItem menuMeetingPlace = popup.getMenu().findItem(R.id.menuMeetingPlace);
        MenuItem menuChat = popup.getMenu().findItem(R.id.menuChat);
        MenuItem menuRating = popup.getMenu().findItem(R.id.menuRatingId);
        MenuItem menuContactPhone = popup.getMenu().findItem(R.id.menuContactPhone);
        MenuItem menuViewProfile = popup.getMenu().findItem(R.id.menuViewProfile);
        MenuItem menuReport = popup.getMenu().findItem(R.id.menuReport);
        MenuItem menuCancelRequest = popup.getMenu().findItem(R.id.menuCancelRequest);
        MenuItem menuCancelReservation = popup.getMenu().findItem(R.id.menuCancelReservation);
        MenuItem menuRequestCancellation = popup.getMenu().findItem(R.id.menuRequestCancellation);

        SpannableString spanReport = new SpannableString(getResources().getString(R.string.menu_report_an_issue));
        // Each title is wrapped in a SpannableString colored over its whole length; the report
        // item uses the block color and the others use the option color.
        spanReport.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_block_menu)), 0, spanReport.length(), 0);
        menuReport.setTitle(spanReport);

        SpannableString spanSummary = new SpannableString(getResources().getString(R.string.menu_see_the_summary));
        spanSummary.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)), 0, spanSummary.length(), 0);
        menuSummary.setTitle(spanSummary);
        // Summary, chat and the three cancel items are always hidden in this popup; cancelling is
        // offered only through the bottom sheet.
        menuSummary.setVisible(false);

        SpannableString spanMeetingPlace = new SpannableString(getResources().getString(R.string.menu_go_to_the_meeting_place));
        spanMeetingPlace.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)), 0, spanMeetingPlace.length(), 0);
        menuMeetingPlace.setTitle(spanMeetingPlace);
        // Meeting place shows for any status other than 0, and only on upcoming trips.
        menuMeetingPlace.setVisible(tripDetails.getStatus() != 0 && isUpcoming);

        SpannableString spanContactByPhone = new SpannableString(getResources().getString(R.string.menu_contact_by_phone));
        spanContactByPhone.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)), 0, spanContactByPhone.length(), 0);
        menuContactPhone.setTitle(spanContactByPhone);
        // Phone contact shows only for status 1 with a product user who is not deleted, and it
        // dials the product user's mobile.
        menuContactPhone.setVisible(tripDetails.getStatus() == 1 && !tripDetails.getProductUserInfo().isDeleteStatus());

        SpannableString spanRating = new SpannableString(getResources().getString(R.string.menu_rating));
        spanRating.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)), 0, spanRating.length(), 0);
        menuRating.setTitle(spanRating);
        menuRating.setVisible(tripDetails.isRate());

        // The view-profile title replaces the #USER# placeholder in the string resource with the
        // product user's first name.
        SpannableString spanViewProfile = new SpannableString(getResources().getString(R.string.menu_view_user_profile).replace("#USER#", tripDetails.getProductUserInfo().getFirstName()));
        spanViewProfile.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)), 0, spanViewProfile.length(), 0);
        menuViewProfile.setTitle(spanViewProfile);
        menuViewProfile.setVisible(!tripDetails.getProductUserInfo().isDeleteStatus());

        SpannableString spanChat = new SpannableString(getResources().getString(R.string.menu_chat_with) + " " + tripDetails.getProductUserInfo().getFirstName());
        spanChat.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_option_menu)), 0, spanChat.length(), 0);
        menuChat.setTitle(spanChat);
        menuChat.setVisible(false);

        menuCancelRequest.setVisible(false);
        menuCancelReservation.setVisible(false);
        menuRequestCancellation.setVisible(false);


        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            // Each branch dismisses the popup before starting its screen. Returning true reports
            // every click as handled, including ids that fall to the default branch.
            public boolean onMenuItemClick(@NonNull MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.menuBookingSummary:
                        popup.dismiss();
                        // Opens a second TripDetailActivity for the same booking id without
                        // is_upcoming, so that copy treats the trip as upcoming by default.
                        Intent intent2 = new Intent(TripDetailActivity.this, TripDetailActivity.class);
                        intent2.putExtra("booking_id", bookingId);
                        startActivity(intent2);
                        break;
                    case R.id.menuChat:
                        popup.dismiss();
                        Intent intent1 = new Intent(TripDetailActivity.this, ChatActivity.class);
                        intent1.putExtra("chat_id", String.valueOf(tripDetails.getProductUserInfo().getId())
                                .concat("-").concat(String.valueOf(tripDetails.getTraveller().getId())));
                        intent1.putExtra("first_name", tripDetails.getProductUserInfo().getFirstName());
                        intent1.putExtra("last_name", tripDetails.getProductUserInfo().getLastName());
                        intent1.putExtra("ProductId", bookingId);
                        intent1.putExtra("ProductUserId", tripDetails.getProductUserInfo().getId());
                        intent1.putExtra("guide_image", tripDetails.getProductUserInfo().getProfilePic());
                        startActivity(intent1);
                        break;
                    case R.id.menuContactPhone:
                        popup.dismiss();
                        Intent intent6 = new Intent(Intent.ACTION_DIAL);
                        // ACTION_DIAL only opens the dialer with the number filled in; the user
                        // still places the call.
                        intent6.setData(Uri.parse("tel:".concat(tripDetails.getProductUserInfo().getMobile())));
                        startActivity(intent6);
                        break;
                    case R.id.menuMeetingPlace:
                        popup.dismiss();
                        // The query is the arrival address appended to a maps URL, opened with
                        // ACTION_VIEW by whichever app handles it.
                        String strUri = "http://maps.google.co.in/maps?q=" + tripDetails.getArrivalAddress();
                        Intent intent3 = new Intent(android.content.Intent.ACTION_VIEW,
                                Uri.parse(strUri));
                        startActivity(intent3);
                        break;
                    case R.id.menuRatingId:
                        popup.dismiss();
                        Intent intent = new Intent(TripDetailActivity.this, RatingGuideActivity.class);
                        intent.putExtra("booking_id", "" + bookingId);
                        intent.putExtra("profile_id", "" + tripDetails.getProductUserInfo().getId());
                        intent.putExtra("user_name", "" + tripDetails.getProductUserInfo().getFirstName() + " " + tripDetails.getProductUserInfo().getLastName());
                        startActivity(intent);
                        break;
                    case R.id.menuReport:
                        popup.dismiss();
                        Intent intent4 = new Intent(TripDetailActivity.this, ProblemListingActivity.class);
                        // The chat id still pairs the product user and traveller, while the names,
                        // user id and image come from the admin record.
                        intent4.putExtra("chat_id", String.valueOf(tripDetails.getProductUserInfo().getId())
                                .concat("-").concat(String.valueOf(tripDetails.getTraveller().getId())));
                        intent4.putExtra("first_name", tripDetails.getAdmin().getFirstName());
                        intent4.putExtra("last_name", tripDetails.getAdmin().getLastName());
                        intent4.putExtra("ProductId", bookingId);
                        intent4.putExtra("ProductUserId", tripDetails.getAdmin().getId());
                        intent4.putExtra("product_image", tripDetails.getAdmin().getProfilePic());
                        intent4.putExtra("booking_id", bookingId);

                        startActivity(intent4);
                        break;
                    case R.id.menuViewProfile:
                        popup.dismiss();
                        Intent intent5 = new Intent(TripDetailActivity.this, GuideInfoActivity.class);
                        // profile_id here is the id from getProductInfo, which GuideInfoActivity
                        // receives as the profile to show.
                        intent5.putExtra("profile_id", tripDetails.getProductInfo().getId());
                        startActivity(intent5);
                        break;
                    default:
                        break;
                }

                return true;
            }
        });

        popup.show();//showing popup menu
    }

    //   to show bottom sheet dialog
    private void showMyTripsBottomSheet() {
        // Rows are laid out in a fixed order, and the first visible one gets the top-rounded
        // background. Each later rounding check tests the rows above it that can be visible
        // together with it, so at most one row is rounded.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(TripDetailActivity.this, R.style.AppBottomSheetDialogTheme);
        MyTripsBottomBinding bottomBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.my_trips_bottom, null, false);

        // The summary row is always hidden in this sheet.
        bottomBinding.tvSeeSummary.setVisibility(View.GONE);

        if (tripDetails.getStatus() != 0 && isUpcoming) {
            bottomBinding.tvGoToMeetingPlace.setVisibility(View.VISIBLE);

            bottomBinding.tvGoToMeetingPlace.setBackground(ContextCompat.getDrawable(TripDetailActivity.this, R.drawable.rectangle_solid_white_top_rounded_16));
        } else {
            bottomBinding.tvGoToMeetingPlace.setVisibility(View.GONE);

        }

        // The rating row shows while isRate() is false, and it takes the rounded top when the
        // meeting-place row is hidden.
        if (!tripDetails.isRate()) {
            bottomBinding.tvGiveRating.setVisibility(View.VISIBLE);
            if (bottomBinding.tvGoToMeetingPlace.getVisibility() == View.GONE) {
                bottomBinding.tvGiveRating.setBackground(ContextCompat.getDrawable(TripDetailActivity.this, R.drawable.rectangle_solid_white_top_rounded_16));
            }
        } else {
            bottomBinding.tvGiveRating.setVisibility(View.GONE);
        }

        bottomBinding.tvChatWith.setVisibility(View.GONE);
        // The phone row needs status 1 and a product user who is not deleted.
        if (tripDetails.getStatus() == 1 && !tripDetails.getProductUserInfo().isDeleteStatus()) {
            bottomBinding.tvContactByPhone.setVisibility(View.VISIBLE);
            if (bottomBinding.tvGoToMeetingPlace.getVisibility() == View.GONE &&
                    bottomBinding.tvGiveRating.getVisibility() == View.GONE) {
                bottomBinding.tvContactByPhone.setBackground(ContextCompat.getDrawable(TripDetailActivity.this, R.drawable.rectangle_solid_white_top_rounded_16));
            }
        } else {
            bottomBinding.tvContactByPhone.setVisibility(View.GONE);
        }

        // The see-item row shows whenever the product user is not deleted.
        if (!tripDetails.getProductUserInfo().isDeleteStatus()) {
            bottomBinding.tvSeeItem.setVisibility(View.VISIBLE);
            if (bottomBinding.tvGoToMeetingPlace.getVisibility() == View.GONE &&
                    bottomBinding.tvGiveRating.getVisibility() == View.GONE &&
                    bottomBinding.tvContactByPhone.getVisibility() == View.GONE) {
                bottomBinding.tvSeeItem.setBackground(ContextCompat.getDrawable(TripDetailActivity.this, R.drawable.rectangle_solid_white_top_rounded_16));
            }
        } else {
            bottomBinding.tvSeeItem.setVisibility(View.GONE);
        }

        // Cancel-request needs status 0 on an upcoming trip, while the two cancel rows after it
        // need status 1. They never appear together, which is why those later rounding checks
        // leave this row out.
        if (tripDetails.getStatus() == 0 && isUpcoming) {
            bottomBinding.tvCancelRequest.setVisibility(View.VISIBLE);
            if (bottomBinding.tvGoToMeetingPlace.getVisibility() == View.GONE &&
                    bottomBinding.tvGiveRating.getVisibility() == View.GONE &&
                    bottomBinding.tvContactByPhone.getVisibility() == View.GONE &&
                    bottomBinding.tvSeeItem.getVisibility() == View.GONE) {
                bottomBinding.tvCancelRequest.setBackground(ContextCompat.getDrawable(TripDetailActivity.this, R.drawable.rectangle_solid_white_top_rounded_16));
            }
        } else {
            bottomBinding.tvCancelRequest.setVisibility(View.GONE);
        }

        // Rebuilds a parseable start moment from the values setData wrote back: a start date "05
        // Oct 2024" and start time "14h30" become "05 Oct 2024 14:30". This only works after
        // setData has rewritten the dates.
        String dateString = tripDetails.getStartDate().concat(" ").concat(tripDetails.getStartTime().replace("h", ":"));

// Define a date format for the original date string
        SimpleDateFormat originalFormat = new SimpleDateFormat("dd MMM yyyy HH:mm", Locale.getDefault());

// Parse the original date string into a Date object
        Date date = null;
        try {
            // Uses the default locale, matching setData's output format, so the month abbreviation
            // it wrote parses back the same way.
            date = originalFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }

// Compare the trip start with the current date and time
        Calendar specifiedCalendar = Calendar.getInstance();
        specifiedCalendar.setTime(date);

        Calendar currentCalendar = Calendar.getInstance();

        // Positive when the start is still ahead; a start 50 hours away gives 180,000,000 ms, and
        // a trip already under way gives a negative value.
        long timeDifference = specifiedCalendar.getTimeInMillis() - currentCalendar.getTimeInMillis();
        // 2 × 24 × 60 × 60 × 1000 = 172,800,000 ms, which fits in an int before it widens to long.
        long twoDaysInMillis = 2 * 24 * 60 * 60 * 1000;

        // For status 1, a trip starting at least two days ahead can be cancelled outright;
        // anything sooner, including a negative difference, falls to the request row below.
        if (tripDetails.getStatus() == 1 && timeDifference >= twoDaysInMillis) {
            bottomBinding.tvCancelReservation.setVisibility(View.VISIBLE);
            if (bottomBinding.tvGoToMeetingPlace.getVisibility() == View.GONE &&
                    bottomBinding.tvGiveRating.getVisibility() == View.GONE &&
                    bottomBinding.tvContactByPhone.getVisibility() == View.GONE &&
                    bottomBinding.tvSeeItem.getVisibility() == View.GONE) {
                bottomBinding.tvCancelReservation.setBackground(ContextCompat.getDrawable(TripDetailActivity.this, R.drawable.rectangle_solid_white_top_rounded_16));
            }
        } else {
            bottomBinding.tvCancelReservation.setVisibility(View.GONE);
        }

        // The request row is also hidden when getGuideStatus() returns 3, which leaves neither
        // cancel option on screen.
        if (tripDetails.getStatus() == 1 && timeDifference < twoDaysInMillis && tripDetails.getGuideStatus() != 3) {
            bottomBinding.tvRequestCancellation.setVisibility(View.VISIBLE);
            if (bottomBinding.tvGoToMeetingPlace.getVisibility() == View.GONE &&
                    bottomBinding.tvGiveRating.getVisibility() == View.GONE &&
                    bottomBinding.tvContactByPhone.getVisibility() == View.GONE &&
                    bottomBinding.tvSeeItem.getVisibility() == View.GONE) {
                bottomBinding.tvRequestCancellation.setBackground(ContextCompat.getDrawable(TripDetailActivity.this, R.drawable.rectangle_solid_white_top_rounded_16));
            }
        } else {
            bottomBinding.tvRequestCancellation.setVisibility(View.GONE);
        }

        // The report row is never hidden here; it gets the rounded top only when every other row
        // is gone.
        if (bottomBinding.tvGoToMeetingPlace.getVisibility() == View.GONE &&
                bottomBinding.tvGiveRating.getVisibility() == View.GONE &&
                bottomBinding.tvContactByPhone.getVisibility() == View.GONE &&
                bottomBinding.tvSeeItem.getVisibility() == View.GONE &&
                bottomBinding.tvCancelRequest.getVisibility() == View.GONE &&
                bottomBinding.tvCancelReservation.getVisibility() == View.GONE &&
                bottomBinding.tvRequestCancellation.getVisibility() == View.GONE) {
            bottomBinding.tvReportIssue.setBackground(ContextCompat.getDrawable(TripDetailActivity.this, R.drawable.rectangle_solid_white_top_rounded_16));
        }

        // One listener serves every row, and each branch dismisses the sheet before acting.
        View.OnClickListener clickListener = view -> {
            if (view.getId() == R.id.tvGoToMeetingPlace) {
                bottomSheetDialog.dismiss();
                String strUri = "http://maps.google.co.in/maps?q=" + tripDetails.getArrivalAddress();
                Intent intent3 = new Intent(android.content.Intent.ACTION_VIEW,
                        Uri.parse(strUri));
                startActivity(intent3);

            } else if (view.getId() == R.id.tvGiveRating) {
                bottomSheetDialog.dismiss();

                Intent intent = new Intent(TripDetailActivity.this, RatingGuideActivity.class);
                intent.putExtra("booking_id", "" + bookingId);
                intent.putExtra("profile_id", "" + tripDetails.getProductUserInfo().getId());
                intent.putExtra("user_name", "" + tripDetails.getProductUserInfo().getFirstName() + " " + tripDetails.getProductUserInfo().getLastName());
                startActivity(intent);

            } else if (view.getId() == R.id.tvChatWith) {
                bottomSheetDialog.dismiss();

                Intent intent1 = new Intent(TripDetailActivity.this, ChatActivity.class);
                intent1.putExtra("chat_id", String.valueOf(tripDetails.getProductUserInfo().getId())
                        .concat("-").concat(String.valueOf(tripDetails.getTraveller().getId())));
                intent1.putExtra("first_name", tripDetails.getProductUserInfo().getFirstName());
                intent1.putExtra("last_name", tripDetails.getProductUserInfo().getLastName());
                intent1.putExtra("ProductId", bookingId);
                intent1.putExtra("ProductUserId", tripDetails.getProductUserInfo().getId());
                intent1.putExtra("guide_image", tripDetails.getProductUserInfo().getProfilePic());
                startActivity(intent1);
            } else if (view.getId() == R.id.tvContactByPhone) {
                bottomSheetDialog.dismiss();
                Intent intent6 = new Intent(Intent.ACTION_DIAL);
                intent6.setData(Uri.parse("tel:".concat(tripDetails.getProductUserInfo().getMobile())));
                startActivity(intent6);
            } else if (view.getId() == R.id.tvSeeItem) {
                bottomSheetDialog.dismiss();
                Intent intent5 = new Intent(TripDetailActivity.this, GuideInfoActivity.class);
                intent5.putExtra("profile_id", tripDetails.getProductInfo().getId());
                startActivity(intent5);
            } else if (view.getId() == R.id.tvCancelRequest) {
                bottomSheetDialog.dismiss();
                showCancelRequestDialog();
            } else if (view.getId() == R.id.tvCancelReservation) {
                bottomSheetDialog.dismiss();
                showCancelReservationDialog();
            } else if (view.getId() == R.id.tvRequestCancellation) {
                bottomSheetDialog.dismiss();
                showCancellationRequestDialog();
            } else if (view.getId() == R.id.tvReportIssue) {
                bottomSheetDialog.dismiss();
                // Unlike the popup's report item, this launch carries the product user's names, id
                // and picture.
                Intent intent4 = new Intent(TripDetailActivity.this, ProblemListingActivity.class);
                intent4.putExtra("chat_id", String.valueOf(tripDetails.getProductUserInfo().getId())
                        .concat("-").concat(String.valueOf(tripDetails.getTraveller().getId())));
                intent4.putExtra("first_name", tripDetails.getProductUserInfo().getFirstName());
                intent4.putExtra("last_name", tripDetails.getProductUserInfo().getLastName());
                intent4.putExtra("ProductId", bookingId);
                intent4.putExtra("ProductUserId", tripDetails.getProductUserInfo().getId());
                intent4.putExtra("product_image", tripDetails.getProductUserInfo().getProfilePic());
                intent4.putExtra("booking_id", bookingId);
                startActivity(intent4);

            }

        };

        bottomBinding.tvSeeSummary.setOnClickListener(clickListener);
        bottomBinding.tvGoToMeetingPlace.setOnClickListener(clickListener);
        bottomBinding.tvGiveRating.setOnClickListener(clickListener);
        bottomBinding.tvChatWith.setOnClickListener(clickListener);
        bottomBinding.tvContactByPhone.setOnClickListener(clickListener);
        bottomBinding.tvSeeItem.setOnClickListener(clickListener);
        bottomBinding.tvCancelRequest.setOnClickListener(clickListener);
        bottomBinding.tvCancelReservation.setOnClickListener(clickListener);
        bottomBinding.tvRequestCancellation.setOnClickListener(clickListener);
        bottomBinding.tvReportIssue.setOnClickListener(clickListener);


        bottomSheetDialog.setContentView(bottomBinding.getRoot());
        bottomSheetDialog.show();

    }

    /**
     * Info dialog for the ivInfo button. The button color is set after show(), because the
     * dialog's buttons only exist once it has been shown.
     */
    private void dialogServiceTaxes() {
        AlertDialog alertDialog = new AlertDialog.Builder(TripDetailActivity.this)
                .setTitle(getString(R.string.head_my_trips_details))
                .setMessage(getString(R.string.message_trip_details))
                .setCancelable(true)
                .setPositiveButton(R.string.btn_i_understand, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create();
        alertDialog.show();
        Button b = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        b.setTextColor(getResources().getColor(R.color.color_cancel_menu));

    }

    /**
     * Collects a free-text issue report and sends it through the settings presenter's mail call.
     */
    private void dialogReportIssue() {
        AlertDialog.Builder builder = new AlertDialog.Builder(TripDetailActivity.this);

        builder.setTitle(R.string.report_an_issue_title);
        builder.setMessage(R.string.report_an_issue_message);

        // This local binding shadows the activity's binding field inside this method.
        DialogBugReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_bug_report, null, false);
        builder.setView(binding.getRoot());

        binding.textInputLayout.setHint(R.string.placeholder_text_bug_report);
        binding.textInputLayout.setErrorEnabled(true);

        builder.setCancelable(true);

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the keyboard up before the dialog appears; cancelling or sending hides it again
        // with HIDE_IMPLICIT_ONLY.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        binding.textInputEdtMsg.requestFocus();

        builder.setNegativeButton(getString(R.string.btn_cancel), (dialog, which) -> {
            dialog.cancel();
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
        });
        // A null listener here, replaced in the show listener: a builder-set listener closes the
        // dialog on every press, while the replaced one keeps it open so an empty message can show
        // its error.
        builder.setPositiveButton(getString(R.string.btn_text_contact_by_email), null);

        alertDialogReportIssue = builder.create();
        alertDialogReportIssue.setOnShowListener(dialog -> {
            Button btnNegative = (alertDialogReportIssue).getButton(AlertDialog.BUTTON_NEGATIVE);
            btnNegative.setTextColor(getResources().getColor(R.color.colorHaveLockBlue2));
            btnNegative.setAllCaps(false);

            Button btnPositive = (alertDialogReportIssue).getButton(AlertDialog.BUTTON_POSITIVE);
            btnPositive.setTextColor(getResources().getColor(R.color.colorMonza));
            btnPositive.setAllCaps(false);

            btnPositive.setOnClickListener(v -> {
                reportMessage = Objects.requireNonNull(binding.textInputEdtMsg.getText()).toString().trim();
                // Empty or whitespace-only text shows the error and keeps the dialog open.
                // Otherwise the mail call starts, and the dialog stays up until onSendMailSuccess
                // dismisses it.
                if (reportMessage.isEmpty()) {
                    binding.textInputEdtMsg.requestFocus();
                    binding.textInputLayout.setError(getString(R.string.alert_text_empty_bug_report_description));
                } else {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

                    callSendReportApi();
                }
            });

        });

        alertDialogReportIssue.show();
    }

    /**
     * Sends mail_for "booking_issue", the message and the booking id. The message stays in
     * reportMessage, so a retry after a token refresh sends the same text.
     */
    private void callSendReportApi() {
        if (NetworkAlertUtility.isInternetConnection2(TripDetailActivity.this)) {
            HashMap<String, RequestBody> apiParams = new HashMap<>();
            apiParams.put("mail_for", RequestBody.create(MediaType.parse("multipart/form-data"), "booking_issue"));
            apiParams.put("message", RequestBody.create(MediaType.parse("multipart/form-data"), reportMessage));
            apiParams.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                    String.valueOf(bookingId)));

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(getApplicationContext());
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            settingPresenter.sendMail(TripDetailActivity.this, apiParams, headers);
        } else {
            NetworkAlertUtility.showNetworkFailureAlert(TripDetailActivity.this);
        }
    }

    /**
     * Uploads the image at captureMediaFile for this booking, tagged DEPART or ARRIVE through
     * image_upload_status; the result arrives in onBookingImageUpdateSuccess.
     */
    private void callBookingImageUpdateApi() {
        if (NetworkAlertUtility.isInternetConnection2(TripDetailActivity.this)) {
            HashMap<String, RequestBody> apiParams = new HashMap<>();
            apiParams.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                    String.valueOf(tripDetails.getId())));
            apiParams.put("image_upload_status", RequestBody.create(MediaType.parse("multipart/form-data"),
                    bookingImageType));

            // If there is no Uri, or copying or compressing throws, body stays null and the
            // request still goes out with only the two text fields.
            MultipartBody.Part body = null;
            if (captureMediaFile != null) {
                try {
                    // The content Uri is first copied to a File, then passed through Compressor at
                    // quality 100, which writes the file that is uploaded.
                    File file = FileUtil.from(this, captureMediaFile);
                    file = new Compressor(this).setQuality(100).compressToFile(file);
                    // The part is named "image", and its file name is taken from the compressed
                    // file's Uri.
                    body = MultipartBody.Part.createFormData("image", Utility.getFileName(this, Uri.fromFile(file)), RequestBody.create(MediaType.parse("image/*"), file));
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            bookingPresenter.updateBookingImage(TripDetailActivity.this, apiParams, body, headers);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(TripDetailActivity.this);
        }
    }

    /**
     * Deletes the server image at the tapped index of the list chosen by bookingImageType:
     * "DEPART" uses the start list and anything else the end list. The index must still point at
     * the tapped entry, including on the retry after a token refresh.
     */
    private void callBookingImageDeleteApi() {
        if (NetworkAlertUtility.isInternetConnection2(TripDetailActivity.this)) {
            HashMap<String, RequestBody> apiParams = new HashMap<>();
            apiParams.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                    String.valueOf(tripDetails.getId())));
            if (bookingImageType.equals("DEPART")) {
                apiParams.put("image_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                        String.valueOf(productStateStartImages.get(productStateStartPosition).getId())));
            } else {
                apiParams.put("image_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                        String.valueOf(productStateEndImages.get(productStateEndPosition).getId())));
            }

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(this);
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            bookingPresenter.deleteBookingImage(TripDetailActivity.this, apiParams, headers);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(TripDetailActivity.this);
        }
    }

    //   to show bottom sheet dialog
    private void showChatBottomSheet(String ChatId, int ProductId, int ProductUserId, String first_name, String last_name, String guide_image) {
        // Offers two chats that share one chat id. The guide option uses the passed names, picture
        // and ProductUserId; the admin option uses tripDetails.getAdmin(), fixes ProductUserId at
        // 1 and adds booking_id.
        BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(TripDetailActivity.this, R.style.AppBottomSheetDialogTheme);
        ChatUserBottomBinding chatUserBottomBinding = DataBindingUtil.inflate(
                getLayoutInflater(), R.layout.chat_user_bottom, null, false);
        chatUserBottomBinding.tvChatWithGuide.setOnClickListener(view -> {
            Intent i = new Intent(TripDetailActivity.this, ChatActivity.class);
            i.putExtra("chat_id", ChatId);
            i.putExtra("first_name", first_name);
            i.putExtra("last_name", last_name);
            i.putExtra("ProductId", ProductId);
            try {
                i.putExtra("ProductUserId", ProductUserId);
            } catch (Exception e) {
                e.printStackTrace();
            }
            i.putExtra("guide_image", guide_image);
            startActivity(i);
            bottomSheetDialog.dismiss();
        });

        chatUserBottomBinding.tvChatWithAdmin.setOnClickListener(view -> {
            Intent i = new Intent(TripDetailActivity.this, ChatActivity.class);
            i.putExtra("chat_id", ChatId);
            i.putExtra("first_name", tripDetails.getAdmin().getFirstName());
            i.putExtra("last_name", tripDetails.getAdmin().getLastName());
            i.putExtra("ProductId", ProductId);
            try {
                i.putExtra("ProductUserId", 1);
            } catch (Exception e) {
                e.printStackTrace();
            }
            i.putExtra("guide_image", tripDetails.getAdmin().getProfilePic());
            i.putExtra("booking_id", ProductId);
            startActivity(i);

            bottomSheetDialog.dismiss();
        });


        bottomSheetDialog.setContentView(chatUserBottomBinding.getRoot());
        bottomSheetDialog.show();

    }

    /**
     * Confirmation for withdrawing a status 0 request. It cannot be dismissed by tapping outside,
     * so only its two buttons close it; confirming calls cancelBooking.
     */
    private void showCancelRequestDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TripDetailActivity.this);

        alertDialogBuilder.setTitle(R.string.text_title_cancel_the_request);
        alertDialogBuilder.setMessage(R.string.text_description_cancel_the_request);
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton(R.string.text_title_cancel_the_request,
                (dialog, which) -> {
                    dialog.dismiss();

                    cancelBooking();
                });
        alertDialogBuilder.setNegativeButton(R.string.text_back_to_booking,
                (dialog, which) -> dialog.dismiss());

        AlertDialog alertDialog = alertDialogBuilder.create();
        // Button colors and casing are applied in the show listener, because getButton only
        // returns the buttons once the dialog is shown.
        alertDialog.setOnShowListener(dialog -> {
            Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnNegative.setTextColor(getResources().getColor(R.color.color_cancel_menu));
            btnNegative.setAllCaps(false);

            Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            btnPositive.setTextColor(getResources().getColor(R.color.color_block_menu));
            btnPositive.setAllCaps(false);
        });

        alertDialog.show();
    }

    /**
     * Shared by all three cancel dialogs. It posts the booking id, plus cancel_reason only when
     * that field is non-empty, and the result arrives in onCancelBookingByClientSuccess.
     */
    private void cancelBooking() {
        if (NetworkAlertUtility.isInternetConnection(TripDetailActivity.this)) {

            ResponseOauthLogin responseOauthLogin = SessionManager.getTokenDetail(TripDetailActivity.this);

            HashMap<String, RequestBody> apiParams = new HashMap<>();
            apiParams.put("booking_id", RequestBody.create(MediaType.parse("multipart/form-data"),
                    String.valueOf(bookingId)));

            // cancelReason is cleared only after a successful cancel, so a retry after a token
            // refresh still carries the same reason.
            if (cancelReason != null && !cancelReason.isEmpty()) {
                apiParams.put("cancel_reason", RequestBody.create(MediaType.parse("multipart/form-data"),
                        cancelReason));
            }

            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", responseOauthLogin.getToken_type() + " " + responseOauthLogin.getAccess_token());

            bookingPresenter.cancelBookingByClient(TripDetailActivity.this, apiParams, headers);

        } else {
            NetworkAlertUtility.showNetworkFailureAlert(TripDetailActivity.this);
        }
    }

    /**
     * Same confirmation flow for a status 1 booking starting at least two days ahead. It sends
     * whatever cancelReason currently holds, which is empty unless the request dialog set it.
     */
    private void showCancelReservationDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TripDetailActivity.this);

        alertDialogBuilder.setTitle(R.string.text_title_cancel_the_reservation);
        alertDialogBuilder.setMessage(R.string.text_description_cancel_the_reservation);
        alertDialogBuilder.setCancelable(false);

        alertDialogBuilder.setPositiveButton(R.string.text_title_cancel_the_reservation,
                (dialog, which) -> {
                    dialog.dismiss();
                    cancelBooking();
                });
        alertDialogBuilder.setNegativeButton(R.string.text_back_to_booking,
                (dialog, which) -> dialog.dismiss());

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setOnShowListener(dialog -> {
            Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnNegative.setTextColor(getResources().getColor(R.color.color_cancel_menu));
            btnNegative.setAllCaps(false);

            Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            btnPositive.setTextColor(getResources().getColor(R.color.color_block_menu));
            btnPositive.setAllCaps(false);
        });

        alertDialog.show();
    }

    /**
     * Cancellation request for a status 1 trip less than two days away; a written reason is
     * required before cancelBooking runs.
     */
    private void showCancellationRequestDialog() {
        // Uses the framework Material light dialog theme with minimum width, unlike the other
        // dialogs here, which use the default theme.
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(TripDetailActivity.this,
                android.R.style.Theme_Material_Light_Dialog_NoActionBar_MinWidth);

        alertDialogBuilder.setTitle(R.string.text_title_request_a_cancellation);
        alertDialogBuilder.setMessage(R.string.text_description_request_a_cancellation);
        alertDialogBuilder.setCancelable(false);

        DialogBugReportBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.dialog_bug_report, null, false);
        alertDialogBuilder.setView(binding.getRoot());
        binding.textInputLayout.setHint(R.string.text_reason_for_your_request);
        binding.textInputLayout.setErrorEnabled(true);

        // Run from the shown button's own click listener, so an empty reason keeps the dialog open.
        DialogInterface.OnClickListener onRequest = (dialog, which) -> {
                    // The trimmed reason goes into the field before it is validated, because
                    // cancelBooking reads cancelReason rather than taking a parameter.
                    cancelReason = Objects.requireNonNull(binding.textInputEdtMsg.getText()).toString().trim();
                    if (cancelReason.isEmpty()) {
                        binding.textInputEdtMsg.requestFocus();
                        binding.textInputLayout.setError(getString(R.string.alert_text_empty_cancellation_request_description));
                    } else {
                        dialog.dismiss();

                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);

                        cancelBooking();
                    }
                };
        // Null here for the same reason as in the report dialog; onRequest is attached to the real
        // button in the show listener below.
        alertDialogBuilder.setPositiveButton(R.string.text_title_request_a_cancellation, null);
        alertDialogBuilder.setNegativeButton(R.string.text_back_to_booking,
                (dialog, which) -> {
                    dialog.dismiss();

                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, 0);
                });

        InputMethodManager inputMethodManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is forced up before the dialog shows; both paths that close the dialog hide
        // it again.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        binding.textInputEdtMsg.requestFocus();

        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.setOnShowListener(dialog -> {
            Button btnNegative = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnNegative.setTextColor(getResources().getColor(R.color.color_cancel_menu));
            btnNegative.setAllCaps(false);

            Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            btnPositive.setTextColor(getResources().getColor(R.color.color_block_menu));
            btnPositive.setAllCaps(false);
            btnPositive.setOnClickListener(view -> onRequest.onClick(alertDialog, DialogInterface.BUTTON_POSITIVE));
        });

        alertDialog.show();
    }

    @Override
    public void onBookingSuccess(ResponseBookingData responseBookingData) {
        // Not Required
    }

    @Override
    public void onBookingIntentSuccess(ModelPaymentIntent paymentIntent) {
        // Not Required
    }

    @Override
    public void onBookingListSuccess(ResponseBookingList responseBookingList) {
        // Not Required
    }

    @Override
    public void onBookingDetailsSuccess(ResponseBookingData responseBookingData) {
        // A null response records BOOKING_DETAILS and refreshes the token. Otherwise the new
        // booking replaces tripDetails and setData redraws the whole screen.
        if (responseBookingData == null) {
            API_AFTER_REFRESH_TOKEN = "BOOKING_DETAILS";
            callRefreshToken();
        } else {
            tripDetails = responseBookingData.getBookingData();
            setData();
        }
    }

    @Override
    public void onEditBookingSuccess(ResponseBookingData responseBookingData) {
        // Not Required
    }

    @Override
    public void onExtraIntentSuccess(ModelPaymentIntent paymentIntent) {
        // Not Required
    }

    @Override
    public void onExtraPaymentConfirmSuccess(ResponseDefault responseDefault) {
        // Not Required
    }

    @Override
    public void onBookingImageUpdateSuccess(ModelProductStateImage productStateImage) {
        // On null, the position and type fields are left untouched, so the retried upload targets
        // the same slot and list.
        if (productStateImage == null) {
            API_AFTER_REFRESH_TOKEN = "BOOKING_IMAGE_UPDATE";
            callRefreshToken();
        } else {
            // Writes the server id and URL into the tapped entry, then pushes the list back into
            // tripDetails. A type other than DEPART or ARRIVE patches nothing.
            if (bookingImageType.equals("DEPART")) {
                productStateStartImages.get(productStateStartPosition).setId(productStateImage.getId());
                productStateStartImages.get(productStateStartPosition).setImageUrl(productStateImage.getImageUrl());
                tripDetails.setProductStateStartImages(productStateStartImages);
            } else if (bookingImageType.equals("ARRIVE")) {
                productStateEndImages.get(productStateEndPosition).setId(productStateImage.getId());
                productStateEndImages.get(productStateEndPosition).setImageUrl(productStateImage.getImageUrl());
                tripDetails.setProductStateEndImages(productStateEndImages);
            }

            // Cleared after every successful upload; the next upload or delete needs a fresh tap
            // to set them again.
            productStateStartPosition = -1;
            productStateEndPosition = -1;
            bookingImageType = "";
        }
    }

    @Override
    public void onBookingImageDeleteSuccess(ResponseDefault responseDefault) {
        if (responseDefault == null) {
            API_AFTER_REFRESH_TOKEN = "BOOKING_IMAGE_DELETE";
            callRefreshToken();
        } else {
            // Removes the tapped entry and tells the adapter about that index. On a null response
            // the branch is skipped, so the retry removes the same entry.
            if (bookingImageType.equals("DEPART")) {
                productStateStartImages.remove(productStateStartPosition);
                productStateStartAdapter.notifyItemRemoved(productStateStartPosition);

                // When a removal leaves exactly 9 entries and the last one is not an empty slot,
                // an empty entry is appended and the adapter is told about an insertion at the new
                // last index. For example, 10 photos, remove one, 9 entries, append, back to 10. A
                // list with fewer than 9 entries after removal gets no new entry.
                if (productStateStartImages.size() == 9 && (productStateStartImages.get(8).getImageUrl() != null
                        || productStateStartImages.get(8).getImageUri() != null)) {
                    productStateStartImages.add(new ModelProductStateImage());
                    productStateStartAdapter.notifyItemInserted(productStateStartImages.size() - 1);
                }
                tripDetails.setProductStateStartImages(productStateStartImages);
            } else if (bookingImageType.equals("ARRIVE")) {
                productStateEndImages.remove(productStateEndPosition);
                productStateEndAdapter.notifyItemRemoved(productStateEndPosition);

                // Same rule as the start list: an empty entry is appended only when the removal
                // leaves exactly 9 entries and the last one is not an empty slot.
                if (productStateEndImages.size() == 9 && (productStateEndImages.get(8).getImageUrl() != null
                        || productStateEndImages.get(8).getImageUri() != null)) {
                    productStateEndImages.add(new ModelProductStateImage());
                    productStateEndAdapter.notifyItemInserted(productStateEndImages.size() - 1);
                }
                tripDetails.setProductStateEndImages(productStateEndImages);
            }

            productStateStartPosition = -1;
            productStateEndPosition = -1;
            bookingImageType = "";
        }
    }

    @Override
    public void onCancelBookingByClientSuccess(ResponseDefault responseDefault) {
        if (responseDefault == null) {
            API_AFTER_REFRESH_TOKEN = "CANCEL_BOOKING";
            callRefreshToken();
        } else {
            // Shows the server message in a green banner, clears the reason and reloads, so rows
            // and buttons that depend on status follow the new status.
            Alerter.create(TripDetailActivity.this)
                    .setText(responseDefault.getMessage())
                    .setBackgroundColorInt(getResources().getColor(R.color.color_green))
                    .show();

            cancelReason = "";
            getBookingDetails();
        }
    }

    /**
     * Fills the screen from tripDetails and also rewrites parts of tripDetails in place: the
     * booking number, dates, times and photo lists. The bottom sheet later reads those rewritten
     * values.
     */
    private void setData() {

        // Unread badge: hidden at 0, shows the count up to 99, and shows the text_99_plus string
        // above that; 150 unread shows the 99-plus text.
        if (tripDetails.getTotalUnreadCount() > 0) {
            binding.toolbar.tvChat.setVisibility(View.VISIBLE);
            if (tripDetails.getTotalUnreadCount() > 99) {
                binding.toolbar.tvChat.setText(getString(R.string.text_99_plus));
            } else {
                binding.toolbar.tvChat.setText(String.valueOf(tripDetails.getTotalUnreadCount()));
            }
        } else {
            binding.toolbar.tvChat.setVisibility(View.GONE);
        }

        // The toolbar chat icon appears only for status 1.
        if (tripDetails.getStatus() == 1) {
            binding.toolbar.rlChat.setVisibility(View.VISIBLE);
        } else {
            binding.toolbar.rlChat.setVisibility(View.GONE);
        }
        // Prefixes "#", so "A12" becomes "#A12". setData only runs on a booking just fetched in
        // onBookingDetailsSuccess, so the prefix is added once per fetch.
        tripDetails.setBookingNumber("#".concat(tripDetails.getBookingNumber()));

        // Server dates are read as UTC with the pattern yyyy-MM-dd'T'HH:mm:ss.
        SimpleDateFormat sdfInput = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss");
        sdfInput.setTimeZone(TimeZone.getTimeZone("UTC")); // Set input timezone to UTC

        Date startDateOriginal = null, startTimeOriginal = null, endDateOriginal = null, endTimeOriginal = null;
        String formattedStartDate, formattedStartTime, formattedEndDate, formattedEndTime;

        // Date and time come from separate fields, each a full timestamp; the date part is later
        // taken from the date field and the time part from the time field.
        try {
            startDateOriginal = sdfInput.parse(tripDetails.getStartDate());
            startTimeOriginal = sdfInput.parse(tripDetails.getStartTime());
            endDateOriginal = sdfInput.parse(tripDetails.getEndDate());
            endTimeOriginal = sdfInput.parse(tripDetails.getEndTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Output uses the device time zone with a literal T between date and time. UTC
        // "2024-10-05T12:30:00" in a UTC+2 zone with an English locale gives "05 Oct 2024T14:30".
        SimpleDateFormat sdfOutput = new SimpleDateFormat("dd MMM yyyy'T'HH:mm");
        sdfOutput.setTimeZone(TimeZone.getDefault());
        formattedStartDate = sdfOutput.format(startDateOriginal);
        formattedStartTime = sdfOutput.format(startTimeOriginal);
        formattedEndDate = sdfOutput.format(endDateOriginal);
        formattedEndTime = sdfOutput.format(endTimeOriginal);

        // The regex splits at a T that has no later T, meaning the last one, so a T inside a
        // localized month name cannot break the date apart. "05 Oct 2024T14:30" gives "05 Oct
        // 2024" and "14:30".
        String startDate = formattedStartDate.split("T(?=[^T]*$)")[0];
        String startTime = formattedStartTime.split("T(?=[^T]*$)")[1];
        String endDate = formattedEndDate.split("T(?=[^T]*$)")[0];
        String endTime = formattedEndTime.split("T(?=[^T]*$)")[1];

        tripDetails.setStartDate(startDate);
        // Times are stored with h in place of the colon, so "14:30" becomes "14h30";
        // showMyTripsBottomSheet turns the h back into a colon when it parses the start.
        tripDetails.setStartTime(startTime.replace(":", "h"));
        tripDetails.setEndDate(endDate);
        tripDetails.setEndTime(endTime.replace(":", "h"));

        // The binding receives tripDetails after the rewrite, so any bound fields show the
        // reformatted dates, times and booking number.
        binding.setItem(tripDetails);
        binding.setProduct(tripDetails.getProductInfo());

        ImageLoadInView.setProfileSrcUrl(binding.toolbar.ivUser,
                tripDetails.getProductInfo().getImage());
        binding.toolbar.tvTitle.setText(tripDetails.getProductInfo().getName());

        // The chat button label is the string resource, a space, then the product user's first
        // name.
        binding.btnAddMoreTime.setText(getString(R.string.discuter_avec_clement) + " " +
                tripDetails.getProductUserInfo().getFirstName());

        binding.toolbar.tvBookingNumber.setText(tripDetails.getBookingNumber());

        // The terms title and text are both hidden when the product's terms are null or empty.
        if (tripDetails.getProductInfo().getTermsOfUse() != null &&
                !tripDetails.getProductInfo().getTermsOfUse().isEmpty()) {

            binding.tvTermsOfUse.setVisibility(View.VISIBLE);
            binding.tvTermsOfUseTitle.setVisibility(View.VISIBLE);

        } else {
            binding.tvTermsOfUse.setVisibility(View.GONE);
            binding.tvTermsOfUseTitle.setVisibility(View.GONE);
        }

        String priceText;
        // The duration label picks hours when total hours are under 24, days when total days are
        // under 7, and weeks otherwise. Exactly 1 hour uses the hour string with no argument,
        // under 1 hour uses text_total_hour_2, and days or weeks of 1 or less use the singular
        // string. For example, 30 hours over 2 days gives text_total_days with 2.
        if (tripDetails.getTotalHours() < 24) {

            if (tripDetails.getTotalHours() == 1) {

                priceText = "".concat(getString(R.string.text_total_hour));

            } else if (tripDetails.getTotalHours() < 1) {

                priceText = String.format(getString(R.string.text_total_hour_2), tripDetails.getTotalHours());

            } else {

                priceText = String.format(getString(R.string.text_total_hours), tripDetails.getTotalHours());
            }

        } else if (tripDetails.getTotalDays() < 7) {

            if (tripDetails.getTotalDays() > 1) {

                priceText = String.format(getString(R.string.text_total_days), tripDetails.getTotalDays());

            } else if (tripDetails.getTotalDays() == 1) {

                priceText = String.format(getString(R.string.text_total_day), tripDetails.getTotalDays());

            } else {
                priceText = String.format(getString(R.string.text_total_day), tripDetails.getTotalDays());
            }

        } else {

            if (tripDetails.getTotalWeeks() > 1) {

                priceText = String.format(getString(R.string.text_total_weeks), tripDetails.getTotalWeeks());

            } else if (tripDetails.getTotalWeeks() == 1) {

                priceText = String.format(getString(R.string.text_total_week), tripDetails.getTotalWeeks());

            } else {

                priceText = String.format(getString(R.string.text_total_week), tripDetails.getTotalWeeks());

            }

        }
        binding.tvTotalDays.setText(priceText);
        binding.tv6HoursPerDay.setVisibility(View.GONE);

        // The pickup line shows its price to two decimals in the default locale; the flight number
        // is added in parentheses only for status 1.
        if (tripDetails.isPickupOption()) {
            if (tripDetails.getStatus() == 1) {
                binding.tvPickupOption.setText(getString(R.string.lbl_airport_pickup_options).concat(" (").concat(tripDetails.getFlightNumber()).concat(")"));
            } else {
                binding.tvPickupOption.setText(getString(R.string.lbl_airport_pickup_options));
            }

            binding.tvPickupPrice.setText(String.format(Locale.getDefault(),
                    getString(R.string.text_cost_string), String.format(Locale.getDefault(),
                            "%.2f", tripDetails.getPickupPrice())));

            binding.llPickupPrice.setVisibility(View.VISIBLE);
        } else {
            binding.llPickupPrice.setVisibility(View.GONE);
        }

        if (tripDetails.isSimOption()) {
            binding.tvSimPrice.setText(String.format(Locale.getDefault(),
                    getString(R.string.text_cost_string), String.format(Locale.getDefault(),
                            "%.2f", tripDetails.getSimPrice())));
            binding.llSimPrice.setVisibility(View.VISIBLE);
        } else {
            binding.llSimPrice.setVisibility(View.GONE);
        }

        // The extra-hours list shows only when it is non-null and non-empty, and each setData
        // gives it a new adapter.
        if (tripDetails.getAdditionalHours() != null && !tripDetails.getAdditionalHours().isEmpty()) {
            binding.rvExtraHours.setVisibility(View.VISIBLE);
            ExtraHoursAdapter extraHoursAdapter = new ExtraHoursAdapter(TripDetailActivity.this, tripDetails.getAdditionalHours());
            LinearLayoutManager layoutManager = new LinearLayoutManager(TripDetailActivity.this);
            binding.rvExtraHours.setLayoutManager(layoutManager);
            binding.rvExtraHours.setItemAnimator(new DefaultItemAnimator());
            binding.rvExtraHours.setAdapter(extraHoursAdapter);
        } else {
            binding.rvExtraHours.setVisibility(View.GONE);
        }

        // The summary separator hides only when there is no sim, pickup or extra-hour line.
        if (!tripDetails.isSimOption() && !tripDetails.isPickupOption() &&
                (tripDetails.getAdditionalHours() == null || tripDetails.getAdditionalHours().isEmpty())) {

            binding.viewSeparatorSummary.setVisibility(View.GONE);

        } else {
            binding.viewSeparatorSummary.setVisibility(View.VISIBLE);
        }

        // Money strings are normalized by removing "€" and "EUR", turning a comma into a dot and
        // trimming, so "125,50 €" becomes 125.5. Any failure jumps to the catch and skips every
        // price line below, while the status and photo sections after the catch still run.
        try {
            float totalCost = Float.parseFloat(tripDetails.getTotalCost().replace("€", "")
                    .replace("EUR", "").replace(",", ".").trim());

            float cautionAmount = Float.parseFloat(tripDetails.getCautionAmount().replace("€", "")
                    .replace("EUR", "").replace(",", ".").trim());

            // Caution comes off the total: 125.50 minus a 50.00 caution gives 75.50.
            float totalPrice = totalCost - cautionAmount;
            // The guide price excludes the options; the total price keeps them
            float guidePrice = totalPrice;

            if (tripDetails.getProductOptions() != null && !tripDetails.getProductOptions().isEmpty()) {

                binding.rvOptions.setVisibility(View.VISIBLE);

                for (ResponseProductDetailsModel.DataBean.Product_optionBeans item : tripDetails.getProductOptions()) {
                    if (item.getPrice() != null && !item.getPrice().isEmpty()) {
                        String price = item.getPrice().replace("€", "")
                                .replace("EUR", "").replace(",", ".").trim();

                        // Each option price is taken off guidePrice only: options of 10.00 and
                        // 5.00 bring 75.50 down to 60.50. Options whose price is null, empty or
                        // blank after cleanup are skipped.
                        if (!price.isEmpty()) guidePrice -= Float.parseFloat(price);
                    }
                }

                DetailsOptionsAdapter optionsAdapter = new DetailsOptionsAdapter(TripDetailActivity.this,
                        tripDetails.getProductOptions());
                binding.rvOptions.setLayoutManager(new LinearLayoutManager(TripDetailActivity.this));
                binding.rvOptions.setItemAnimator(new DefaultItemAnimator());
                binding.rvOptions.setAdapter(optionsAdapter);

            } else {
                binding.rvOptions.setVisibility(View.GONE);
            }

            // Formatted with the default locale, so 60.5 shows as "60,50" in French or "60.50" in
            // English, then " EUR" is added.
            priceText = String.format(Locale.getDefault(), "%.2f", guidePrice);
            binding.tvGuidePrice.setText(priceText.concat(" EUR"));

            // Cleared first so that reloads replace the previous requests instead of adding to
            // them.
            requestMoneyList.clear();
            requestMoneyList.addAll(tripDetails.getRequestMoneyList());

            if (requestMoneyList.size() > 0) {
                for (ModelRequestMoney item : requestMoneyList) {
                    // Payment requests add to totalPrice only: a 20.00 request lifts 75.50 to
                    // 95.50 while the guide price stays the same.
                    totalPrice += (float) item.getRequestAmount();
                }
                binding.rvPaymentRequest.setVisibility(View.VISIBLE);
                setRequestMoneyData();
            } else {
                binding.rvPaymentRequest.setVisibility(View.GONE);
            }

            priceText = String.format(Locale.getDefault(), "%.2f", totalPrice);
            binding.tvTotalPrice.setText(priceText.concat(" EUR"));

            // The caution row appears only for a positive caution amount.
            if (cautionAmount > 0) {
                binding.rlCautionPrice.setVisibility(View.VISIBLE);
                priceText = String.format(Locale.getDefault(), "%.2f", cautionAmount);
                binding.tvCautionPrice.setText(priceText.concat(" EUR"));
            } else {
                binding.rlCautionPrice.setVisibility(View.GONE);
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        // Status 1 gets the themed booking-number background, and its chat button shows only on
        // upcoming trips; every other status hides the button.
        if (tripDetails.getStatus() == 1) {
            binding.toolbar.tvBookingNumber.setBackground(getDrawable(R.drawable.bg_start_end_corner_with_theme_color));

            if (isUpcoming) {
                binding.btnAddMoreTime.setVisibility(View.VISIBLE);
            } else {
                binding.btnAddMoreTime.setVisibility(View.GONE);
            }
        } else {
            binding.btnAddMoreTime.setVisibility(View.GONE);
        }

        // The photo sections need vehicle control on the product: the start section also needs the
        // started status, and the end section the ended status.
        if (tripDetails.getProductInfo().isActivateVehicleControl()) {

            if (tripDetails.isStartedStatus()) {

                binding.llObjectStateStart.setVisibility(View.VISIBLE);
                // The local list is built only while empty, which is on the first setData that
                // reaches this point. Later reloads keep the local list, its positions and its
                // adapter, and copy it back into the new tripDetails.
                if (productStateStartImages.size() == 0) {
                    if (tripDetails.getProductStateStartImages() != null &&
                            !tripDetails.getProductStateStartImages().isEmpty()) {

                        // Takes the server list itself rather than a copy, so tripDetails and the
                        // adapter share it; one empty add slot is appended when fewer than 10
                        // photos exist.
                        productStateStartImages = tripDetails.getProductStateStartImages();
                        if (productStateStartImages.size() < 10) {
                            productStateStartImages.add(new ModelProductStateImage());
                        }
                    } else {
                        // With no server photos, the list starts as a single empty slot.
                        productStateStartImages.add(new ModelProductStateImage());
                        tripDetails.setProductStateStartImages(productStateStartImages);
                    }

                    productStateStartAdapter = new ProductStateImagesAdapter(productStateStartImages,
                            new ProductStateImagesAdapter.ProductStateImagesClickListener() {
                                @Override
                                public void onPositionClick(View v, int position) {
                                    // A tap records the index and the DEPART type, then opens the
                                    // camera or gallery chooser; the pick comes back through
                                    // onButtonClicked and onActivityResult.
                                    productStateStartPosition = position;
                                    bookingImageType = "DEPART";
                                    BottomSheetImageChooserDialog bottomSheet = new BottomSheetImageChooserDialog();
                                    bottomSheet.show(getSupportFragmentManager(), "choosePhotoDialog");
                                }

                                @Override
                                public void onDeleteClick(View v, int position) {
                                    // Delete records the same pair and calls the delete API at
                                    // once, with no confirmation step.
                                    productStateStartPosition = position;
                                    bookingImageType = "DEPART";
                                    callBookingImageDeleteApi();
                                }
                            });

                    // Horizontal strip with no reversed order.
                    binding.rvObjectStateStartImages.setLayoutManager(new
                            LinearLayoutManager(TripDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    binding.rvObjectStateStartImages.setItemAnimator(new DefaultItemAnimator());
                    binding.rvObjectStateStartImages.setAdapter(productStateStartAdapter);
                } else {
                    tripDetails.setProductStateStartImages(productStateStartImages);
                }
            } else {
                binding.llObjectStateStart.setVisibility(View.GONE);
            }

            if (tripDetails.isEndedStatus()) {

                binding.llObjectStateEnd.setVisibility(View.VISIBLE);
                // Same build-once rule as the start list, with ARRIVE as the type and the end
                // adapter.
                if (productStateEndImages.size() == 0) {
                    if (tripDetails.getProductStateEndImages() != null &&
                            !tripDetails.getProductStateEndImages().isEmpty()) {

                        productStateEndImages = tripDetails.getProductStateEndImages();
                        if (productStateEndImages.size() < 10) {
                            productStateEndImages.add(new ModelProductStateImage());
                        }
                    } else {
                        productStateEndImages.add(new ModelProductStateImage());
                        tripDetails.setProductStateEndImages(productStateEndImages);
                    }

                    productStateEndAdapter = new ProductStateImagesAdapter(productStateEndImages,
                            new ProductStateImagesAdapter.ProductStateImagesClickListener() {
                                @Override
                                public void onPositionClick(View v, int position) {
                                    productStateEndPosition = position;
                                    bookingImageType = "ARRIVE";

                                    BottomSheetImageChooserDialog bottomSheet = new BottomSheetImageChooserDialog();
                                    bottomSheet.show(getSupportFragmentManager(), "choosePhotoDialog");
                                }

                                @Override
                                public void onDeleteClick(View v, int position) {
                                    productStateEndPosition = position;
                                    bookingImageType = "ARRIVE";
                                    callBookingImageDeleteApi();
                                }
                            });
                    binding.rvObjectStateEndImages.setLayoutManager(new
                            LinearLayoutManager(TripDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
                    binding.rvObjectStateEndImages.setItemAnimator(new DefaultItemAnimator());
                    binding.rvObjectStateEndImages.setAdapter(productStateEndAdapter);
                } else {
                    tripDetails.setProductStateEndImages(productStateEndImages);
                }
            } else {
                binding.llObjectStateEnd.setVisibility(View.GONE);
            }

        } else {
            binding.llObjectStateStart.setVisibility(View.GONE);
            binding.llObjectStateEnd.setVisibility(View.GONE);
        }
    }

    /**
     * Builds the payment request list; tapping a request's reason shows that reason in a dialog
     * with a close button.
     */
    private void setRequestMoneyData() {
        RequestMoneyItemAdapter paymentRequestAdapter = new RequestMoneyItemAdapter(TripDetailActivity.this,
                requestMoneyList, new RequestMoneyItemAdapter.ReasonOfReaquest() {
            @Override
            public void ClickReason(String reason) {

                dialogOperatingCost(getString(R.string.request_reason),
                        reason, getString(R.string.btn_close));
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(TripDetailActivity.this);
        binding.rvPaymentRequest.setLayoutManager(layoutManager);
        binding.rvPaymentRequest.setItemAnimator(new DefaultItemAnimator());
        binding.rvPaymentRequest.setNestedScrollingEnabled(false);
        binding.rvPaymentRequest.setAdapter(paymentRequestAdapter);
    }

    /**
     * Generic one-button dialog; the button color can only be set after show(), once the button
     * exists.
     */
    private void dialogOperatingCost(String title, String message, String btnTitle) {
        AlertDialog alertDialog = new AlertDialog.Builder(TripDetailActivity.this)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(btnTitle, (dialog, which) -> dialog.dismiss())
                .create();
        alertDialog.show();
        Button b = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        b.setTextColor(getResources().getColor(R.color.color_cancel_menu));

    }

    /**
     * Saves the new tokens first, so the retried call builds its header from them. The marker is
     * cleared before each retry, so a retry that fails again records its name afresh.
     */
    @Override
    public void onOauthSuccess(ResponseOauthLogin responseOauthLogin) {
        SessionManager.saveTokenDetail(TripDetailActivity.this, responseOauthLogin);

        switch (API_AFTER_REFRESH_TOKEN) {

            case "BOOKING_DETAILS":
                API_AFTER_REFRESH_TOKEN = "";
                getBookingDetails();
                break;

            case "BOOKING_IMAGE_UPDATE":
                API_AFTER_REFRESH_TOKEN = "";
                callBookingImageUpdateApi();
                break;

            case "BOOKING_IMAGE_DELETE":
                API_AFTER_REFRESH_TOKEN = "";
                callBookingImageDeleteApi();
                break;

            case "BOOKING_ISSUE":
                API_AFTER_REFRESH_TOKEN = "";
                callSendReportApi();
                break;

            case "CANCEL_BOOKING":
                API_AFTER_REFRESH_TOKEN = "";
                cancelBooking();
                break;
        }
    }

    /**
     * Any of the three presenters can toggle the progress dialog through this one method.
     */
    @Override
    public void enableLoadingBar(boolean isLoading, String message) {
        if (isLoading) {
            loadProgressBar(this, message);
        } else {
            dismissProgressBar();
        }
    }

    /**
     * Errors from any presenter appear as a red Alerter banner.
     */
    @Override
    public void onError(String error) {
        Alerter.create(this)
                .setText(error)
                .setBackgroundColorRes(R.color.colorRed)
                .show();
    }

    @Override
    public void onErrorToast(String error) {
        // not required
    }

    /**
     * Warning dialog showing the server message; OK closes it and calls UserLogoutDeleteAccount.
     */
    @Override
    public void dialogAccountDeactivate(String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(TripDetailActivity.this);
        alertDialog.setTitle(getString(R.string.alert_text_warning));
        alertDialog.setMessage(message);
        alertDialog.setCancelable(true);

        alertDialog.setPositiveButton(getString(R.string.btn_ok), (dialogInterface, i) -> {
            dialogInterface.cancel();
            UserLogoutDeleteAccount();
        });

        AlertDialog alert11 = alertDialog.create();
        // The button color is applied in the show listener, once the positive button exists.
        alert11.setOnShowListener(dialog -> alert11.getButton(DialogInterface.BUTTON_POSITIVE)
                .setTextColor(getResources().getColor(R.color.alertDialogButton)));

        alert11.show();
    }

    @Override
    public void onLogoutDeleteSuccess(ResponseDefault response, boolean isLogout) {
        // not required
    }

    @Override
    public void onEditSetting(ResponseUserInfo response) {
        // not required
    }

    @Override
    public void onSendMailSuccess(ResponseDefault response) {
        // A null response records BOOKING_ISSUE and refreshes. Success closes the report dialog
        // held in alertDialogReportIssue and shows the server message in green.
        if (response == null) {
            API_AFTER_REFRESH_TOKEN = "BOOKING_ISSUE";
            callRefreshToken();
        } else {
            alertDialogReportIssue.dismiss();

            Alerter.create(TripDetailActivity.this)
                    .setText(response.getMessage())
                    .setBackgroundColorRes(R.color.color_green)
                    .show();
        }
    }

    @Override
    public void onSocialLoginRegister(String responseMessage) {
        // not required
    }

    @Override
    public void onUnblockSuccess(String message) {
        // not required
    }

    @Override
    public void onButtonClicked(View view) {
        // Called from the image chooser sheet, which opens only after a slot tap, so
        // bookingImageType and the position are already set when the camera or gallery starts.
        if (view.getId() == R.id.textCamera) {
            openCamera();
        } else if (view.getId() == R.id.textGallery) {
            openGallery();
        }
    }

    /*------------------------------- onActivityResult --------------------------------------*/
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 1001: camera capture, 1002: gallery pick
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                try {
                    // The camera wrote into captureMediaFile, whose Uri openCamera prepared;
                    // notifyChange tells observers of that Uri that its content changed.
                    getContentResolver().notifyChange(captureMediaFile, null);

                    if (bookingImageType.equals("DEPART")) {
                        // The tapped slot gets the local Uri so it shows at once. A new empty slot
                        // is appended while the list holds fewer than 10 entries: 2 photos plus a
                        // slot, 3 entries, become 4 after index 2 is filled. At 10 entries nothing
                        // is added.
                        productStateStartImages.get(productStateStartPosition).setImageUri(captureMediaFile);

                        if (productStateStartImages.size() < 10) {
                            productStateStartImages.add(new ModelProductStateImage());
                            productStateStartAdapter.notifyItemInserted(productStateStartImages.size() - 1);
                        }
                        productStateStartAdapter.notifyItemChanged(productStateStartPosition);
                        // The upload starts after the local update; onBookingImageUpdateSuccess
                        // later writes the server id and URL into the same slot.
                        callBookingImageUpdateApi();
                    } else if (bookingImageType.equals("ARRIVE")) {
                        productStateEndImages.get(productStateEndPosition).setImageUri(captureMediaFile);

                        if (productStateEndImages.size() < 10) {
                            productStateEndImages.add(new ModelProductStateImage());
                            productStateEndAdapter.notifyItemInserted(productStateEndImages.size() - 1);
                        }
                        productStateEndAdapter.notifyItemChanged(productStateEndPosition);
                        callBookingImageUpdateApi();
                    }

                } catch (Exception e) {
                    // Any exception in the steps above is printed, and the remaining steps,
                    // including the upload, are skipped.
                    e.printStackTrace();
                }
            }
        } else if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                // The gallery Uri replaces captureMediaFile so callBookingImageUpdateApi uploads
                // the picked image. The slot handling matches the camera branch, but without a try
                // block.
                captureMediaFile = data.getData();

                if (bookingImageType.equals("DEPART")) {
                    productStateStartImages.get(productStateStartPosition).setImageUri(captureMediaFile);

                    if (productStateStartImages.size() < 10) {
                        productStateStartImages.add(new ModelProductStateImage());
                        productStateStartAdapter.notifyItemInserted(productStateStartImages.size() - 1);
                    }

                    productStateStartAdapter.notifyItemChanged(productStateStartPosition);
                    callBookingImageUpdateApi();
                } else if (bookingImageType.equals("ARRIVE")) {
                    productStateEndImages.get(productStateEndPosition).setImageUri(captureMediaFile);

                    if (productStateEndImages.size() < 10) {
                        productStateEndImages.add(new ModelProductStateImage());
                        productStateEndAdapter.notifyItemInserted(productStateEndImages.size() - 1);
                    }
                    productStateEndAdapter.notifyItemChanged(productStateEndPosition);
                    callBookingImageUpdateApi();
                }
            }
        }
    }

    @Override
    public Context getContext() {
        // Returns this activity; the dialogs in this class inflate their layouts through
        // getContext.
        return this;
    }
}

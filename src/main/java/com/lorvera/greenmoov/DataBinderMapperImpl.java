/*
 * Turns a layout resource id and the tag on an inflated root view into the matching data binding
 * object for the layouts listed here, and answers the reverse lookups the binding runtime asks of
 * a mapper. A resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a dense
 * internal number from 1 to 103. That number picks one of three switch methods, in blocks of
 * fifty, and the chosen method checks the root view's tag string before constructing the binding
 * class for it. getLayoutId works the other way, turning a tag string into a resource id through
 * InnerLayoutIdLookup, and convertBrIdToString turns a small variable id into its name through
 * InnerBrLookup. All tables are static and filled once in static initializers, so every instance
 * shares them and holds no state of its own.
 */
package com.lorvera.greenmoov;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.databinding.ActivityAddCreditCardBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityAddTimeTravelBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityBookingAdditionalOptionsBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityBookingCustomMessageBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityBookingReservationBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityBookingSummaryBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityChangePasswordBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityChangePasswordBindingV23Impl;
import com.lorvera.greenmoov.databinding.ActivityChatBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityConfirmationBookingBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityEmailScreenBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityFaqBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityFavoriteFilterBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityFilterBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityForgotPasswordBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityFullAdBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityFullImageBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityFullscreenImageBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityGuideInfoBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityGuideInfoOldBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityHomeBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityLoginBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityMainFilterBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityMyFavoriteGuidesBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityNotificationsBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityOptionalOptionBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityPaymentListBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityProblemDetailBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityProblemListingBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityProfileSettingBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityRatingGuideBindingImpl;
import com.lorvera.greenmoov.databinding.ActivitySearchBindingImpl;
import com.lorvera.greenmoov.databinding.ActivitySearchPlaceBindingImpl;
import com.lorvera.greenmoov.databinding.ActivitySignUpOneBindingImpl;
import com.lorvera.greenmoov.databinding.ActivitySignUpTwoBindingImpl;
import com.lorvera.greenmoov.databinding.ActivitySplashBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityTelephoneNumberBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityThankYouBindingImpl;
import com.lorvera.greenmoov.databinding.ActivityTravelDetailsBindingImpl;
import com.lorvera.greenmoov.databinding.BookingBottomsheetDialogBindingImpl;
import com.lorvera.greenmoov.databinding.CardsListBottomBindingImpl;
import com.lorvera.greenmoov.databinding.ChatUserBottomBindingImpl;
import com.lorvera.greenmoov.databinding.ChoosePhotoDialogBindingImpl;
import com.lorvera.greenmoov.databinding.ChoosePhotoDialogBindingV23Impl;
import com.lorvera.greenmoov.databinding.ConfirmOtpLayoutBindingImpl;
import com.lorvera.greenmoov.databinding.CountryCodeDropdownItemBindingImpl;
import com.lorvera.greenmoov.databinding.CustomDropdowPickupStationBindingImpl;
import com.lorvera.greenmoov.databinding.DateFragmentLayoutBindingImpl;
import com.lorvera.greenmoov.databinding.DialogBugReportBindingImpl;
import com.lorvera.greenmoov.databinding.FragmentGuideInfoBindingImpl;
import com.lorvera.greenmoov.databinding.FragmentHomeBindingImpl;
import com.lorvera.greenmoov.databinding.FragmentLocationBindingImpl;
import com.lorvera.greenmoov.databinding.FragmentMyProfileBindingImpl;
import com.lorvera.greenmoov.databinding.FragmentMyTripsBindingImpl;
import com.lorvera.greenmoov.databinding.FragmentProfileBindingImpl;
import com.lorvera.greenmoov.databinding.FragmentReviewBindingImpl;
import com.lorvera.greenmoov.databinding.ItemGalleryPhotoBindingImpl;
import com.lorvera.greenmoov.databinding.ItemListBindingImpl;
import com.lorvera.greenmoov.databinding.MyTripsBottomBindingImpl;
import com.lorvera.greenmoov.databinding.PhoneAuthActBindingImpl;
import com.lorvera.greenmoov.databinding.ReservationEstLayoutBindingImpl;
import com.lorvera.greenmoov.databinding.RowCardListBindingImpl;
import com.lorvera.greenmoov.databinding.RowChatLeftBindingImpl;
import com.lorvera.greenmoov.databinding.RowChatRightBindingImpl;
import com.lorvera.greenmoov.databinding.RowExtraHoursBindingImpl;
import com.lorvera.greenmoov.databinding.RowFaqListBindingImpl;
import com.lorvera.greenmoov.databinding.RowFavoriteItemBindingImpl;
import com.lorvera.greenmoov.databinding.RowFilterBindingImpl;
import com.lorvera.greenmoov.databinding.RowGalleryBindingImpl;
import com.lorvera.greenmoov.databinding.RowMyFavoriteGuidesBindingImpl;
import com.lorvera.greenmoov.databinding.RowMyFavoriteProductBindingImpl;
import com.lorvera.greenmoov.databinding.RowMyFavoriteProductLastBindingImpl;
import com.lorvera.greenmoov.databinding.RowMyFavoriteProductSingleBindingImpl;
import com.lorvera.greenmoov.databinding.RowMySearchProductBindingImpl;
import com.lorvera.greenmoov.databinding.RowMyTripsBindingImpl;
import com.lorvera.greenmoov.databinding.RowNotificationsBindingImpl;
import com.lorvera.greenmoov.databinding.RowOptionListBindingImpl;
import com.lorvera.greenmoov.databinding.RowPaymentRequestListBindingImpl;
import com.lorvera.greenmoov.databinding.RowPlaceholderGuideInfoBindingImpl;
import com.lorvera.greenmoov.databinding.RowPlaceholderMyTripsBindingImpl;
import com.lorvera.greenmoov.databinding.RowPlaceholderMyTripsCardBindingImpl;
import com.lorvera.greenmoov.databinding.RowProblemBindingImpl;
import com.lorvera.greenmoov.databinding.RowProductStateImageBindingImpl;
import com.lorvera.greenmoov.databinding.RowReviewListBindingImpl;
import com.lorvera.greenmoov.databinding.RowStationNameBindingImpl;
import com.lorvera.greenmoov.databinding.RowSummaryOptionBindingImpl;
import com.lorvera.greenmoov.databinding.RowTripDetailsOptionBindingImpl;
import com.lorvera.greenmoov.databinding.SecureVerifiedDoneActivityBindingImpl;
import com.lorvera.greenmoov.databinding.SecureVerifyStepEightBindingImpl;
import com.lorvera.greenmoov.databinding.SecureVerifyStepFiveBindingImpl;
import com.lorvera.greenmoov.databinding.SecureVerifyStepFourBindingImpl;
import com.lorvera.greenmoov.databinding.SecureVerifyStepOneBindingImpl;
import com.lorvera.greenmoov.databinding.SecureVerifyStepSevenBindingImpl;
import com.lorvera.greenmoov.databinding.SecureVerifyStepSixBindingImpl;
import com.lorvera.greenmoov.databinding.SecureVerifyStepThreeBindingImpl;
import com.lorvera.greenmoov.databinding.SecureVerifyStepTwoBindingImpl;
import com.lorvera.greenmoov.databinding.TimePickerDialogBindingImpl;
import com.lorvera.greenmoov.databinding.ToolbarCancelSaveBindingImpl;
import com.lorvera.greenmoov.databinding.ToolbarDialogBindingImpl;
import com.lorvera.greenmoov.databinding.ToolbarGradientBindingImpl;
import com.lorvera.greenmoov.databinding.ToolbarHomeSearchBindingImpl;
import com.lorvera.greenmoov.databinding.ToolbarNotificationBindingImpl;
import com.lorvera.greenmoov.databinding.ToolbarTitleWithBackBindingImpl;
import com.lorvera.greenmoov.databinding.ToolbarTravelDetailBindingImpl;
import com.lorvera.greenmoov.databinding.VerifyStepBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements the androidx DataBinderMapper contract. Callers pass in a resource id, a view or a
 * tag, and get back a binding, an id or a name. A null or 0 result means this mapper has no entry
 * for the input. The tag literals in the three switch methods and the keys in InnerLayoutIdLookup
 * must stay identical. Otherwise a tag resolves to a layout id here but then fails that layout's
 * own tag check.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for an absent key.
   * getDataBinder treats 0 as "not a layout of this mapper" through its localizedLayoutId > 0
   * test, so no real layout may be given the number 0.
   */
  private static final int LAYOUT_ACTIVITYADDCREDITCARD = 1;

  private static final int LAYOUT_ACTIVITYADDTIMETRAVEL = 2;

  private static final int LAYOUT_ACTIVITYBOOKINGADDITIONALOPTIONS = 3;

  private static final int LAYOUT_ACTIVITYBOOKINGCUSTOMMESSAGE = 4;

  private static final int LAYOUT_ACTIVITYBOOKINGRESERVATION = 5;

  private static final int LAYOUT_ACTIVITYBOOKINGSUMMARY = 6;

  /**
   * One internal number covers two variants of this layout, the default one and the layout-v23
   * one. Both share a single resource id, so the switch case below tells them apart only by tag
   * and builds a different binding class for each.
   */
  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 7;

  private static final int LAYOUT_ACTIVITYCHAT = 8;

  private static final int LAYOUT_ACTIVITYCONFIRMATIONBOOKING = 9;

  private static final int LAYOUT_ACTIVITYEMAILSCREEN = 10;

  private static final int LAYOUT_ACTIVITYFAQ = 11;

  private static final int LAYOUT_ACTIVITYFAVORITEFILTER = 12;

  private static final int LAYOUT_ACTIVITYFILTER = 13;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 14;

  private static final int LAYOUT_ACTIVITYFULLAD = 15;

  private static final int LAYOUT_ACTIVITYFULLIMAGE = 16;

  private static final int LAYOUT_ACTIVITYFULLSCREENIMAGE = 17;

  private static final int LAYOUT_ACTIVITYGUIDEINFO = 18;

  private static final int LAYOUT_ACTIVITYGUIDEINFOOLD = 19;

  /**
   * Each constant's value decides which switch method serves it. Here (20 - 1) / 50 = 0, so this
   * layout is handled by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYHOME = 20;

  private static final int LAYOUT_ACTIVITYLOGIN = 21;

  private static final int LAYOUT_ACTIVITYMAINFILTER = 22;

  private static final int LAYOUT_ACTIVITYMYFAVORITEGUIDES = 23;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 24;

  private static final int LAYOUT_ACTIVITYOPTIONALOPTION = 25;

  private static final int LAYOUT_ACTIVITYPAYMENTLIST = 26;

  private static final int LAYOUT_ACTIVITYPROBLEMDETAIL = 27;

  private static final int LAYOUT_ACTIVITYPROBLEMLISTING = 28;

  private static final int LAYOUT_ACTIVITYPROFILESETTING = 29;

  private static final int LAYOUT_ACTIVITYRATINGGUIDE = 30;

  private static final int LAYOUT_ACTIVITYSEARCH = 31;

  private static final int LAYOUT_ACTIVITYSEARCHPLACE = 32;

  private static final int LAYOUT_ACTIVITYSIGNUPONE = 33;

  private static final int LAYOUT_ACTIVITYSIGNUPTWO = 34;

  private static final int LAYOUT_ACTIVITYSPLASH = 35;

  private static final int LAYOUT_ACTIVITYTELEPHONENUMBER = 36;

  private static final int LAYOUT_ACTIVITYTHANKYOU = 37;

  private static final int LAYOUT_ACTIVITYTRAVELDETAILS = 38;

  private static final int LAYOUT_BOOKINGBOTTOMSHEETDIALOG = 39;

  private static final int LAYOUT_CARDSLISTBOTTOM = 40;

  private static final int LAYOUT_CHATUSERBOTTOM = 41;

  /**
   * Like the change-password constant, this single number stands for both the default and the
   * layout-v23 file of choose_photo_dialog. The tag picks the binding class.
   */
  private static final int LAYOUT_CHOOSEPHOTODIALOG = 42;

  private static final int LAYOUT_CONFIRMOTPLAYOUT = 43;

  private static final int LAYOUT_COUNTRYCODEDROPDOWNITEM = 44;

  private static final int LAYOUT_CUSTOMDROPDOWPICKUPSTATION = 45;

  private static final int LAYOUT_DATEFRAGMENTLAYOUT = 46;

  private static final int LAYOUT_DIALOGBUGREPORT = 47;

  private static final int LAYOUT_FRAGMENTGUIDEINFO = 48;

  private static final int LAYOUT_FRAGMENTHOME = 49;

  /**
   * 50 is the last number served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_FRAGMENTLOCATION = 50;

  /**
   * 51 is the first number of the second block, since (51 - 1) / 50 = 1, so it is handled by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_FRAGMENTMYPROFILE = 51;

  private static final int LAYOUT_FRAGMENTMYTRIPS = 52;

  private static final int LAYOUT_FRAGMENTPROFILE = 53;

  private static final int LAYOUT_FRAGMENTREVIEW = 54;

  private static final int LAYOUT_ITEMGALLERYPHOTO = 55;

  private static final int LAYOUT_ITEMLIST = 56;

  private static final int LAYOUT_MYTRIPSBOTTOM = 57;

  private static final int LAYOUT_PHONEAUTHACT = 58;

  private static final int LAYOUT_RESERVATIONESTLAYOUT = 59;

  private static final int LAYOUT_ROWCARDLIST = 60;

  private static final int LAYOUT_ROWCHATLEFT = 61;

  private static final int LAYOUT_ROWCHATRIGHT = 62;

  private static final int LAYOUT_ROWEXTRAHOURS = 63;

  private static final int LAYOUT_ROWFAQLIST = 64;

  private static final int LAYOUT_ROWFAVORITEITEM = 65;

  private static final int LAYOUT_ROWFILTER = 66;

  private static final int LAYOUT_ROWGALLERY = 67;

  private static final int LAYOUT_ROWMYFAVORITEGUIDES = 68;

  private static final int LAYOUT_ROWMYFAVORITEPRODUCT = 69;

  private static final int LAYOUT_ROWMYFAVORITEPRODUCTLAST = 70;

  private static final int LAYOUT_ROWMYFAVORITEPRODUCTSINGLE = 71;

  private static final int LAYOUT_ROWMYSEARCHPRODUCT = 72;

  private static final int LAYOUT_ROWMYTRIPS = 73;

  private static final int LAYOUT_ROWNOTIFICATIONS = 74;

  private static final int LAYOUT_ROWOPTIONLIST = 75;

  private static final int LAYOUT_ROWPAYMENTREQUESTLIST = 76;

  private static final int LAYOUT_ROWPLACEHOLDERGUIDEINFO = 77;

  private static final int LAYOUT_ROWPLACEHOLDERMYTRIPS = 78;

  private static final int LAYOUT_ROWPLACEHOLDERMYTRIPSCARD = 79;

  private static final int LAYOUT_ROWPROBLEM = 80;

  private static final int LAYOUT_ROWPRODUCTSTATEIMAGE = 81;

  private static final int LAYOUT_ROWREVIEWLIST = 82;

  private static final int LAYOUT_ROWSTATIONNAME = 83;

  private static final int LAYOUT_ROWSUMMARYOPTION = 84;

  private static final int LAYOUT_ROWTRIPDETAILSOPTION = 85;

  private static final int LAYOUT_SECUREVERIFIEDDONEACTIVITY = 86;

  /**
   * The secure-verify constants are numbered in the alphabetical order of their names, not in step
   * order. Eight is 87, five is 88, four is 89 and one is 90, so the internal number says nothing
   * about the order of the steps.
   */
  private static final int LAYOUT_SECUREVERIFYSTEPEIGHT = 87;

  private static final int LAYOUT_SECUREVERIFYSTEPFIVE = 88;

  private static final int LAYOUT_SECUREVERIFYSTEPFOUR = 89;

  private static final int LAYOUT_SECUREVERIFYSTEPONE = 90;

  private static final int LAYOUT_SECUREVERIFYSTEPSEVEN = 91;

  private static final int LAYOUT_SECUREVERIFYSTEPSIX = 92;

  private static final int LAYOUT_SECUREVERIFYSTEPTHREE = 93;

  private static final int LAYOUT_SECUREVERIFYSTEPTWO = 94;

  private static final int LAYOUT_TIMEPICKERDIALOG = 95;

  private static final int LAYOUT_TOOLBARCANCELSAVE = 96;

  private static final int LAYOUT_TOOLBARDIALOG = 97;

  private static final int LAYOUT_TOOLBARGRADIENT = 98;

  private static final int LAYOUT_TOOLBARHOMESEARCH = 99;

  /**
   * 100 still belongs to the second block, because (100 - 1) / 50 = 1 under integer division.
   */
  private static final int LAYOUT_TOOLBARNOTIFICATION = 100;

  /**
   * 101 opens the third block, because (101 - 1) / 50 = 2, so it is routed to
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_TOOLBARTITLEWITHBACK = 101;

  private static final int LAYOUT_TOOLBARTRAVELDETAIL = 102;

  /**
   * 103 is the highest number. Adding a layout means taking 104, which still falls in block 2
   * because (104 - 1) / 50 = 2. It also needs a put in the static block, a case in
   * internalGetViewDataBinding2 and a tag key in InnerLayoutIdLookup, or one of the lookups will
   * miss it.
   */
  private static final int LAYOUT_VERIFYSTEP = 103;

  /**
   * The keys are R.layout resource ids, which are large and sparse, and the values are the dense
   * numbers 1 to 103. The initial capacity of 103 equals the number of puts below. SparseIntArray
   * keeps its keys sorted and looks them up by binary search, so each getDataBinder call costs a
   * search over 103 keys rather than a hash.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(103);

  static {
    // Each put pairs one resource id with one constant. Putting the same resource id twice would
    // keep only the last value. A layout left out here makes getDataBinder return null for it,
    // even if its switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_credit_card, LAYOUT_ACTIVITYADDCREDITCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_time_travel, LAYOUT_ACTIVITYADDTIMETRAVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_additional_options, LAYOUT_ACTIVITYBOOKINGADDITIONALOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_custom_message, LAYOUT_ACTIVITYBOOKINGCUSTOMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_reservation, LAYOUT_ACTIVITYBOOKINGRESERVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_booking_summary, LAYOUT_ACTIVITYBOOKINGSUMMARY);
    // Only one entry is needed for activity_change_password. The layout and layout-v23 files share
    // this R.layout id, and the variant is told apart later by the view tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirmation_booking, LAYOUT_ACTIVITYCONFIRMATIONBOOKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_email_screen, LAYOUT_ACTIVITYEMAILSCREEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_favorite_filter, LAYOUT_ACTIVITYFAVORITEFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_ad, LAYOUT_ACTIVITYFULLAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_full_image, LAYOUT_ACTIVITYFULLIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fullscreen_image, LAYOUT_ACTIVITYFULLSCREENIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_info, LAYOUT_ACTIVITYGUIDEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide_info_old, LAYOUT_ACTIVITYGUIDEINFOOLD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_filter, LAYOUT_ACTIVITYMAINFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_favorite_guides, LAYOUT_ACTIVITYMYFAVORITEGUIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_optional_option, LAYOUT_ACTIVITYOPTIONALOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_list, LAYOUT_ACTIVITYPAYMENTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem_detail, LAYOUT_ACTIVITYPROBLEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem_listing, LAYOUT_ACTIVITYPROBLEMLISTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile_setting, LAYOUT_ACTIVITYPROFILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rating_guide, LAYOUT_ACTIVITYRATINGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_place, LAYOUT_ACTIVITYSEARCHPLACE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_one, LAYOUT_ACTIVITYSIGNUPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up_two, LAYOUT_ACTIVITYSIGNUPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_telephone_number, LAYOUT_ACTIVITYTELEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thank_you, LAYOUT_ACTIVITYTHANKYOU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_details, LAYOUT_ACTIVITYTRAVELDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.booking_bottomsheet_dialog, LAYOUT_BOOKINGBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cards_list_bottom, LAYOUT_CARDSLISTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_user_bottom, LAYOUT_CHATUSERBOTTOM);
    // A single entry again covers both the default and the v23 file of choose_photo_dialog, for
    // the same reason as activity_change_password.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.choose_photo_dialog, LAYOUT_CHOOSEPHOTODIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.confirm_otp_layout, LAYOUT_CONFIRMOTPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.country_code_dropdown_item, LAYOUT_COUNTRYCODEDROPDOWNITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_dropdow_pickup_station, LAYOUT_CUSTOMDROPDOWPICKUPSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.date_fragment_layout, LAYOUT_DATEFRAGMENTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bug_report, LAYOUT_DIALOGBUGREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_guide_info, LAYOUT_FRAGMENTGUIDEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    // Maps to 50, the last number of the first block. A layout added between here and the next
    // line would shift no existing numbers, because each value comes from its named constant
    // rather than from the order of the puts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_location, LAYOUT_FRAGMENTLOCATION);
    // Maps to 51, the first number handled by internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_profile, LAYOUT_FRAGMENTMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_trips, LAYOUT_FRAGMENTMYTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review, LAYOUT_FRAGMENTREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gallery_photo, LAYOUT_ITEMGALLERYPHOTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list, LAYOUT_ITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_trips_bottom, LAYOUT_MYTRIPSBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.phone_auth_act, LAYOUT_PHONEAUTHACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reservation_est_layout, LAYOUT_RESERVATIONESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_card_list, LAYOUT_ROWCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_left, LAYOUT_ROWCHATLEFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_right, LAYOUT_ROWCHATRIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_extra_hours, LAYOUT_ROWEXTRAHOURS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_faq_list, LAYOUT_ROWFAQLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_favorite_item, LAYOUT_ROWFAVORITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter, LAYOUT_ROWFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_gallery, LAYOUT_ROWGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_favorite_guides, LAYOUT_ROWMYFAVORITEGUIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_favorite_product, LAYOUT_ROWMYFAVORITEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_favorite_product_last, LAYOUT_ROWMYFAVORITEPRODUCTLAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_favorite_product_single, LAYOUT_ROWMYFAVORITEPRODUCTSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_search_product, LAYOUT_ROWMYSEARCHPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_my_trips, LAYOUT_ROWMYTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_notifications, LAYOUT_ROWNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_option_list, LAYOUT_ROWOPTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_payment_request_list, LAYOUT_ROWPAYMENTREQUESTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_placeholder_guide_info, LAYOUT_ROWPLACEHOLDERGUIDEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_placeholder_my_trips, LAYOUT_ROWPLACEHOLDERMYTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_placeholder_my_trips_card, LAYOUT_ROWPLACEHOLDERMYTRIPSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_problem, LAYOUT_ROWPROBLEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_product_state_image, LAYOUT_ROWPRODUCTSTATEIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_review_list, LAYOUT_ROWREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_station_name, LAYOUT_ROWSTATIONNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_summary_option, LAYOUT_ROWSUMMARYOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_trip_details_option, LAYOUT_ROWTRIPDETAILSOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secure_verified_done_activity, LAYOUT_SECUREVERIFIEDDONEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secure_verify_step_eight, LAYOUT_SECUREVERIFYSTEPEIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secure_verify_step_five, LAYOUT_SECUREVERIFYSTEPFIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secure_verify_step_four, LAYOUT_SECUREVERIFYSTEPFOUR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secure_verify_step_one, LAYOUT_SECUREVERIFYSTEPONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secure_verify_step_seven, LAYOUT_SECUREVERIFYSTEPSEVEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secure_verify_step_six, LAYOUT_SECUREVERIFYSTEPSIX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secure_verify_step_three, LAYOUT_SECUREVERIFYSTEPTHREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.secure_verify_step_two, LAYOUT_SECUREVERIFYSTEPTWO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.time_picker_dialog, LAYOUT_TIMEPICKERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_cancel_save, LAYOUT_TOOLBARCANCELSAVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_dialog, LAYOUT_TOOLBARDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_gradient, LAYOUT_TOOLBARGRADIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_home_search, LAYOUT_TOOLBARHOMESEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_notification, LAYOUT_TOOLBARNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_title_with_back, LAYOUT_TOOLBARTITLEWITHBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_travel_detail, LAYOUT_TOOLBARTRAVELDETAIL);
    // This is the last put, mapping to 103. The table holds exactly 103 pairs, one for each
    // constant declared above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.verify_step, LAYOUT_VERIFYSTEP);
  }

  /**
   * Serves internal numbers 1 through 50, the block getDataBinder selects when (id - 1) / 50 is 0.
   * For each number it compares the tag against the expected literal. A match constructs the
   * binding over the given view with the given component. A mismatch throws
   * IllegalArgumentException naming the layout and the tag received. The method never looks up ids
   * itself; it trusts the number getDataBinder passes.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Callers only pass numbers from 1 to 50 here, so every call lands in one of the fifty cases
    // below.
    switch(internalId) {
      // Worked example for number 1. A root view tagged "layout/activity_add_credit_card_0" yields
      // an ActivityAddCreditCardBindingImpl. A root tagged with any other string, even one
      // differing only in the suffix, falls through to the throw.
      case  LAYOUT_ACTIVITYADDCREDITCARD: {
        // equals is called on the literal, not on tag, so a tag of another type is only compared.
        // An Integer tag, for instance, gives false and reaches the exception instead of failing
        // with a cast error.
        if ("layout/activity_add_credit_card_0".equals(tag)) {
          return new ActivityAddCreditCardBindingImpl(component, view);
        }
        // The message builds its text by string concatenation, so the received tag appears through
        // its toString. This gives a maintainer the actual value to compare against the expected
        // literal.
        throw new IllegalArgumentException("The tag for activity_add_credit_card is invalid. Received: " + tag);
      }
      // Case labels use the named constants, so changing a constant's value moves its case with
      // it. Changing 2 to 51, though, would make getDataBinder route it to
      // internalGetViewDataBinding1, which has no case for this layout and would return null.
      case  LAYOUT_ACTIVITYADDTIMETRAVEL: {
        if ("layout/activity_add_time_travel_0".equals(tag)) {
          return new ActivityAddTimeTravelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_time_travel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGADDITIONALOPTIONS: {
        if ("layout/activity_booking_additional_options_0".equals(tag)) {
          return new ActivityBookingAdditionalOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_additional_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGCUSTOMMESSAGE: {
        if ("layout/activity_booking_custom_message_0".equals(tag)) {
          return new ActivityBookingCustomMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_custom_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGRESERVATION: {
        if ("layout/activity_booking_reservation_0".equals(tag)) {
          return new ActivityBookingReservationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_reservation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBOOKINGSUMMARY: {
        if ("layout/activity_booking_summary_0".equals(tag)) {
          return new ActivityBookingSummaryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_booking_summary is invalid. Received: " + tag);
      }
      // This case accepts two tags. The default tag is tested first and the v23 tag second. The
      // two literals differ, so at most one can match, and the order only matters for speed.
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          // The default-qualifier file gets ActivityChangePasswordBindingImpl.
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        // The layout-v23 file gets its own class, ActivityChangePasswordBindingV23Impl. Android
        // picks which file to inflate from the device API level, and the root's tag records which
        // file was used, so the binding class always matches the views that were actually
        // inflated.
        if ("layout-v23/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingV23Impl(component, view);
        }
        // Reached only when the tag matches neither variant, for example a null-free but foreign
        // string.
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMATIONBOOKING: {
        if ("layout/activity_confirmation_booking_0".equals(tag)) {
          return new ActivityConfirmationBookingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirmation_booking is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILSCREEN: {
        if ("layout/activity_email_screen_0".equals(tag)) {
          return new ActivityEmailScreenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_screen is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQ: {
        if ("layout/activity_faq_0".equals(tag)) {
          return new ActivityFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAVORITEFILTER: {
        if ("layout/activity_favorite_filter_0".equals(tag)) {
          return new ActivityFavoriteFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_favorite_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTER: {
        if ("layout/activity_filter_0".equals(tag)) {
          return new ActivityFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLAD: {
        if ("layout/activity_full_ad_0".equals(tag)) {
          return new ActivityFullAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFULLIMAGE: {
        if ("layout/activity_full_image_0".equals(tag)) {
          return new ActivityFullImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_full_image is invalid. Received: " + tag);
      }
      // activity_full_image (16) and activity_fullscreen_image (17) are separate layouts with
      // separate resource ids, tags and binding classes. A tag from one never satisfies the
      // other's check.
      case  LAYOUT_ACTIVITYFULLSCREENIMAGE: {
        if ("layout/activity_fullscreen_image_0".equals(tag)) {
          return new ActivityFullscreenImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_fullscreen_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDEINFO: {
        if ("layout/activity_guide_info_0".equals(tag)) {
          return new ActivityGuideInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_info is invalid. Received: " + tag);
      }
      // activity_guide_info_old is a layout in its own right, with its own number 19 and binding
      // class. The "_old" is part of the layout name, not a resource qualifier like v23, and it
      // does not share a resource id with activity_guide_info.
      case  LAYOUT_ACTIVITYGUIDEINFOOLD: {
        if ("layout/activity_guide_info_old_0".equals(tag)) {
          return new ActivityGuideInfoOldBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide_info_old is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAINFILTER: {
        if ("layout/activity_main_filter_0".equals(tag)) {
          return new ActivityMainFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYFAVORITEGUIDES: {
        if ("layout/activity_my_favorite_guides_0".equals(tag)) {
          return new ActivityMyFavoriteGuidesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_favorite_guides is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPTIONALOPTION: {
        if ("layout/activity_optional_option_0".equals(tag)) {
          return new ActivityOptionalOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_optional_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTLIST: {
        if ("layout/activity_payment_list_0".equals(tag)) {
          return new ActivityPaymentListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROBLEMDETAIL: {
        if ("layout/activity_problem_detail_0".equals(tag)) {
          return new ActivityProblemDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROBLEMLISTING: {
        if ("layout/activity_problem_listing_0".equals(tag)) {
          return new ActivityProblemListingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem_listing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILESETTING: {
        if ("layout/activity_profile_setting_0".equals(tag)) {
          return new ActivityProfileSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRATINGGUIDE: {
        if ("layout/activity_rating_guide_0".equals(tag)) {
          return new ActivityRatingGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_rating_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCHPLACE: {
        if ("layout/activity_search_place_0".equals(tag)) {
          return new ActivitySearchPlaceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search_place is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPONE: {
        if ("layout/activity_sign_up_one_0".equals(tag)) {
          return new ActivitySignUpOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_one is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNUPTWO: {
        if ("layout/activity_sign_up_two_0".equals(tag)) {
          return new ActivitySignUpTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sign_up_two is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTELEPHONENUMBER: {
        if ("layout/activity_telephone_number_0".equals(tag)) {
          return new ActivityTelephoneNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_telephone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHANKYOU: {
        if ("layout/activity_thank_you_0".equals(tag)) {
          return new ActivityThankYouBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thank_you is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRAVELDETAILS: {
        if ("layout/activity_travel_details_0".equals(tag)) {
          return new ActivityTravelDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_details is invalid. Received: " + tag);
      }
      case  LAYOUT_BOOKINGBOTTOMSHEETDIALOG: {
        if ("layout/booking_bottomsheet_dialog_0".equals(tag)) {
          return new BookingBottomsheetDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for booking_bottomsheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDSLISTBOTTOM: {
        if ("layout/cards_list_bottom_0".equals(tag)) {
          return new CardsListBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for cards_list_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_CHATUSERBOTTOM: {
        if ("layout/chat_user_bottom_0".equals(tag)) {
          return new ChatUserBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for chat_user_bottom is invalid. Received: " + tag);
      }
      // The second case with two accepted tags. The default choose_photo_dialog file maps to
      // ChoosePhotoDialogBindingImpl and the layout-v23 file maps to
      // ChoosePhotoDialogBindingV23Impl.
      case  LAYOUT_CHOOSEPHOTODIALOG: {
        if ("layout/choose_photo_dialog_0".equals(tag)) {
          return new ChoosePhotoDialogBindingImpl(component, view);
        }
        // Checked only after the default tag fails, so a root from the v23 file reaches this test
        // and gets the V23 binding.
        if ("layout-v23/choose_photo_dialog_0".equals(tag)) {
          return new ChoosePhotoDialogBindingV23Impl(component, view);
        }
        throw new IllegalArgumentException("The tag for choose_photo_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_CONFIRMOTPLAYOUT: {
        if ("layout/confirm_otp_layout_0".equals(tag)) {
          return new ConfirmOtpLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for confirm_otp_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COUNTRYCODEDROPDOWNITEM: {
        if ("layout/country_code_dropdown_item_0".equals(tag)) {
          return new CountryCodeDropdownItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for country_code_dropdown_item is invalid. Received: " + tag);
      }
      case  LAYOUT_CUSTOMDROPDOWPICKUPSTATION: {
        if ("layout/custom_dropdow_pickup_station_0".equals(tag)) {
          return new CustomDropdowPickupStationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_dropdow_pickup_station is invalid. Received: " + tag);
      }
      case  LAYOUT_DATEFRAGMENTLAYOUT: {
        if ("layout/date_fragment_layout_0".equals(tag)) {
          return new DateFragmentLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for date_fragment_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUGREPORT: {
        if ("layout/dialog_bug_report_0".equals(tag)) {
          return new DialogBugReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bug_report is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGUIDEINFO: {
        if ("layout/fragment_guide_info_0".equals(tag)) {
          return new FragmentGuideInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_guide_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      // Number 50 is the last case this method handles.
      case  LAYOUT_FRAGMENTLOCATION: {
        if ("layout/fragment_location_0".equals(tag)) {
          return new FragmentLocationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_location is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 1 to 50. getDataBinder never sends those here, so in
    // practice every call either returns a binding or throws.
    return null;
  }

  /**
   * Serves internal numbers 51 through 100 with the same compare-then-construct-or-throw pattern
   * as internalGetViewDataBinding0. No layout in this block has a second qualified variant, so
   * every case accepts exactly one tag.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Number 51 opens this block. Worked trace: getDataBinder computes (51 - 1) / 50 = 1 and
      // calls this method, and a root tagged "layout/fragment_my_profile_0" becomes a
      // FragmentMyProfileBindingImpl.
      case  LAYOUT_FRAGMENTMYPROFILE: {
        if ("layout/fragment_my_profile_0".equals(tag)) {
          return new FragmentMyProfileBindingImpl(component, view);
        }
        // For a root tagged "layout/fragment_my_profile_1", the message reads "The tag for
        // fragment_my_profile is invalid. Received: layout/fragment_my_profile_1".
        throw new IllegalArgumentException("The tag for fragment_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYTRIPS: {
        if ("layout/fragment_my_trips_0".equals(tag)) {
          return new FragmentMyTripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_trips is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPROFILE: {
        if ("layout/fragment_profile_0".equals(tag)) {
          return new FragmentProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTREVIEW: {
        if ("layout/fragment_review_0".equals(tag)) {
          return new FragmentReviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_review is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGALLERYPHOTO: {
        if ("layout/item_gallery_photo_0".equals(tag)) {
          return new ItemGalleryPhotoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gallery_photo is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMLIST: {
        if ("layout/item_list_0".equals(tag)) {
          return new ItemListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MYTRIPSBOTTOM: {
        if ("layout/my_trips_bottom_0".equals(tag)) {
          return new MyTripsBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_trips_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_PHONEAUTHACT: {
        if ("layout/phone_auth_act_0".equals(tag)) {
          return new PhoneAuthActBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for phone_auth_act is invalid. Received: " + tag);
      }
      case  LAYOUT_RESERVATIONESTLAYOUT: {
        if ("layout/reservation_est_layout_0".equals(tag)) {
          return new ReservationEstLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for reservation_est_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCARDLIST: {
        if ("layout/row_card_list_0".equals(tag)) {
          return new RowCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_card_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHATLEFT: {
        if ("layout/row_chat_left_0".equals(tag)) {
          return new RowChatLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_left is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHATRIGHT: {
        if ("layout/row_chat_right_0".equals(tag)) {
          return new RowChatRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_right is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEXTRAHOURS: {
        if ("layout/row_extra_hours_0".equals(tag)) {
          return new RowExtraHoursBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_extra_hours is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFAQLIST: {
        if ("layout/row_faq_list_0".equals(tag)) {
          return new RowFaqListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_faq_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFAVORITEITEM: {
        if ("layout/row_favorite_item_0".equals(tag)) {
          return new RowFavoriteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_favorite_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFILTER: {
        if ("layout/row_filter_0".equals(tag)) {
          return new RowFilterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_filter is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWGALLERY: {
        if ("layout/row_gallery_0".equals(tag)) {
          return new RowGalleryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_gallery is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYFAVORITEGUIDES: {
        if ("layout/row_my_favorite_guides_0".equals(tag)) {
          return new RowMyFavoriteGuidesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_favorite_guides is invalid. Received: " + tag);
      }
      // row_my_favorite_product, its _last form and its _single form are three distinct layouts,
      // numbered 69, 70 and 71, each with its own tag and binding class. A list can only show the
      // right one if the correct resource id is passed in.
      case  LAYOUT_ROWMYFAVORITEPRODUCT: {
        if ("layout/row_my_favorite_product_0".equals(tag)) {
          return new RowMyFavoriteProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_favorite_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYFAVORITEPRODUCTLAST: {
        if ("layout/row_my_favorite_product_last_0".equals(tag)) {
          return new RowMyFavoriteProductLastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_favorite_product_last is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYFAVORITEPRODUCTSINGLE: {
        if ("layout/row_my_favorite_product_single_0".equals(tag)) {
          return new RowMyFavoriteProductSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_favorite_product_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYSEARCHPRODUCT: {
        if ("layout/row_my_search_product_0".equals(tag)) {
          return new RowMySearchProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_search_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWMYTRIPS: {
        if ("layout/row_my_trips_0".equals(tag)) {
          return new RowMyTripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_my_trips is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWNOTIFICATIONS: {
        if ("layout/row_notifications_0".equals(tag)) {
          return new RowNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWOPTIONLIST: {
        if ("layout/row_option_list_0".equals(tag)) {
          return new RowOptionListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_option_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPAYMENTREQUESTLIST: {
        if ("layout/row_payment_request_list_0".equals(tag)) {
          return new RowPaymentRequestListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_payment_request_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPLACEHOLDERGUIDEINFO: {
        if ("layout/row_placeholder_guide_info_0".equals(tag)) {
          return new RowPlaceholderGuideInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_placeholder_guide_info is invalid. Received: " + tag);
      }
      // The two my-trips placeholders, numbered 78 and 79, are separate layouts. The tag with
      // "_card" belongs only to number 79.
      case  LAYOUT_ROWPLACEHOLDERMYTRIPS: {
        if ("layout/row_placeholder_my_trips_0".equals(tag)) {
          return new RowPlaceholderMyTripsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_placeholder_my_trips is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPLACEHOLDERMYTRIPSCARD: {
        if ("layout/row_placeholder_my_trips_card_0".equals(tag)) {
          return new RowPlaceholderMyTripsCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_placeholder_my_trips_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPROBLEM: {
        if ("layout/row_problem_0".equals(tag)) {
          return new RowProblemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_problem is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRODUCTSTATEIMAGE: {
        if ("layout/row_product_state_image_0".equals(tag)) {
          return new RowProductStateImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product_state_image is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWREVIEWLIST: {
        if ("layout/row_review_list_0".equals(tag)) {
          return new RowReviewListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_review_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSTATIONNAME: {
        if ("layout/row_station_name_0".equals(tag)) {
          return new RowStationNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_station_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSUMMARYOPTION: {
        if ("layout/row_summary_option_0".equals(tag)) {
          return new RowSummaryOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_summary_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTRIPDETAILSOPTION: {
        if ("layout/row_trip_details_option_0".equals(tag)) {
          return new RowTripDetailsOptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_trip_details_option is invalid. Received: " + tag);
      }
      case  LAYOUT_SECUREVERIFIEDDONEACTIVITY: {
        if ("layout/secure_verified_done_activity_0".equals(tag)) {
          return new SecureVerifiedDoneActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secure_verified_done_activity is invalid. Received: " + tag);
      }
      // Number 87 handles secure_verify_step_eight even though it sits before step five here.
      // Cases follow the numbering of the constants, not the order of the steps.
      case  LAYOUT_SECUREVERIFYSTEPEIGHT: {
        if ("layout/secure_verify_step_eight_0".equals(tag)) {
          return new SecureVerifyStepEightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secure_verify_step_eight is invalid. Received: " + tag);
      }
      case  LAYOUT_SECUREVERIFYSTEPFIVE: {
        if ("layout/secure_verify_step_five_0".equals(tag)) {
          return new SecureVerifyStepFiveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secure_verify_step_five is invalid. Received: " + tag);
      }
      case  LAYOUT_SECUREVERIFYSTEPFOUR: {
        if ("layout/secure_verify_step_four_0".equals(tag)) {
          return new SecureVerifyStepFourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secure_verify_step_four is invalid. Received: " + tag);
      }
      case  LAYOUT_SECUREVERIFYSTEPONE: {
        if ("layout/secure_verify_step_one_0".equals(tag)) {
          return new SecureVerifyStepOneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secure_verify_step_one is invalid. Received: " + tag);
      }
      case  LAYOUT_SECUREVERIFYSTEPSEVEN: {
        if ("layout/secure_verify_step_seven_0".equals(tag)) {
          return new SecureVerifyStepSevenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secure_verify_step_seven is invalid. Received: " + tag);
      }
      case  LAYOUT_SECUREVERIFYSTEPSIX: {
        if ("layout/secure_verify_step_six_0".equals(tag)) {
          return new SecureVerifyStepSixBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secure_verify_step_six is invalid. Received: " + tag);
      }
      case  LAYOUT_SECUREVERIFYSTEPTHREE: {
        if ("layout/secure_verify_step_three_0".equals(tag)) {
          return new SecureVerifyStepThreeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secure_verify_step_three is invalid. Received: " + tag);
      }
      case  LAYOUT_SECUREVERIFYSTEPTWO: {
        if ("layout/secure_verify_step_two_0".equals(tag)) {
          return new SecureVerifyStepTwoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for secure_verify_step_two is invalid. Received: " + tag);
      }
      case  LAYOUT_TIMEPICKERDIALOG: {
        if ("layout/time_picker_dialog_0".equals(tag)) {
          return new TimePickerDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for time_picker_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARCANCELSAVE: {
        if ("layout/toolbar_cancel_save_0".equals(tag)) {
          return new ToolbarCancelSaveBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_cancel_save is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARDIALOG: {
        if ("layout/toolbar_dialog_0".equals(tag)) {
          return new ToolbarDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARGRADIENT: {
        if ("layout/toolbar_gradient_0".equals(tag)) {
          return new ToolbarGradientBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_gradient is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARHOMESEARCH: {
        if ("layout/toolbar_home_search_0".equals(tag)) {
          return new ToolbarHomeSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_home_search is invalid. Received: " + tag);
      }
      // Number 100 is the last case of this block, because (100 - 1) / 50 = 1.
      case  LAYOUT_TOOLBARNOTIFICATION: {
        if ("layout/toolbar_notification_0".equals(tag)) {
          return new ToolbarNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_notification is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers outside 51 to 100, which getDataBinder does not route here.
    return null;
  }

  /**
   * Serves the third block, numbers 101 through 103. Any new constant from 104 up to 150 would
   * also be routed here, since (150 - 1) / 50 = 2. A number of 151 or more would give block 3,
   * which getDataBinder has no branch for.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_TOOLBARTITLEWITHBACK: {
        if ("layout/toolbar_title_with_back_0".equals(tag)) {
          return new ToolbarTitleWithBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_title_with_back is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARTRAVELDETAIL: {
        if ("layout/toolbar_travel_detail_0".equals(tag)) {
          return new ToolbarTravelDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_travel_detail is invalid. Received: " + tag);
      }
      // Number 103, the highest, is the last layout this mapper can build.
      case  LAYOUT_VERIFYSTEP: {
        if ("layout/verify_step_0".equals(tag)) {
          return new VerifyStepBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for verify_step is invalid. Received: " + tag);
      }
    }
    // Reached only for numbers 104 and above that lack a case here. No such number is defined now.
    return null;
  }

  /**
   * Builds the binding for a layout with a single root view. Worked trace: layoutId
   * R.layout.toolbar_travel_detail gives 102 from the table, and the root's tag must be non-null.
   * (102 - 1) / 50 = 2 selects internalGetViewDataBinding2, and the tag
   * "layout/toolbar_travel_detail_0" yields a ToolbarTravelDetailBindingImpl. An unknown resource
   * id returns null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the resource id has no entry, and 0 is never used as an
    // internal number.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the tag of the view passed in is read, not the tags of its children. Callers must
      // pass the root that carries the layout's tag.
      final Object tag = view.getTag();
      // A known layout whose root has no tag fails here with RuntimeException before any dispatch.
      // This is a different failure from a wrong tag, which throws IllegalArgumentException in the
      // switch methods.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division splits 1–50 into block 0, 51–100 into block 1 and 101–150 into block 2.
      // There is no default branch, so a block number above 2 falls out of the switch to the final
      // return null.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for resource ids absent from INTERNAL_LAYOUT_ID_LOOKUP, and for any number whose
    // block has no branch above.
    return null;
  }

  /**
   * Handles layouts inflated with several root views. Every path here returns null or throws. A
   * null or empty array returns null at once, and an unknown id returns null. A known id returns
   * null after checking the first view's tag. None of the 103 layouts can be built through this
   * path, and a known layout whose first view has no tag throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This guard comes before views[0] is read, so a null or empty array returns null instead of
    // throwing NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element's tag is examined. The other views in the array are not inspected
      // at all.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // A known layout still yields null here, because no case table exists for multi-root views.
      return null;
    }
    return null;
  }

  /**
   * Maps a root view's tag back to its layout resource id, the opposite direction of
   * getDataBinder. A null or unknown tag gives 0. Both "layout/choose_photo_dialog_0" and
   * "layout-v23/choose_photo_dialog_0" give the same R.layout.choose_photo_dialog, because the
   * qualifier only matters when the binding class is chosen.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched. The map holds no null key, so the lookup
    // would also end in 0; this test just makes the rule explicit.
    if (tag == null) {
      return 0;
    }
    // The map stores boxed Integer values, and get returns null for a tag that is not a key. The
    // first call here also triggers the static initializer of InnerLayoutIdLookup, which builds
    // the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test comes before unboxing, so an unknown tag returns 0 instead of throwing
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding variable id into its name. Ids 0 to 4 are known; 2 gives "product" and 3
   * gives "user". Any other id, such as 5 or -1, returns null, with no fallback or exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a missing key, and this value is returned unchanged to the
    // caller.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one depends on. The list always holds one new instance of the
   * data binding base-adapters mapper, created again on each call. The initial capacity of 1
   * matches the single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because that class has the same simple name,
    // DataBinderMapperImpl, as this class. An import would clash with it.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * A static nested holder for the tag-to-resource-id map. Java initializes a nested class on
   * first use, so the 105 puts below run on the first getLayoutId call rather than when the outer
   * class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The capacity of 105 equals the key count: one tag for each of the 103 layouts, plus the two
     * extra layout-v23 tags for activity_change_password and choose_photo_dialog.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Keys must be spelled exactly like the literals tested in the switch methods, down to the
      // "layout/" prefix and the "_0" suffix. A mismatch in either place breaks one direction of
      // the lookup.
      sKeys.put("layout/activity_add_credit_card_0", R.layout.activity_add_credit_card);
      sKeys.put("layout/activity_add_time_travel_0", R.layout.activity_add_time_travel);
      sKeys.put("layout/activity_booking_additional_options_0", R.layout.activity_booking_additional_options);
      sKeys.put("layout/activity_booking_custom_message_0", R.layout.activity_booking_custom_message);
      sKeys.put("layout/activity_booking_reservation_0", R.layout.activity_booking_reservation);
      sKeys.put("layout/activity_booking_summary_0", R.layout.activity_booking_summary);
      // Both change-password tags map to one resource id. Looking up either tag and passing the
      // result to getDataBinder reaches the same case, which then splits by tag.
      sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout-v23/activity_change_password_0", R.layout.activity_change_password);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_confirmation_booking_0", R.layout.activity_confirmation_booking);
      sKeys.put("layout/activity_email_screen_0", R.layout.activity_email_screen);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_favorite_filter_0", R.layout.activity_favorite_filter);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
      sKeys.put("layout/activity_full_ad_0", R.layout.activity_full_ad);
      sKeys.put("layout/activity_full_image_0", R.layout.activity_full_image);
      sKeys.put("layout/activity_fullscreen_image_0", R.layout.activity_fullscreen_image);
      sKeys.put("layout/activity_guide_info_0", R.layout.activity_guide_info);
      sKeys.put("layout/activity_guide_info_old_0", R.layout.activity_guide_info_old);
      sKeys.put("layout/activity_home_0", R.layout.activity_home);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_filter_0", R.layout.activity_main_filter);
      sKeys.put("layout/activity_my_favorite_guides_0", R.layout.activity_my_favorite_guides);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_optional_option_0", R.layout.activity_optional_option);
      sKeys.put("layout/activity_payment_list_0", R.layout.activity_payment_list);
      sKeys.put("layout/activity_problem_detail_0", R.layout.activity_problem_detail);
      sKeys.put("layout/activity_problem_listing_0", R.layout.activity_problem_listing);
      sKeys.put("layout/activity_profile_setting_0", R.layout.activity_profile_setting);
      sKeys.put("layout/activity_rating_guide_0", R.layout.activity_rating_guide);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_place_0", R.layout.activity_search_place);
      sKeys.put("layout/activity_sign_up_one_0", R.layout.activity_sign_up_one);
      sKeys.put("layout/activity_sign_up_two_0", R.layout.activity_sign_up_two);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_telephone_number_0", R.layout.activity_telephone_number);
      sKeys.put("layout/activity_thank_you_0", R.layout.activity_thank_you);
      sKeys.put("layout/activity_travel_details_0", R.layout.activity_travel_details);
      sKeys.put("layout/booking_bottomsheet_dialog_0", R.layout.booking_bottomsheet_dialog);
      sKeys.put("layout/cards_list_bottom_0", R.layout.cards_list_bottom);
      sKeys.put("layout/chat_user_bottom_0", R.layout.chat_user_bottom);
      sKeys.put("layout/choose_photo_dialog_0", R.layout.choose_photo_dialog);
      // Like the change-password pair, the v23 tag of choose_photo_dialog maps to the same
      // resource id as the plain tag on the line above.
      sKeys.put("layout-v23/choose_photo_dialog_0", R.layout.choose_photo_dialog);
      sKeys.put("layout/confirm_otp_layout_0", R.layout.confirm_otp_layout);
      sKeys.put("layout/country_code_dropdown_item_0", R.layout.country_code_dropdown_item);
      sKeys.put("layout/custom_dropdow_pickup_station_0", R.layout.custom_dropdow_pickup_station);
      sKeys.put("layout/date_fragment_layout_0", R.layout.date_fragment_layout);
      sKeys.put("layout/dialog_bug_report_0", R.layout.dialog_bug_report);
      sKeys.put("layout/fragment_guide_info_0", R.layout.fragment_guide_info);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_location_0", R.layout.fragment_location);
      sKeys.put("layout/fragment_my_profile_0", R.layout.fragment_my_profile);
      sKeys.put("layout/fragment_my_trips_0", R.layout.fragment_my_trips);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_review_0", R.layout.fragment_review);
      sKeys.put("layout/item_gallery_photo_0", R.layout.item_gallery_photo);
      sKeys.put("layout/item_list_0", R.layout.item_list);
      sKeys.put("layout/my_trips_bottom_0", R.layout.my_trips_bottom);
      sKeys.put("layout/phone_auth_act_0", R.layout.phone_auth_act);
      sKeys.put("layout/reservation_est_layout_0", R.layout.reservation_est_layout);
      sKeys.put("layout/row_card_list_0", R.layout.row_card_list);
      sKeys.put("layout/row_chat_left_0", R.layout.row_chat_left);
      sKeys.put("layout/row_chat_right_0", R.layout.row_chat_right);
      sKeys.put("layout/row_extra_hours_0", R.layout.row_extra_hours);
      sKeys.put("layout/row_faq_list_0", R.layout.row_faq_list);
      sKeys.put("layout/row_favorite_item_0", R.layout.row_favorite_item);
      sKeys.put("layout/row_filter_0", R.layout.row_filter);
      sKeys.put("layout/row_gallery_0", R.layout.row_gallery);
      sKeys.put("layout/row_my_favorite_guides_0", R.layout.row_my_favorite_guides);
      sKeys.put("layout/row_my_favorite_product_0", R.layout.row_my_favorite_product);
      sKeys.put("layout/row_my_favorite_product_last_0", R.layout.row_my_favorite_product_last);
      sKeys.put("layout/row_my_favorite_product_single_0", R.layout.row_my_favorite_product_single);
      sKeys.put("layout/row_my_search_product_0", R.layout.row_my_search_product);
      sKeys.put("layout/row_my_trips_0", R.layout.row_my_trips);
      sKeys.put("layout/row_notifications_0", R.layout.row_notifications);
      sKeys.put("layout/row_option_list_0", R.layout.row_option_list);
      sKeys.put("layout/row_payment_request_list_0", R.layout.row_payment_request_list);
      sKeys.put("layout/row_placeholder_guide_info_0", R.layout.row_placeholder_guide_info);
      sKeys.put("layout/row_placeholder_my_trips_0", R.layout.row_placeholder_my_trips);
      sKeys.put("layout/row_placeholder_my_trips_card_0", R.layout.row_placeholder_my_trips_card);
      sKeys.put("layout/row_problem_0", R.layout.row_problem);
      sKeys.put("layout/row_product_state_image_0", R.layout.row_product_state_image);
      sKeys.put("layout/row_review_list_0", R.layout.row_review_list);
      sKeys.put("layout/row_station_name_0", R.layout.row_station_name);
      sKeys.put("layout/row_summary_option_0", R.layout.row_summary_option);
      sKeys.put("layout/row_trip_details_option_0", R.layout.row_trip_details_option);
      sKeys.put("layout/secure_verified_done_activity_0", R.layout.secure_verified_done_activity);
      sKeys.put("layout/secure_verify_step_eight_0", R.layout.secure_verify_step_eight);
      sKeys.put("layout/secure_verify_step_five_0", R.layout.secure_verify_step_five);
      sKeys.put("layout/secure_verify_step_four_0", R.layout.secure_verify_step_four);
      sKeys.put("layout/secure_verify_step_one_0", R.layout.secure_verify_step_one);
      sKeys.put("layout/secure_verify_step_seven_0", R.layout.secure_verify_step_seven);
      sKeys.put("layout/secure_verify_step_six_0", R.layout.secure_verify_step_six);
      sKeys.put("layout/secure_verify_step_three_0", R.layout.secure_verify_step_three);
      sKeys.put("layout/secure_verify_step_two_0", R.layout.secure_verify_step_two);
      sKeys.put("layout/time_picker_dialog_0", R.layout.time_picker_dialog);
      sKeys.put("layout/toolbar_cancel_save_0", R.layout.toolbar_cancel_save);
      sKeys.put("layout/toolbar_dialog_0", R.layout.toolbar_dialog);
      sKeys.put("layout/toolbar_gradient_0", R.layout.toolbar_gradient);
      sKeys.put("layout/toolbar_home_search_0", R.layout.toolbar_home_search);
      sKeys.put("layout/toolbar_notification_0", R.layout.toolbar_notification);
      sKeys.put("layout/toolbar_title_with_back_0", R.layout.toolbar_title_with_back);
      sKeys.put("layout/toolbar_travel_detail_0", R.layout.toolbar_travel_detail);
      // The last of the 105 keys. Tags are unique, so no put overwrites an earlier one.
      sKeys.put("layout/verify_step_0", R.layout.verify_step);
    }
  }

  /**
   * A static nested holder for the variable-name table. It is initialized on the first
   * convertBrIdToString call, with the same lazy class-initialization rule as InnerLayoutIdLookup.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 matches the keys 0 to 4 put below. SparseArray avoids boxing the int keys
     * a HashMap would need.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 is "_all", the name the data binding library uses when a change notification covers
      // every property rather than a single variable.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "product");
      sKeys.put(3, "user");
      // Key 4 is the highest id. convertBrIdToString(5) and any larger id return null.
      sKeys.put(4, "userInfo");
    }
  }
}

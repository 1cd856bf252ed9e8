/*
 * Holds the views of activity_travel_details as public final fields, along with the included
 * toolbar's own binding and two bindable variables: mItem for booking data and mProduct for
 * product info. Subclasses receive every view in one long constructor call. They implement setItem
 * and setProduct so that setting a variable marks it dirty and schedules a rebind; the getters
 * return the last value set. The static inflate and bind overloads all end in inflateInternal or
 * bind for R.layout.activity_travel_details, and the non-deprecated ones supply DataBindingUtil's
 * default component.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.models.ModelBookingData;
import com.lorvera.greenmoov.models.ModelProductInfo;

/**
 * Holds the views of activity_travel_details, its included toolbar, and the bindable booking and
 * product.
 */
public abstract class ActivityTravelDetailsBinding extends ViewDataBinding {
  @NonNull
  public final View bottomWhiteView;

  @NonNull
  public final TextView btnAddMoreTime;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout llObjectStateEnd;

  @NonNull
  public final LinearLayout llObjectStateStart;

  @NonNull
  public final LinearLayout llPickupPrice;

  @NonNull
  public final LinearLayout llSimPrice;

  @NonNull
  public final LinearLayout llTripDetails;

  @NonNull
  public final RelativeLayout rlCautionPrice;

  @NonNull
  public final RecyclerView rvExtraHours;

  @NonNull
  public final RecyclerView rvObjectStateEndImages;

  @NonNull
  public final RecyclerView rvObjectStateStartImages;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final RecyclerView rvPaymentRequest;

  /**
   * The include is exposed as its own binding, not as a view, so its widgets are reached through
   * toolbar and the concrete class rebinds it along with this layout.
   */
  @NonNull
  public final ToolbarTravelDetailBinding toolbar;

  @NonNull
  public final TextView tv6HoursPerDay;

  @NonNull
  public final TextView tvCautionPrice;

  @NonNull
  public final TextView tvGuidePrice;

  @NonNull
  public final TextView tvPickupOption;

  @NonNull
  public final TextView tvPickupPrice;

  @NonNull
  public final TextView tvSimPrice;

  @NonNull
  public final TextView tvTermsOfUse;

  @NonNull
  public final TextView tvTermsOfUseTitle;

  @NonNull
  public final TextView tvTotalDays;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewSeparatorSummary;

  /**
   * Set only through setItem; a null value makes the concrete bind pass set the start and end date
   * and time and the arrival address texts to null.
   */
  @Bindable
  protected ModelBookingData mItem;

  /**
   * Set only through setProduct and read by the concrete bind pass for the terms-of-use text.
   */
  @Bindable
  protected ModelProductInfo mProduct;

  /**
   * Parameters run in alphabetical order by view id and must line up with the casts the concrete
   * constructor passes. Swapping two views of the same type, such as two TextViews, would still
   * compile but wire the wrong view.
   */
  protected ActivityTravelDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomWhiteView, TextView btnAddMoreTime, ImageView ivInfo,
      LinearLayout llObjectStateEnd, LinearLayout llObjectStateStart, LinearLayout llPickupPrice,
      LinearLayout llSimPrice, LinearLayout llTripDetails, RelativeLayout rlCautionPrice,
      RecyclerView rvExtraHours, RecyclerView rvObjectStateEndImages,
      RecyclerView rvObjectStateStartImages, RecyclerView rvOptions, RecyclerView rvPaymentRequest,
      ToolbarTravelDetailBinding toolbar, TextView tv6HoursPerDay, TextView tvCautionPrice,
      TextView tvGuidePrice, TextView tvPickupOption, TextView tvPickupPrice, TextView tvSimPrice,
      TextView tvTermsOfUse, TextView tvTermsOfUseTitle, TextView tvTotalDays,
      TextView tvTotalPrice, View viewSeparatorSummary) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWhiteView = bottomWhiteView;
    this.btnAddMoreTime = btnAddMoreTime;
    this.ivInfo = ivInfo;
    this.llObjectStateEnd = llObjectStateEnd;
    this.llObjectStateStart = llObjectStateStart;
    this.llPickupPrice = llPickupPrice;
    this.llSimPrice = llSimPrice;
    this.llTripDetails = llTripDetails;
    this.rlCautionPrice = rlCautionPrice;
    this.rvExtraHours = rvExtraHours;
    this.rvObjectStateEndImages = rvObjectStateEndImages;
    this.rvObjectStateStartImages = rvObjectStateStartImages;
    this.rvOptions = rvOptions;
    this.rvPaymentRequest = rvPaymentRequest;
    this.toolbar = toolbar;
    this.tv6HoursPerDay = tv6HoursPerDay;
    this.tvCautionPrice = tvCautionPrice;
    this.tvGuidePrice = tvGuidePrice;
    this.tvPickupOption = tvPickupOption;
    this.tvPickupPrice = tvPickupPrice;
    this.tvSimPrice = tvSimPrice;
    this.tvTermsOfUse = tvTermsOfUse;
    this.tvTermsOfUseTitle = tvTermsOfUseTitle;
    this.tvTotalDays = tvTotalDays;
    this.tvTotalPrice = tvTotalPrice;
    this.viewSeparatorSummary = viewSeparatorSummary;
  }

  /**
   * The implementation stores the booking, sets its dirty bit and requests a rebind, so the texts
   * change on the next bind pass and not inside this call.
   */
  public abstract void setItem(@Nullable ModelBookingData item);

  @Nullable
  public ModelBookingData getItem() {
    // Returns the stored field itself, which is null until setItem is called with a value.
    return mItem;
  }

  /**
   * Same contract as setItem, for the product that supplies the terms-of-use text.
   */
  public abstract void setProduct(@Nullable ModelProductInfo product);

  @Nullable
  public ModelProductInfo getProduct() {
    return mProduct;
  }

  @NonNull
  public static ActivityTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTravelDetailsBinding>inflateInternal(inflater, R.layout.activity_travel_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTravelDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root for the caller to place, for
    // example as an activity's content view.
    return ViewDataBinding.<ActivityTravelDetailsBinding>inflateInternal(inflater, R.layout.activity_travel_details, null, false, component);
  }

  @NonNull
  public static ActivityTravelDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTravelDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_travel_details inflation.
    return (ActivityTravelDetailsBinding)bind(component, view, R.layout.activity_travel_details);
  }
}

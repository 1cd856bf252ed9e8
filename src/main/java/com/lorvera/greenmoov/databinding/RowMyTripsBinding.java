/*
 * Declares the view references for the row_my_trips layout, along with two bindable values: a
 * ModelBookingData held as item and a ModelUserInfo held as user. It also provides static
 * factories that inflate the layout or attach to a view already inflated from it. The constructor
 * stores twenty-five views in final fields, in the order they are passed, so a subclass must
 * supply them in that order. setItem and setUser are abstract, which leaves storing and refreshing
 * to the subclass. getItem and getUser return whatever was last stored, which may be null.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.models.ModelBookingData;
import com.lorvera.greenmoov.models.ModelUserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowMyTripsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRowMyTrips;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivDotGreen;

  @NonNull
  public final ImageView ivDotRed;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final LinearLayout llEndDateTime;

  @NonNull
  public final LinearLayout llStartDateTime;

  @NonNull
  public final RelativeLayout rlApprovedWaiting;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final RelativeLayout rlDateTime;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvApprovedWaiting;

  @NonNull
  public final TextView tvArrivalAddress;

  @NonNull
  public final TextView tvBookingNumber;

  @NonNull
  public final TextView tvChatCounter;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndDotSeparator;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartDotSeparator;

  @NonNull
  public final TextView tvStartTime;

  /**
   * This field is typed as a plain View, so any view class in that position of the layout fits.
   */
  @NonNull
  public final View viewSeparator;

  @Bindable
  protected ModelBookingData mItem;

  /**
   * A second bindable value, set independently of the booking through setUser. Either one can be
   * null when the other is set.
   */
  @Bindable
  protected ModelUserInfo mUser;

  /**
   * _localFieldCount is the number of observable fields the base class will track. Each view
   * argument is assigned to the field with its own name.
   */
  protected RowMyTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRowMyTrips, ImageView ivChat, ImageView ivDotGreen, ImageView ivDotRed,
      ImageView ivMore, CircleImageView ivUser, LinearLayout llEndDateTime,
      LinearLayout llStartDateTime, RelativeLayout rlApprovedWaiting, RelativeLayout rlChat,
      RelativeLayout rlDateTime, TextView tv1, TextView tvApprovedWaiting, TextView tvArrivalAddress,
      TextView tvBookingNumber, TextView tvChatCounter, TextView tvEndDate,
      TextView tvEndDotSeparator, TextView tvEndTime, TextView tvFirstName, TextView tvLastName,
      TextView tvStartDate, TextView tvStartDotSeparator, TextView tvStartTime, View viewSeparator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRowMyTrips = cvRowMyTrips;
    this.ivChat = ivChat;
    this.ivDotGreen = ivDotGreen;
    this.ivDotRed = ivDotRed;
    this.ivMore = ivMore;
    this.ivUser = ivUser;
    this.llEndDateTime = llEndDateTime;
    this.llStartDateTime = llStartDateTime;
    this.rlApprovedWaiting = rlApprovedWaiting;
    this.rlChat = rlChat;
    this.rlDateTime = rlDateTime;
    this.tv1 = tv1;
    this.tvApprovedWaiting = tvApprovedWaiting;
    this.tvArrivalAddress = tvArrivalAddress;
    this.tvBookingNumber = tvBookingNumber;
    this.tvChatCounter = tvChatCounter;
    this.tvEndDate = tvEndDate;
    this.tvEndDotSeparator = tvEndDotSeparator;
    this.tvEndTime = tvEndTime;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
    this.tvStartDate = tvStartDate;
    this.tvStartDotSeparator = tvStartDotSeparator;
    this.tvStartTime = tvStartTime;
    this.viewSeparator = viewSeparator;
  }

  /**
   * The subclass decides how storing a booking in mItem leads to a view refresh. Calling this is
   * the only way through this class to replace the booking.
   */
  public abstract void setItem(@Nullable ModelBookingData item);

  @Nullable
  public ModelBookingData getItem() {
    return mItem;
  }

  /**
   * Like setItem, this is left to the subclass, which is expected to store the value in mUser for
   * getUser to return.
   */
  public abstract void setUser(@Nullable ModelUserInfo User);

  @Nullable
  public ModelUserInfo getUser() {
    return mUser;
  }

  @NonNull
  public static RowMyTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyTripsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row becomes a child of root. When it is false, root
    // only provides layout parameters.
    return ViewDataBinding.<RowMyTripsBinding>inflateInternal(inflater, R.layout.row_my_trips, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyTripsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the row starts detached and gets no parent layout parameters.
    return ViewDataBinding.<RowMyTripsBinding>inflateInternal(inflater, R.layout.row_my_trips, null, false, component);
  }

  public static RowMyTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding from R.layout.row_my_trips. A view from any other layout
    // makes this cast fail.
    return (RowMyTripsBinding)bind(component, view, R.layout.row_my_trips);
  }
}

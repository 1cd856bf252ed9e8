/*
 * Holds typed references to the ten TextView action rows of the my_trips_bottom layout and offers
 * static factories to inflate it or wrap an existing view. No listeners or data are attached here,
 * so any behavior of the rows must be set by the code that uses the binding. Every inflate
 * overload reaches ViewDataBinding.inflateInternal with R.layout.my_trips_bottom, and both bind
 * overloads reach ViewDataBinding.bind with that id.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Views of my_trips_bottom: the action rows of the trip options sheet.
 */
public abstract class MyTripsBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancelRequest;

  @NonNull
  public final TextView tvCancelReservation;

  @NonNull
  public final TextView tvChatWith;

  @NonNull
  public final TextView tvContactByPhone;

  @NonNull
  public final TextView tvGiveRating;

  @NonNull
  public final TextView tvGoToMeetingPlace;

  @NonNull
  public final TextView tvReportIssue;

  @NonNull
  public final TextView tvRequestCancellation;

  @NonNull
  public final TextView tvSeeItem;

  @NonNull
  public final TextView tvSeeSummary;

  /**
   * The rows arrive in alphabetical order of their names. All ten parameters are TextViews, so
   * swapping two arguments still compiles but silently exchanges the two actions; keep this order
   * aligned with the subclass's slot mapping.
   */
  protected MyTripsBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancelRequest, TextView tvCancelReservation, TextView tvChatWith,
      TextView tvContactByPhone, TextView tvGiveRating, TextView tvGoToMeetingPlace,
      TextView tvReportIssue, TextView tvRequestCancellation, TextView tvSeeItem,
      TextView tvSeeSummary) {
    // The local field count is passed through to the base class unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancelRequest = tvCancelRequest;
    this.tvCancelReservation = tvCancelReservation;
    this.tvChatWith = tvChatWith;
    this.tvContactByPhone = tvContactByPhone;
    this.tvGiveRating = tvGiveRating;
    this.tvGoToMeetingPlace = tvGoToMeetingPlace;
    this.tvReportIssue = tvReportIssue;
    this.tvRequestCancellation = tvRequestCancellation;
    this.tvSeeItem = tvSeeItem;
    this.tvSeeSummary = tvSeeSummary;
  }

  /**
   * Uses the default component. With attachToRoot true the sheet's tree is added to root; with
   * false, root only provides layout parameters.
   */
  @NonNull
  public static MyTripsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTripsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyTripsBottomBinding>inflateInternal(inflater, R.layout.my_trips_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static MyTripsBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root,
    // for example as the content of a sheet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTripsBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the layout_ attributes of the top view are ignored at
    // inflation.
    return ViewDataBinding.<MyTripsBottomBinding>inflateInternal(inflater, R.layout.my_trips_bottom, null, false, component);
  }

  @NonNull
  public static MyTripsBottomBinding bind(@NonNull View view) {
    // Wraps a view already inflated from my_trips_bottom, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyTripsBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.my_trips_bottom makes the library build the matching concrete binding, so the cast
    // holds for such a view.
    return (MyTripsBottomBinding)bind(component, view, R.layout.my_trips_bottom);
  }
}

/*
 * Provides typed access to every view of the booking additional-options layout, along with
 * factories that either inflate R.layout.activity_booking_additional_options or bind an existing
 * root. The inflate and bind overloads that take a component are deprecated. The others pass
 * DataBindingUtil's default component to them, so every path reaches either
 * ViewDataBinding.inflateInternal or the base bind with this layout id. The returned object comes
 * from the concrete subclass, which hands in the twenty-five views positionally through the
 * protected constructor. Each field is final and set only there.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.customViews.CustomSpinner;

/**
 * Abstract so that the view lookup lives in the layout-specific subclass, while screens depend
 * only on these fields.
 */
public abstract class ActivityBookingAdditionalOptionsBinding extends ViewDataBinding {
  public final Button btnContinue;

  public final EditText etFlightNumber;

  public final ImageView ivBack;

  public final ImageView ivPickup;

  public final ImageView ivSim;

  public final LinearLayout llButton;

  /**
   * Typed as a LinearLayout and filled with the layout's root view by the subclass.
   */
  public final LinearLayout llMainAdditionalOption;

  /**
   * Despite the rb prefix, rbPickup and rbSim are CheckBoxes, so each toggles on its own rather
   * than as part of a radio group.
   */
  public final CheckBox rbPickup;

  public final CheckBox rbSim;

  public final RelativeLayout rlMainBookingAdditional;

  public final RelativeLayout rlPickup;

  public final RelativeLayout rlSim;

  /**
   * The app's own spinner type. Its behaviour is defined in the customViews package.
   */
  public final CustomSpinner spinnerPickupStation;

  public final ScrollView svBookingAdditional;

  public final Toolbar toolbarBookingAdditional;

  public final TextView tvAirportRailwayText;

  public final TextView tvFlightNumberText;

  /**
   * Filled from the view with id tv_indicate.
   */
  public final TextView tvIndicate;

  public final TextView tvPickupGuide;

  public final TextView tvPickupPrice;

  public final TextView tvPickupStation;

  public final TextView tvPickupText;

  public final TextView tvSimDataText;

  public final TextView tvSimGuide;

  public final TextView tvSimPrice;

  public final View viewSeparator;

  /**
   * The order of the view parameters is the contract with the subclass, which passes them
   * positionally. For example, the eleven trailing TextViews are told apart only by position, so
   * reordering them would silently swap views.
   */
  protected ActivityBookingAdditionalOptionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnContinue, EditText etFlightNumber, ImageView ivBack,
      ImageView ivPickup, ImageView ivSim, LinearLayout llButton, LinearLayout llMainAdditionalOption,
      CheckBox rbPickup, CheckBox rbSim, RelativeLayout rlMainBookingAdditional,
      RelativeLayout rlPickup, RelativeLayout rlSim, CustomSpinner spinnerPickupStation,
      ScrollView svBookingAdditional, Toolbar toolbarBookingAdditional, TextView tvAirportRailwayText,
      TextView tvFlightNumberText, TextView tvIndicate, TextView tvPickupGuide,
      TextView tvPickupPrice, TextView tvPickupStation, TextView tvPickupText,
      TextView tvSimDataText, TextView tvSimGuide, TextView tvSimPrice, View viewSeparator) {
    // _localFieldCount is 0 for this layout, so the base class tracks no observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnContinue = btnContinue;
    this.etFlightNumber = etFlightNumber;
    this.ivBack = ivBack;
    this.ivPickup = ivPickup;
    this.ivSim = ivSim;
    this.llButton = llButton;
    this.llMainAdditionalOption = llMainAdditionalOption;
    this.rbPickup = rbPickup;
    this.rbSim = rbSim;
    this.rlMainBookingAdditional = rlMainBookingAdditional;
    this.rlPickup = rlPickup;
    this.rlSim = rlSim;
    this.spinnerPickupStation = spinnerPickupStation;
    this.svBookingAdditional = svBookingAdditional;
    this.toolbarBookingAdditional = toolbarBookingAdditional;
    this.tvAirportRailwayText = tvAirportRailwayText;
    this.tvFlightNumberText = tvFlightNumberText;
    this.tvIndicate = tvIndicate;
    this.tvPickupGuide = tvPickupGuide;
    this.tvPickupPrice = tvPickupPrice;
    this.tvPickupStation = tvPickupStation;
    this.tvPickupText = tvPickupText;
    this.tvSimDataText = tvSimDataText;
    this.tvSimGuide = tvSimGuide;
    this.tvSimPrice = tvSimPrice;
    this.viewSeparator = viewSeparator;
  }

  @NonNull
  public static ActivityBookingAdditionalOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which can be null, to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingAdditionalOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the additional-options layout under root, attaching it only when attachToRoot is
    // true, and casts the result to this type.
    return ViewDataBinding.<ActivityBookingAdditionalOptionsBinding>inflateInternal(inflater, R.layout.activity_booking_additional_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookingAdditionalOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookingAdditionalOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the caller receives a detached view tree.
    return ViewDataBinding.<ActivityBookingAdditionalOptionsBinding>inflateInternal(inflater, R.layout.activity_booking_additional_options, null, false, component);
  }

  public static ActivityBookingAdditionalOptionsBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_booking_additional_options layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookingAdditionalOptionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id. The cast fails if the view
    // was inflated from another layout.
    return (ActivityBookingAdditionalOptionsBinding)bind(component, view, R.layout.activity_booking_additional_options);
  }
}

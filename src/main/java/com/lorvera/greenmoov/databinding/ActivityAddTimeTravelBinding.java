/*
 * Exposes the views of the add-time-travel layout as final fields, along with the static inflate
 * and bind factories that build them. Whichever entry point is used, the work goes to
 * ViewDataBinding with R.layout.activity_add_time_travel. The resulting object is an instance of
 * the layout's concrete subclass, whose constructor passes the views here in a fixed order. The
 * two non-deprecated inflate overloads and the single-argument bind supply DataBindingUtil's
 * default component and forward to the deprecated variants.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Callers hold this abstract type, and the concrete subclass decides how the views are located.
 * Renaming a view id changes the matching field, which breaks compiled callers.
 */
public abstract class ActivityAddTimeTravelBinding extends ViewDataBinding {
  public final Button btnConfirm;

  /**
   * ibMinus and ibPlus are ImageButtons, not plain ImageViews, so they accept focus and clicks
   * without extra setup.
   */
  public final ImageButton ibMinus;

  public final ImageButton ibPlus;

  public final ImageView icon;

  public final ImageView ivBack;

  public final ImageView ivCard;

  /**
   * Filled from the view with id rl_info, so the field name and the layout id differ in spelling.
   */
  public final RelativeLayout rlInfo;

  public final ScrollView scAddTime;

  /**
   * Filled from the view with id taxes_charges.
   */
  public final TextView taxesCharges;

  public final Toolbar toolbar;

  public final TextView tvCardName;

  public final TextView tvCardNumber;

  public final TextView tvDayHourCount;

  public final TextView tvHourEquivalent;

  public final TextView tvTermsAndConditions;

  public final TextView tvTitle;

  public final TextView tvTotalCost;

  /**
   * The seventeen views are assigned positionally. Swapping two parameters of the same type, such
   * as two of the TextViews, would compile but bind the wrong views.
   */
  protected ActivityAddTimeTravelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConfirm, ImageButton ibMinus, ImageButton ibPlus, ImageView icon, ImageView ivBack,
      ImageView ivCard, RelativeLayout rlInfo, ScrollView scAddTime, TextView taxesCharges,
      Toolbar toolbar, TextView tvCardName, TextView tvCardNumber, TextView tvDayHourCount,
      TextView tvHourEquivalent, TextView tvTermsAndConditions, TextView tvTitle,
      TextView tvTotalCost) {
    // The base class keeps the component, the root, and the count of observable fields, which the
    // subclass passes as 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.ibMinus = ibMinus;
    this.ibPlus = ibPlus;
    this.icon = icon;
    this.ivBack = ivBack;
    this.ivCard = ivCard;
    this.rlInfo = rlInfo;
    this.scAddTime = scAddTime;
    this.taxesCharges = taxesCharges;
    this.toolbar = toolbar;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvDayHourCount = tvDayHourCount;
    this.tvHourEquivalent = tvHourEquivalent;
    this.tvTermsAndConditions = tvTermsAndConditions;
    this.tvTitle = tvTitle;
    this.tvTotalCost = tvTotalCost;
  }

  @NonNull
  public static ActivityAddTimeTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and the deprecated overload accepts that.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTimeTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the time-travel layout into root when attachToRoot is true, or only uses root for
    // layout params when it is false. The result is cast to this binding type.
    return ViewDataBinding.<ActivityAddTimeTravelBinding>inflateInternal(inflater, R.layout.activity_add_time_travel, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddTimeTravelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent goes through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddTimeTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With null and false, the view comes back detached, and the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityAddTimeTravelBinding>inflateInternal(inflater, R.layout.activity_add_time_travel, null, false, component);
  }

  public static ActivityAddTimeTravelBinding bind(@NonNull View view) {
    // The view should be the root of an inflated activity_add_time_travel layout, since the lookup
    // is keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddTimeTravelBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the base class finds or creates for this view and layout. The cast fails
    // if the view belongs to a different layout.
    return (ActivityAddTimeTravelBinding)bind(component, view, R.layout.activity_add_time_travel);
  }
}

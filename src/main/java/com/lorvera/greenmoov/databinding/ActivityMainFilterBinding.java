/*
 * Declares the filter screen's view holder: one final field per id'd view, filled once by the
 * constructor, plus static factories that inflate or bind activity_main_filter. The plain inflate
 * and bind overloads pass the default component to the deprecated ones, which hand the layout id
 * to ViewDataBinding. ActivityMainFilterBindingImpl does the view lookup and calls the protected
 * constructor.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

import org.florescu.android.rangeseekbar.RangeSeekBar;

/**
 * Holds the category icons, location, price range and switches of activity_main_filter.
 */
public abstract class ActivityMainFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView casqueId;

  @NonNull
  public final ImageView electricId;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCancelLocation;

  @NonNull
  public final ImageView ivCyle;

  @NonNull
  public final ImageView ivFitness;

  @NonNull
  public final ImageView ivInstantBooking;

  @NonNull
  public final ImageView ivScater;

  @NonNull
  public final ImageView ivSwimming;

  @NonNull
  public final LinearLayout llFavoriteActivity;

  @NonNull
  public final LinearLayout llInstantBooking;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llSpokenLanguage;

  /**
   * Generics are erased, so the Integer type argument is not checked when the view is cast in; a
   * value of another type would fail only where it is used as an Integer.
   */
  @NonNull
  public final RangeSeekBar<Integer> rsbAge;

  @NonNull
  public final TextView tvLocationSearch;

  @NonNull
  public final TextView tvReset;

  /**
   * Parameters run in alphabetical order of field name, not layout order; the subclass must pass
   * the views in this same order, as each argument is stored under the matching field.
   */
  protected ActivityMainFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView casqueId, ImageView electricId, ImageView ivBack, ImageView ivCancelLocation,
      ImageView ivCyle, ImageView ivFitness, ImageView ivInstantBooking, ImageView ivScater,
      ImageView ivSwimming, LinearLayout llFavoriteActivity, LinearLayout llInstantBooking,
      LinearLayout llSearch, LinearLayout llSpokenLanguage, RangeSeekBar<Integer> rsbAge,
      TextView tvLocationSearch, TextView tvReset) {
    // _localFieldCount is the number of observable fields the binding watches; the subclass passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.casqueId = casqueId;
    this.electricId = electricId;
    this.ivBack = ivBack;
    this.ivCancelLocation = ivCancelLocation;
    this.ivCyle = ivCyle;
    this.ivFitness = ivFitness;
    this.ivInstantBooking = ivInstantBooking;
    this.ivScater = ivScater;
    this.ivSwimming = ivSwimming;
    this.llFavoriteActivity = llFavoriteActivity;
    this.llInstantBooking = llInstantBooking;
    this.llSearch = llSearch;
    this.llSpokenLanguage = llSpokenLanguage;
    this.rsbAge = rsbAge;
    this.tvLocationSearch = tvLocationSearch;
    this.tvReset = tvReset;
  }

  @NonNull
  public static ActivityMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set through DataBindingUtil.setDefaultComponent, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // tree is added to it.
    return ViewDataBinding.<ActivityMainFilterBinding>inflateInternal(inflater, R.layout.activity_main_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the layout params written on the XML root are not applied.
    return ViewDataBinding.<ActivityMainFilterBinding>inflateInternal(inflater, R.layout.activity_main_filter, null, false, component);
  }

  @NonNull
  public static ActivityMainFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree instead of inflating; the view must be the root of
    // activity_main_filter for the cast to hold.
    return (ActivityMainFilterBinding)bind(component, view, R.layout.activity_main_filter);
  }
}

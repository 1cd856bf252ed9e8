/*
 * Keeps typed references to the title and price text views of the trip details option row, with
 * static factories that inflate that layout or attach to a view that already holds it. No variable
 * is declared, so both text views are filled directly by whoever holds the binding. Each
 * non-deprecated factory passes the default binding component to its deprecated overload.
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

public abstract class RowTripDetailsOptionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvOptionPrice;

  @NonNull
  public final TextView tvOptionTitle;

  /**
   * Stores the two located text views; the argument order is price first, then title.
   */
  protected RowTripDetailsOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvOptionPrice, TextView tvOptionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOptionPrice = tvOptionPrice;
    this.tvOptionTitle = tvOptionTitle;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static RowTripDetailsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTripDetailsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowTripDetailsOptionBinding>inflateInternal(inflater, R.layout.row_trip_details_option, root, attachToRoot, component);
  }

  @NonNull
  public static RowTripDetailsOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the row's root gets no container layout parameters here.
   */
  @NonNull
  @Deprecated
  public static RowTripDetailsOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTripDetailsOptionBinding>inflateInternal(inflater, R.layout.row_trip_details_option, null, false, component);
  }

  @NonNull
  public static RowTripDetailsOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowTripDetailsOptionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_trip_details_option.
    return (RowTripDetailsOptionBinding)bind(component, view, R.layout.row_trip_details_option);
  }
}

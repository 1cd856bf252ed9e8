/*
 * Keeps typed references to the station name text and the separator of the station row, together
 * with the ModelAirport shown there. Callers create it with inflate or bind, then call setItem,
 * which the subclass implements; getItem returns the stored airport. Each non-deprecated factory
 * passes the default binding component to its deprecated overload.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.models.ModelAirport;

public abstract class RowStationNameBinding extends ViewDataBinding {
  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView tvStationName;

  /**
   * The airport last given to setItem; getItem returns this field, which is null until an airport
   * is set.
   */
  @Bindable
  protected ModelAirport mItem;

  /**
   * Stores the two views the subclass located, so callers reach them without searching by id.
   */
  protected RowStationNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View separatorView, TextView tvStationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.separatorView = separatorView;
    this.tvStationName = tvStationName;
  }

  /**
   * The subclass stores the airport and schedules a refresh of the station name.
   */
  public abstract void setItem(@Nullable ModelAirport item);

  @Nullable
  public ModelAirport getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it.
   */
  @NonNull
  public static RowStationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowStationNameBinding>inflateInternal(inflater, R.layout.row_station_name, root, attachToRoot, component);
  }

  @NonNull
  public static RowStationNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the row's root view has no container layout parameters yet.
   */
  @NonNull
  @Deprecated
  public static RowStationNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowStationNameBinding>inflateInternal(inflater, R.layout.row_station_name, null, false, component);
  }

  @NonNull
  public static RowStationNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowStationNameBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_station_name.
    return (RowStationNameBinding)bind(component, view, R.layout.row_station_name);
  }
}

/*
 * Binds the custom_dropdow_pickup_station layout without exposing any child view, so callers reach
 * only the root through the ViewDataBinding base class. The static inflate overloads end in
 * ViewDataBinding.inflateInternal, and the bind overloads end in ViewDataBinding.bind, all with
 * R.layout.custom_dropdow_pickup_station. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Binding for custom_dropdow_pickup_station (a pickup-station dropdown row; no screen shows it
 * yet). It exposes the root view only.
 */
public abstract class CustomDropdowPickupStationBinding extends ViewDataBinding {
  /**
   * Takes no views, because the layout has no mapped ids; CustomDropdowPickupStationBindingImpl
   * passes a local field count of 0.
   */
  protected CustomDropdowPickupStationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomDropdowPickupStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDropdowPickupStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false supplies layout params but leaves the inflated view
    // detached.
    return ViewDataBinding.<CustomDropdowPickupStationBinding>inflateInternal(inflater, R.layout.custom_dropdow_pickup_station, root, attachToRoot, component);
  }

  @NonNull
  public static CustomDropdowPickupStationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDropdowPickupStationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout attributes that need a parent are not resolved, and the view
    // stays detached.
    return ViewDataBinding.<CustomDropdowPickupStationBinding>inflateInternal(inflater, R.layout.custom_dropdow_pickup_station, null, false, component);
  }

  @NonNull
  public static CustomDropdowPickupStationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CustomDropdowPickupStationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup build the matching binding for the view; the cast narrows the
    // returned type.
    return (CustomDropdowPickupStationBinding)bind(component, view, R.layout.custom_dropdow_pickup_station);
  }
}

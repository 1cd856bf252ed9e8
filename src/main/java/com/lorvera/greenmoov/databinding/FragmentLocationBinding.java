/*
 * Exposes the single MapView of the location layout. Instances come from an inflate overload, with
 * or without a parent, each ending in inflateInternal with that layout, or from bind on an already
 * inflated view.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.maps.MapView;
import com.lorvera.greenmoov.R;

/**
 * Views of fragment_location: the map of the product's place.
 */
public abstract class FragmentLocationBinding extends ViewDataBinding {
  /**
   * A MapView expects its host to forward lifecycle calls; none are forwarded here.
   */
  @NonNull
  public final MapView mapView;

  protected FragmentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView mapView) {
    // No variables are declared, and the subclass passes a local field count of 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and the attach flag go to the inflater unchanged.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attach, so the view is returned detached.
    return ViewDataBinding.<FragmentLocationBinding>inflateInternal(inflater, R.layout.fragment_location, null, false, component);
  }

  @NonNull
  public static FragmentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Gives back the view's existing binding, or maps a new one for the location layout.
    return (FragmentLocationBinding)bind(component, view, R.layout.fragment_location);
  }
}

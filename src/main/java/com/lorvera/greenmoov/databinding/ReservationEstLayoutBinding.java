/*
 * Gives typed access to reservation_est_layout through inflate and bind factories. It has no view
 * fields, so callers reach its content only through the base class's getRoot(). Every factory ends
 * in the library's inflateInternal or bind with R.layout.reservation_est_layout. The factories
 * without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for reservation_est_layout (a reservation estimate; no screen shows it yet). It exposes
 * the root view only.
 */
public abstract class ReservationEstLayoutBinding extends ViewDataBinding {
  /**
   * Only the local field count reaches the base class; the concrete subclass passes 0.
   */
  protected ReservationEstLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ReservationEstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component for the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationEstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new hierarchy to root; a null root leaves the root view's XML
    // layout parameters unapplied.
    return ViewDataBinding.<ReservationEstLayoutBinding>inflateInternal(inflater, R.layout.reservation_est_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ReservationEstLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationEstLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ReservationEstLayoutBinding>inflateInternal(inflater, R.layout.reservation_est_layout, null, false, component);
  }

  @NonNull
  public static ReservationEstLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReservationEstLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root view of a reservation_est_layout hierarchy.
    return (ReservationEstLayoutBinding)bind(component, view, R.layout.reservation_est_layout);
  }
}

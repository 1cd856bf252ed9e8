/*
 * Binds booking_bottomsheet_dialog, which has no view fields or variables, so callers only inflate
 * or bind the layout and reach its root. The inflate overloads without a component forward to the
 * deprecated ones with DataBindingUtil's default component. Those call inflateInternal for
 * R.layout.booking_bottomsheet_dialog, and bind does the same for an existing view.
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
 * Binding for booking_bottomsheet_dialog (a booking bottom sheet; no screen shows it yet). It
 * exposes the root view only.
 */
public abstract class BookingBottomsheetDialogBinding extends ViewDataBinding {
  /**
   * Takes only the base arguments because no views are tracked beyond the root.
   */
  protected BookingBottomsheetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BookingBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<BookingBottomsheetDialogBinding>inflateInternal(inflater, R.layout.booking_bottomsheet_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static BookingBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingBottomsheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<BookingBottomsheetDialogBinding>inflateInternal(inflater, R.layout.booking_bottomsheet_dialog, null, false, component);
  }

  @NonNull
  public static BookingBottomsheetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BookingBottomsheetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a booking_bottomsheet_dialog inflation.
    return (BookingBottomsheetDialogBinding)bind(component, view, R.layout.booking_bottomsheet_dialog);
  }
}

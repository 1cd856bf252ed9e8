/*
 * Gives typed access to the time_picker_dialog layout and exposes its two NumberPicker views so
 * callers can configure them directly. Static factories either inflate the layout or wrap a view
 * already inflated from it. The ones without a component use DataBindingUtil's default component
 * and forward to the deprecated ones.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Views of time_picker_dialog: the hour and minute pickers.
 */
public abstract class TimePickerDialogBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker npHour;

  @NonNull
  public final NumberPicker npMinute;

  /**
   * The two pickers come from the subclass, which pulls them out of its bindings array, and are
   * stored as final, non-null fields.
   */
  protected TimePickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker npHour, NumberPicker npMinute) {
    super(_bindingComponent, _root, _localFieldCount);
    this.npHour = npHour;
    this.npMinute = npMinute;
  }

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates time_picker_dialog under root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<TimePickerDialogBinding>inflateInternal(inflater, R.layout.time_picker_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimePickerDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: the parent is null and nothing is attached.
    return ViewDataBinding.<TimePickerDialogBinding>inflateInternal(inflater, R.layout.time_picker_dialog, null, false, component);
  }

  @NonNull
  public static TimePickerDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TimePickerDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from time_picker_dialog, because of the cast.
    return (TimePickerDialogBinding)bind(component, view, R.layout.time_picker_dialog);
  }
}

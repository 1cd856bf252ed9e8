/*
 * Gives a typed binding for activity_telephone_number, a layout whose only bound view is its root,
 * reached through getRoot(). Each inflate overload ends in ViewDataBinding.inflateInternal and
 * each bind ends in ViewDataBinding.bind, with R.layout.activity_telephone_number.
 * DataBindingUtil.getDefaultComponent() is used when the caller passes no component.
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
 * Binding of activity_telephone_number, a layout with only its root view: it has no fields.
 */
public abstract class ActivityTelephoneNumberBinding extends ViewDataBinding {
  /**
   * Forwards the observable field count; there are no view fields to set.
   */
  protected ActivityTelephoneNumberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityTelephoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout params and receives the view only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTelephoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTelephoneNumberBinding>inflateInternal(inflater, R.layout.activity_telephone_number, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTelephoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTelephoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back detached for the caller to add.
    return ViewDataBinding.<ActivityTelephoneNumberBinding>inflateInternal(inflater, R.layout.activity_telephone_number, null, false, component);
  }

  @NonNull
  public static ActivityTelephoneNumberBinding bind(@NonNull View view) {
    // Default-component shorthand for the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTelephoneNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_telephone_number layout.
    return (ActivityTelephoneNumberBinding)bind(component, view, R.layout.activity_telephone_number);
  }
}

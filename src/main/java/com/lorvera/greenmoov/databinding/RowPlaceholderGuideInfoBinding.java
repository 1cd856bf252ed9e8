/*
 * Provides the factories for a binding of the row_placeholder_guide_info layout; the binding
 * exposes no child views. Inflate builds a new view from the layout, and bind wraps an existing
 * one. The overloads without a component argument add DataBindingUtil.getDefaultComponent() and
 * forward to those that take one.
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
 * Binding for row_placeholder_guide_info, the grey shimmer placeholder of the product screen. It
 * exposes the root view only.
 */
public abstract class RowPlaceholderGuideInfoBinding extends ViewDataBinding {
  /**
   * With no child fields, callers reach the layout only through getRoot().
   */
  protected RowPlaceholderGuideInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static RowPlaceholderGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true with a non-null root adds the new view to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlaceholderGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPlaceholderGuideInfoBinding>inflateInternal(inflater, R.layout.row_placeholder_guide_info, root, attachToRoot, component);
  }

  @NonNull
  public static RowPlaceholderGuideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlaceholderGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the caller adds the view itself.
    return ViewDataBinding.<RowPlaceholderGuideInfoBinding>inflateInternal(inflater, R.layout.row_placeholder_guide_info, null, false, component);
  }

  @NonNull
  public static RowPlaceholderGuideInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPlaceholderGuideInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result; the layout id selects which binding is made.
    return (RowPlaceholderGuideInfoBinding)bind(component, view, R.layout.row_placeholder_guide_info);
  }
}

/*
 * Entry points for the toolbar_notification layout, whose only view is its root, so this binding
 * exposes no view fields. Each overload without a component passes the default binding component
 * to its deprecated counterpart. That counterpart asks ViewDataBinding either to inflate the
 * layout by its resource id or to map an existing view, and returns the result as this type.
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
 * Binding of toolbar_notification, a layout with only its root view: it has no fields.
 */
public abstract class ToolbarNotificationBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding watches; the implementation
   * passes 0, as the layout binds no variables.
   */
  protected ToolbarNotificationBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolbarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies the layout parameters of the inflated view; only with attachToRoot true is the
    // view also added to root.
    return ViewDataBinding.<ToolbarNotificationBinding>inflateInternal(inflater, R.layout.toolbar_notification, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a view
    // hierarchy itself.
    return ViewDataBinding.<ToolbarNotificationBinding>inflateInternal(inflater, R.layout.toolbar_notification, null, false, component);
  }

  @NonNull
  public static ToolbarNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from toolbar_notification instead of inflating a new one, and
    // casts the library's generic result to this type.
    return (ToolbarNotificationBinding)bind(component, view, R.layout.toolbar_notification);
  }
}

/*
 * Gives a typed wrapper for the toolbar_home_search layout, built by inflating it or by binding an
 * existing view of it. The overloads without a component fetch DataBindingUtil's default component
 * and forward to their deprecated twins, which call inflateInternal or bind. No view fields are
 * declared, so callers work from getRoot().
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
 * Binding of toolbar_home_search, a layout with only its root view: it has no fields.
 */
public abstract class ToolbarHomeSearchBinding extends ViewDataBinding {
  /**
   * Subclass constructors reach the base class through this constructor, which adds no state.
   */
  protected ToolbarHomeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolbarHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Attaches the new tree to root only when attachToRoot is true.
    return ViewDataBinding.<ToolbarHomeSearchBinding>inflateInternal(inflater, R.layout.toolbar_home_search, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarHomeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, with no parent and no parent layout params.
    return ViewDataBinding.<ToolbarHomeSearchBinding>inflateInternal(inflater, R.layout.toolbar_home_search, null, false, component);
  }

  @NonNull
  public static ToolbarHomeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarHomeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to hold toolbar_home_search.
    return (ToolbarHomeSearchBinding)bind(component, view, R.layout.toolbar_home_search);
  }
}

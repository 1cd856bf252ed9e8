/*
 * Entry points for the toolbar_title_with_back layout, which has only its root view and so no view
 * fields. The overloads that take no component hand the default binding component to the
 * deprecated overloads. Those overloads have ViewDataBinding inflate the layout by its resource
 * id, or map a view that already exists, and return the result as this type.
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
 * Binding of toolbar_title_with_back, a layout with only its root view: it has no fields.
 */
public abstract class ToolbarTitleWithBackBinding extends ViewDataBinding {
  /**
   * _localFieldCount counts the observable fields to watch; it is 0 here because the layout has no
   * variables.
   */
  protected ToolbarTitleWithBackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolbarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater semantics apply: root gives the layout parameters, and attachToRoot decides
    // whether the view is also added to root.
    return ViewDataBinding.<ToolbarTitleWithBackBinding>inflateInternal(inflater, R.layout.toolbar_title_with_back, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTitleWithBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root view is not yet in any hierarchy.
    return ViewDataBinding.<ToolbarTitleWithBackBinding>inflateInternal(inflater, R.layout.toolbar_title_with_back, null, false, component);
  }

  @NonNull
  public static ToolbarTitleWithBackBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTitleWithBackBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated from toolbar_title_with_back and casts the library's
    // result to this type.
    return (ToolbarTitleWithBackBinding)bind(component, view, R.layout.toolbar_title_with_back);
  }
}

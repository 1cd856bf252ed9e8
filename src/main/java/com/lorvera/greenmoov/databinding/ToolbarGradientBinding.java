/*
 * Gives a typed wrapper for the toolbar_gradient layout, obtained by inflating the layout or by
 * binding a view that already holds it. Overloads without a component fetch DataBindingUtil's
 * default component and forward to the deprecated overloads, which hand off to inflateInternal or
 * bind.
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
 * Binding of toolbar_gradient, a layout with only its root view: it has no fields.
 */
public abstract class ToolbarGradientBinding extends ViewDataBinding {
  /**
   * Passes the component, the root and the observed field count to the base class and adds no
   * fields.
   */
  protected ToolbarGradientBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolbarGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree is added to root only if attachToRoot is true.
    return ViewDataBinding.<ToolbarGradientBinding>inflateInternal(inflater, R.layout.toolbar_gradient, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarGradientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarGradientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and lacks parent layout params.
    return ViewDataBinding.<ToolbarGradientBinding>inflateInternal(inflater, R.layout.toolbar_gradient, null, false, component);
  }

  @NonNull
  public static ToolbarGradientBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarGradientBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be inflated from toolbar_gradient, as the cast requires.
    return (ToolbarGradientBinding)bind(component, view, R.layout.toolbar_gradient);
  }
}

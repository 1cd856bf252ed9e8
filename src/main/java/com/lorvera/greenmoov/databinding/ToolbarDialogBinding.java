/*
 * Gives a typed wrapper for the toolbar_dialog layout, made by inflating it or by binding a view
 * that already holds it. Each overload without a component looks up DataBindingUtil's default
 * component and calls the matching deprecated overload, which reaches inflateInternal or bind.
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
 * Binding of toolbar_dialog, a layout with only its root view: it has no fields.
 */
public abstract class ToolbarDialogBinding extends ViewDataBinding {
  /**
   * Stores nothing of its own, and the arguments go straight to the base class.
   */
  protected ToolbarDialogBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ToolbarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Looks up the default component on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates toolbar_dialog and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ToolbarDialogBinding>inflateInternal(inflater, R.layout.toolbar_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false yields a detached view.
    return ViewDataBinding.<ToolbarDialogBinding>inflateInternal(inflater, R.layout.toolbar_dialog, null, false, component);
  }

  @NonNull
  public static ToolbarDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from toolbar_dialog for this cast to succeed.
    return (ToolbarDialogBinding)bind(component, view, R.layout.toolbar_dialog);
  }
}

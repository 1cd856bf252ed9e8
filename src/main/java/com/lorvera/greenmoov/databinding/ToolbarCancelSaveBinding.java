/*
 * Gives typed access to the toolbar_cancel_save layout, with its tvCancel and tvSave TextViews as
 * public final fields that callers can reach directly. The factories inflate the layout or wrap an
 * existing view. The ones without a component forward DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Holds the cancel and save actions of toolbar_cancel_save.
 */
public abstract class ToolbarCancelSaveBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSave;

  /**
   * The subclass passes both text views from its bindings array, and they are stored once and
   * never reassigned.
   */
  protected ToolbarCancelSaveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvSave = tvSave;
  }

  @NonNull
  public static ToolbarCancelSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCancelSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated toolbar_cancel_save tree, which is added to root only
    // if attachToRoot is true.
    return ViewDataBinding.<ToolbarCancelSaveBinding>inflateInternal(inflater, R.layout.toolbar_cancel_save, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarCancelSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCancelSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the result is unattached and gets no parent layout params.
    return ViewDataBinding.<ToolbarCancelSaveBinding>inflateInternal(inflater, R.layout.toolbar_cancel_save, null, false, component);
  }

  @NonNull
  public static ToolbarCancelSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarCancelSaveBinding bind(@NonNull View view, @Nullable Object component) {
    // The view given must hold toolbar_cancel_save, or the cast does not match.
    return (ToolbarCancelSaveBinding)bind(component, view, R.layout.toolbar_cancel_save);
  }
}

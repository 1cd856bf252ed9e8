/*
 * Abstract binding type for activity_change_password: it holds final references to the three
 * password inputs, the root layout and the nested binding of the included toolbar, and offers
 * static inflate and bind factories. Every factory ends in ViewDataBinding's inflateInternal or
 * bind with this layout id; the overloads without a component fill in DataBindingUtil's default
 * one.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Holds the three password fields and the included cancel/save toolbar of
 * activity_change_password.
 */
public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final LinearLayout rlMainChangeActivity;

  /**
   * The included toolbar is exposed as its own binding object rather than as a view.
   */
  @NonNull
  public final ToolbarCancelSaveBinding toolbarLayout;

  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etConfirmPassword, EditText etNewPassword, EditText etOldPassword,
      LinearLayout rlMainChangeActivity, ToolbarCancelSaveBinding toolbarLayout) {
    // _localFieldCount sizes the table of observables the subclass may watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.rlMainChangeActivity = rlMainChangeActivity;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so both overloads build the same kind of binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent given, the view is inflated unattached and its layout params are not resolved
    // against any parent.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of activity_change_password, the layout id passed here.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}

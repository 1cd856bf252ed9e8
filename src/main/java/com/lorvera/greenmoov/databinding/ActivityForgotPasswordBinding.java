/*
 * Gives typed access to the e-mail field, reset button and back links of the
 * activity_forgot_password layout. Instances come from the inflate overloads for a new tree or
 * from bind for an existing root view. Each path goes through ViewDataBinding, which creates the
 * concrete subclass and passes the views into the protected constructor. Component-free overloads
 * forward with DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Holds the e-mail field and buttons of activity_forgot_password.
 */
public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResetPassword;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final LinearLayout rlMainForgotPassword;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvBackToLogin;

  /**
   * The five references are fixed once set here. rlMainForgotPassword receives the layout's
   * LinearLayout root rather than a child view. The parameters are in alphabetical order, and
   * subclasses must pass their views in exactly this order.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResetPassword, EditText etEmail, LinearLayout rlMainForgotPassword, TextView tvBack,
      TextView tvBackToLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetPassword = btnResetPassword;
    this.etEmail = etEmail;
    this.rlMainForgotPassword = rlMainForgotPassword;
    this.tvBack = tvBack;
    this.tvBackToLogin = tvBackToLogin;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree becomes a child of root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied against any container, and
    // nothing is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the one-argument overload, but with a caller-chosen component.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the top of an activity_forgot_password tree. The binding returned
    // is cast to this type.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}

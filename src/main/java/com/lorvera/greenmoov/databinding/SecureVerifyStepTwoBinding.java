/*
 * Gives typed access to the secure_verify_step_two layout by inflating it or by wrapping a view
 * that already holds it, and declares no view fields. Overloads without a component look up
 * DataBindingUtil's default component and forward to the deprecated overloads that accept one.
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
 * Binding for secure_verify_step_two (step 2 of the identity check; no screen shows it yet). It
 * exposes the root view only.
 */
public abstract class SecureVerifyStepTwoBinding extends ViewDataBinding {
  /**
   * Only subclasses call this, passing the component, the root view and the observed field count
   * through to the base class.
   */
  protected SecureVerifyStepTwoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SecureVerifyStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecureVerifyStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated tree joins root only when attachToRoot is true, and either way the binding for
    // its top view is returned.
    return ViewDataBinding.<SecureVerifyStepTwoBinding>inflateInternal(inflater, R.layout.secure_verify_step_two, root, attachToRoot, component);
  }

  @NonNull
  public static SecureVerifyStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecureVerifyStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent is given, so no parent layout params apply.
    return ViewDataBinding.<SecureVerifyStepTwoBinding>inflateInternal(inflater, R.layout.secure_verify_step_two, null, false, component);
  }

  @NonNull
  public static SecureVerifyStepTwoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecureVerifyStepTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding for view, so view must come from secure_verify_step_two.
    return (SecureVerifyStepTwoBinding)bind(component, view, R.layout.secure_verify_step_two);
  }
}

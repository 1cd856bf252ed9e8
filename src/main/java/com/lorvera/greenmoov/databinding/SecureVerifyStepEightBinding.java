/*
 * Gives typed entry points that build or attach a binding for the secure_verify_step_eight layout.
 * The overloads without a component argument fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those call ViewDataBinding's inflateInternal or bind with
 * R.layout.secure_verify_step_eight and return the result as this type.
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
 * Binding for secure_verify_step_eight (step 8 of the identity check; no screen shows it yet). It
 * exposes the root view only.
 */
public abstract class SecureVerifyStepEightBinding extends ViewDataBinding {
  /**
   * Forwards the local field count unchanged. SecureVerifyStepEightBindingImpl passes 0 here.
   */
  protected SecureVerifyStepEightBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static SecureVerifyStepEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component; the parent and the attachToRoot flag pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecureVerifyStepEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id passed here decides which layout is inflated and which binding class comes
    // back.
    return ViewDataBinding.<SecureVerifyStepEightBinding>inflateInternal(inflater, R.layout.secure_verify_step_eight, root, attachToRoot, component);
  }

  @NonNull
  public static SecureVerifyStepEightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecureVerifyStepEightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // itself.
    return ViewDataBinding.<SecureVerifyStepEightBinding>inflateInternal(inflater, R.layout.secure_verify_step_eight, null, false, component);
  }

  @NonNull
  public static SecureVerifyStepEightBinding bind(@NonNull View view) {
    // Binds a view that already exists instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecureVerifyStepEightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from secure_verify_step_eight, whose layout id is
    // passed to bind.
    return (SecureVerifyStepEightBinding)bind(component, view, R.layout.secure_verify_step_eight);
  }
}

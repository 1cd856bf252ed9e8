/*
 * Exposes the second sign-up form's views as public final fields. These are password and confirm
 * inputs with their labels, birth date, city and country code labels, a phone input, a terms label
 * and a finish button. Static inflate and bind overloads reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_sign_up_two. DataBindingUtil.getDefaultComponent()
 * is filled in when no component is passed. The protected constructor stores the eleven views the
 * subclass supplies.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Holds the password, birth date, city and phone fields of activity_sign_up_two.
 */
public abstract class ActivitySignUpTwoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinishRegistration;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvConfirmPassword;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvDateOfBirth;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvTermsAndPolicy;

  /**
   * Takes eleven views in alphabetical field order. The subclass's casts must line up with this
   * order, since two TextViews swapped would still compile.
   */
  protected ActivitySignUpTwoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinishRegistration, EditText etConfirmPassword, EditText etPassword,
      EditText etPhoneNumber, TextView tvBack, TextView tvCity, TextView tvConfirmPassword,
      TextView tvCountryCode, TextView tvDateOfBirth, TextView tvPassword,
      TextView tvTermsAndPolicy) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinishRegistration = btnFinishRegistration;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.tvBack = tvBack;
    this.tvCity = tvCity;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvCountryCode = tvCountryCode;
    this.tvDateOfBirth = tvDateOfBirth;
    this.tvPassword = tvPassword;
    this.tvTermsAndPolicy = tvTermsAndPolicy;
  }

  @NonNull
  public static ActivitySignUpTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root, if given, supplies layout params and, with attachToRoot
    // true, receives the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal returns the binding typed by the generic argument, so no cast is needed
    // here, unlike in bind.
    return ViewDataBinding.<ActivitySignUpTwoBinding>inflateInternal(inflater, R.layout.activity_sign_up_two, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller adds the returned root itself.
    return ViewDataBinding.<ActivitySignUpTwoBinding>inflateInternal(inflater, R.layout.activity_sign_up_two, null, false, component);
  }

  @NonNull
  public static ActivitySignUpTwoBinding bind(@NonNull View view) {
    // Same as bind(view, component) with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpTwoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of an activity_sign_up_two layout.
    return (ActivitySignUpTwoBinding)bind(component, view, R.layout.activity_sign_up_two);
  }
}

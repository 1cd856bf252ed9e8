/*
 * Gathers the controls of the confirm_otp_layout phone-check screen: back image, confirm button,
 * OtpTextView code entry, progress bar and resend text. Callers obtain the binding from static
 * inflate or bind methods. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.confirm_otp_layout, and every bind path ends in ViewDataBinding.bind with that id.
 * Overloads without a component supply DataBindingUtil.getDefaultComponent(). The concrete
 * subclass fills the five final fields through the protected constructor, in the order its
 * parameters are declared.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Views of confirm_otp_layout: the code entry, resend, progress and confirm controls of the phone
 * check.
 */
public abstract class ConfirmOtpLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backbutton4;

  @NonNull
  public final Button btnLogin4;

  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final ProgressBar progressOtp;

  @NonNull
  public final TextView resendotpId;

  /**
   * The parameters come in the order back image, button, OTP view, progress bar and resend text.
   * ConfirmOtpLayoutBindingImpl must pass its slots to match that order, and it uses a local field
   * count of 0.
   */
  protected ConfirmOtpLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backbutton4, Button btnLogin4, OtpTextView otpView, ProgressBar progressOtp,
      TextView resendotpId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backbutton4 = backbutton4;
    this.btnLogin4 = btnLogin4;
    this.otpView = otpView;
    this.progressOtp = progressOtp;
    this.resendotpId = resendotpId;
  }

  @NonNull
  public static ConfirmOtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmOtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false lends layout params to the inflated view but does
    // not attach it.
    return ViewDataBinding.<ConfirmOtpLayoutBinding>inflateInternal(inflater, R.layout.confirm_otp_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ConfirmOtpLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmOtpLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout attributes that need a parent are not resolved and the view is
    // left detached.
    return ViewDataBinding.<ConfirmOtpLayoutBinding>inflateInternal(inflater, R.layout.confirm_otp_layout, null, false, component);
  }

  @NonNull
  public static ConfirmOtpLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConfirmOtpLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the lookup build the matching binding for this view; the cast narrows the
    // returned type.
    return (ConfirmOtpLayoutBinding)bind(component, view, R.layout.confirm_otp_layout);
  }
}

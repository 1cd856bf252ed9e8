/*
 * Declares the views of phone_auth_act that callers reach by field, plus the static ways to obtain
 * them. The three inflate paths end in the library's inflateInternal, and the bind path ends in
 * its bind, all with R.layout.phone_auth_act. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass fills the five final fields once in
 * its constructor, from the views its mapBindings call located.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Views of phone_auth_act: the phone number entry of the phone check.
 */
public abstract class PhoneAuthActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backbutton3;

  @NonNull
  public final Button btnLogin3;

  @NonNull
  public final EditText etphoneverify;

  @NonNull
  public final TextView prefixnumber;

  @NonNull
  public final RelativeLayout rlmainlayout;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the concrete
   * subclass passes 0, and each view argument must already be cast to the declared type.
   */
  protected PhoneAuthActBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backbutton3, Button btnLogin3, EditText etphoneverify, TextView prefixnumber,
      RelativeLayout rlmainlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backbutton3 = backbutton3;
    this.btnLogin3 = btnLogin3;
    this.etphoneverify = etphoneverify;
    this.prefixnumber = prefixnumber;
    this.rlmainlayout = rlmainlayout;
  }

  @NonNull
  public static PhoneAuthActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so that callers without one get the same result as the component
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneAuthActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new hierarchy is added to root; with root null the root view's
    // XML layout parameters are not applied by the inflater.
    return ViewDataBinding.<PhoneAuthActBinding>inflateInternal(inflater, R.layout.phone_auth_act, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneAuthActBinding inflate(@NonNull LayoutInflater inflater) {
    // Same layout, inflated without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneAuthActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the returned root is detached and the caller must add it to a
    // parent.
    return ViewDataBinding.<PhoneAuthActBinding>inflateInternal(inflater, R.layout.phone_auth_act, null, false, component);
  }

  @NonNull
  public static PhoneAuthActBinding bind(@NonNull View view) {
    // For a view already inflated elsewhere; the default component is used.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneAuthActBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a phone_auth_act hierarchy.
    return (PhoneAuthActBinding)bind(component, view, R.layout.phone_auth_act);
  }
}

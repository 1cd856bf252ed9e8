/*
 * Abstract binding type for activity_confirmation_booking: final references to bottomWhiteView,
 * the share button, the back icon, the root layout and the back-to-home text, plus static
 * factories. The inflate overloads go to inflateInternal with this layout id, bind goes to
 * ViewDataBinding.bind, and the overloads without a component pass DataBindingUtil's default one.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Holds the id'd views of activity_confirmation_booking (booking request sent).
 */
public abstract class ActivityConfirmationBookingBinding extends ViewDataBinding {
  @NonNull
  public final View bottomWhiteView;

  @NonNull
  public final Button btnShareTrip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llBookingConfirmation;

  @NonNull
  public final TextView tvBackToHome;

  /**
   * The subclass passes the views in this parameter order, which differs from their slot order in
   * the layout.
   */
  protected ActivityConfirmationBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomWhiteView, Button btnShareTrip, ImageView ivBack,
      LinearLayout llBookingConfirmation, TextView tvBackToHome) {
    // The subclass passes a local field count of 0, so no observables are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWhiteView = bottomWhiteView;
    this.btnShareTrip = btnShareTrip;
    this.ivBack = ivBack;
    this.llBookingConfirmation = llBookingConfirmation;
    this.tvBackToHome = tvBackToHome;
  }

  @NonNull
  public static ActivityConfirmationBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; the deprecated overload below does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmationBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityConfirmationBookingBinding>inflateInternal(inflater, R.layout.activity_confirmation_booking, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConfirmationBookingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmationBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view itself.
    return ViewDataBinding.<ActivityConfirmationBookingBinding>inflateInternal(inflater, R.layout.activity_confirmation_booking, null, false, component);
  }

  @NonNull
  public static ActivityConfirmationBookingBinding bind(@NonNull View view) {
    // Same as the two-argument bind, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConfirmationBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be inflated from activity_confirmation_booking, whose id is passed for the
    // lookup.
    return (ActivityConfirmationBookingBinding)bind(component, view, R.layout.activity_confirmation_booking);
  }
}

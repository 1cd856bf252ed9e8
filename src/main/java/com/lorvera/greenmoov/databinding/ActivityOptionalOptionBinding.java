/*
 * Exposes the views of the activity_optional_option layout as final fields and offers static
 * inflate and bind entry points that produce an instance. The one- and three-argument inflate
 * calls and bind(View) fetch DataBindingUtil's default component and forward it to the
 * component-taking overloads. Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_optional_option and cast the result to this type. The protected constructor
 * only stores the views it is handed, so the subclass that calls it decides which view lands in
 * which field.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;

public abstract class ActivityOptionalOptionBinding extends ViewDataBinding {
  public final View bottomWhiteView;

  public final Button btnFollowing;

  public final ImageView ivBack;

  public final RelativeLayout llMainBooking;

  public final LinearLayout lnyrBtn;

  public final RecyclerView rclyrOption;

  public final ScrollView svBooking;

  public final Toolbar toolbarBooking;

  public final TextView tvMessageBookingMessage;

  /**
   * Arguments must arrive in exactly this order, since every slot is positional. Each view is
   * stored once, and the final fields never change afterwards. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityOptionalOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomWhiteView, Button btnFollowing, ImageView ivBack, RelativeLayout llMainBooking,
      LinearLayout lnyrBtn, RecyclerView rclyrOption, ScrollView svBooking,
      Toolbar toolbarBooking, TextView tvMessageBookingMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWhiteView = bottomWhiteView;
    this.btnFollowing = btnFollowing;
    this.ivBack = ivBack;
    this.llMainBooking = llMainBooking;
    this.lnyrBtn = lnyrBtn;
    this.rclyrOption = rclyrOption;
    this.svBooking = svBooking;
    this.toolbarBooking = toolbarBooking;
    this.tvMessageBookingMessage = tvMessageBookingMessage;
  }

  public static ActivityOptionalOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToViewGroup false, LayoutInflater uses viewGroup only for layout parameters, and
   * the caller must add the returned root itself.
   */
  public static ActivityOptionalOptionBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup) {
    return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOptionalOptionBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToViewGroup, Object component) {
    return (ActivityOptionalOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_optional_option, viewGroup, attachToViewGroup, component);
  }

  @Deprecated
  public static ActivityOptionalOptionBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the root is inflated detached and without any parent's
    // layout parameters.
    return (ActivityOptionalOptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_optional_option, null, false, component);
  }

  /**
   * Expects a view already inflated from activity_optional_option.
   */
  public static ActivityOptionalOptionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOptionalOptionBinding bind(View view,
      Object component) {
    return (ActivityOptionalOptionBinding)bind(component, view, R.layout.activity_optional_option);
  }
}

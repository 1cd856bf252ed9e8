/*
 * Exposes the icon and three text views of the row_payment_request_list layout, and creates the
 * binding either by inflating that layout or by wrapping an existing view of it. The plain inflate
 * and bind calls add DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads. Those overloads pass R.layout.row_payment_request_list to ViewDataBinding, so the
 * layout id selects what is built.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Views of row_payment_request_list: one payment request with its amount and reason.
 */
public abstract class RowPaymentRequestListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivReasonOfMsg;

  @NonNull
  public final TextView tvReasonOfMsg;

  @NonNull
  public final TextView tvRequestAmount;

  @NonNull
  public final TextView tvRequestTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
   * passes 0.
   */
  protected RowPaymentRequestListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivReasonOfMsg, TextView tvReasonOfMsg, TextView tvRequestAmount,
      TextView tvRequestTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivReasonOfMsg = ivReasonOfMsg;
    this.tvReasonOfMsg = tvReasonOfMsg;
    this.tvRequestAmount = tvRequestAmount;
    this.tvRequestTitle = tvRequestTitle;
  }

  @NonNull
  public static RowPaymentRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, list, false) builds the row with list's layout parameters but
    // leaves adding it to the caller, as a list adapter needs.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPaymentRequestListBinding>inflateInternal(inflater, R.layout.row_payment_request_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowPaymentRequestListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentRequestListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the call above, with a null parent and attachToRoot false.
    return ViewDataBinding.<RowPaymentRequestListBinding>inflateInternal(inflater, R.layout.row_payment_request_list, null, false, component);
  }

  @NonNull
  public static RowPaymentRequestListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowPaymentRequestListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view comes from row_payment_request_list.
    return (RowPaymentRequestListBinding)bind(component, view, R.layout.row_payment_request_list);
  }
}

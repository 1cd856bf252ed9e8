/*
 * Declares the ten views of row_chat_left as public final fields, with static inflate and bind
 * factories that return them. A row carries both a plain message block, llMessageLeft, and a
 * payment block, llPaymentMessage, each with its own text views; choosing what each shows is left
 * to the caller. Every factory ends in the library's inflateInternal or bind with
 * R.layout.row_chat_left. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of row_chat_left: a received message, or a payment request, with its date, time and
 * avatar.
 */
public abstract class RowChatLeftBinding extends ViewDataBinding {
  /**
   * A CircleImageView from the de.hdodenhof circleimageview library, so the layout depends on that
   * library being present.
   */
  @NonNull
  public final CircleImageView ivLeft;

  @NonNull
  public final LinearLayout llAdminTop;

  @NonNull
  public final LinearLayout llMessageLeft;

  @NonNull
  public final LinearLayout llPaymentMessage;

  @NonNull
  public final TextView tvDateLeft;

  @NonNull
  public final TextView tvMessageLeft;

  @NonNull
  public final TextView tvMessagePrice;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTimeLeft;

  /**
   * Parameters come in field-name order, not layout order; the concrete subclass casts each slot
   * to match and passes 0 for _localFieldCount.
   */
  protected RowChatLeftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivLeft, LinearLayout llAdminTop, LinearLayout llMessageLeft,
      LinearLayout llPaymentMessage, TextView tvDateLeft, TextView tvMessageLeft,
      TextView tvMessagePrice, TextView tvPayNow, TextView tvPrice, TextView tvTimeLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.llAdminTop = llAdminTop;
    this.llMessageLeft = llMessageLeft;
    this.llPaymentMessage = llPaymentMessage;
    this.tvDateLeft = tvDateLeft;
    this.tvMessageLeft = tvMessageLeft;
    this.tvMessagePrice = tvMessagePrice;
    this.tvPayNow = tvPayNow;
    this.tvPrice = tvPrice;
    this.tvTimeLeft = tvTimeLeft;
  }

  @NonNull
  public static RowChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component for the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only provides layout parameters; the
    // row is not added.
    return ViewDataBinding.<RowChatLeftBinding>inflateInternal(inflater, R.layout.row_chat_left, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatLeftBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached and must be attached by the caller.
    return ViewDataBinding.<RowChatLeftBinding>inflateInternal(inflater, R.layout.row_chat_left, null, false, component);
  }

  @NonNull
  public static RowChatLeftBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatLeftBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a row_chat_left hierarchy.
    return (RowChatLeftBinding)bind(component, view, R.layout.row_chat_left);
  }
}

/*
 * Holds typed handles to a notification row's card, message and title views. It creates them by
 * inflating row_notifications or by wrapping an existing view. No bindable variable is declared,
 * so nothing in this class writes into tvTitle or tvMessage. Each overload ends in ViewDataBinding
 * with that layout id, and the default component is used when none is passed.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Views of row_notifications: one notification card with its title and message.
 */
public abstract class RowNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvNotifications;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the three views already found and stores them unchanged.
   */
  protected RowNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvNotifications, TextView tvMessage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvNotifications = cvNotifications;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  /**
   * Inflates with an optional parent; attachToRoot decides whether the row is added to that
   * parent.
   */
  @NonNull
  public static RowNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowNotificationsBinding>inflateInternal(inflater, R.layout.row_notifications, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the card's root gets no layout params from a
   * parent.
   */
  @NonNull
  public static RowNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowNotificationsBinding>inflateInternal(inflater, R.layout.row_notifications, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_notifications, using the default component.
   */
  @NonNull
  public static RowNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the row_notifications layout id to this binding
   * type.
   */
  @NonNull
  @Deprecated
  public static RowNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowNotificationsBinding)bind(component, view, R.layout.row_notifications);
  }
}

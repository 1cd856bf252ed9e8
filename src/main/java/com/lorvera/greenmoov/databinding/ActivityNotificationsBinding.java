/*
 * Declares the notifications screen's view holder: a back icon, a RecyclerView, a
 * SwipeRefreshLayout and an empty-state TextView, each a final field set once by the protected
 * constructor. Callers get an instance from the static inflate or bind methods, which look up
 * activity_notifications through ViewDataBinding; the concrete subclass does the view lookup.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lorvera.greenmoov.R;

/**
 * Holds the refreshable notification list and empty text of activity_notifications.
 */
public abstract class ActivityNotificationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final SwipeRefreshLayout srlNotification;

  @NonNull
  public final TextView tvNoItem;

  /**
   * Views are passed in field-name order, so srlNotification comes third though it is slot 2 in
   * the subclass's array and rvNotifications slot 3.
   */
  protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvNotifications, SwipeRefreshLayout srlNotification,
      TextView tvNoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvNotifications = rvNotifications;
    this.srlNotification = srlNotification;
    this.tvNoItem = tvNoItem;
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, null unless one has been set globally.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; either way the returned binding's
    // getRoot() gives the inflated layout's root.
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
  }

  @NonNull
  public static ActivityNotificationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_notifications view instead of inflating a new one.
    return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
  }
}

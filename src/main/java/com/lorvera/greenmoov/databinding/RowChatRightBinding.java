/*
 * Declares the three text views of row_chat_right as public final fields, set once by the concrete
 * subclass constructor. Static inflate and bind factories return them. Every factory ends in the
 * library's inflateInternal or bind with R.layout.row_chat_right. The factories without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Views of row_chat_right: a sent message with its date and time.
 */
public abstract class RowChatRightBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDateRight;

  @NonNull
  public final TextView tvMessageRight;

  @NonNull
  public final TextView tvTimeRight;

  /**
   * The subclass passes 0 for _localFieldCount and the three TextViews in field-name order.
   */
  protected RowChatRightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDateRight, TextView tvMessageRight, TextView tvTimeRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDateRight = tvDateRight;
    this.tvMessageRight = tvMessageRight;
    this.tvTimeRight = tvTimeRight;
  }

  @NonNull
  public static RowChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent only supplies layout parameters.
    return ViewDataBinding.<RowChatRightBinding>inflateInternal(inflater, R.layout.row_chat_right, root, attachToRoot, component);
  }

  @NonNull
  public static RowChatRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller attaches it.
    return ViewDataBinding.<RowChatRightBinding>inflateInternal(inflater, R.layout.row_chat_right, null, false, component);
  }

  @NonNull
  public static RowChatRightBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowChatRightBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a row_chat_right hierarchy.
    return (RowChatRightBinding)bind(component, view, R.layout.row_chat_right);
  }
}

/*
 * Holds the switch and three text views of the row_option_list layout and offers static factories
 * for the binding. The inflate overloads load the layout through ViewDataBinding.inflateInternal,
 * and the bind overloads wrap a view already inflated from that layout. Each overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and forwards to the deprecated
 * overload that takes one.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Views of row_option_list: one booking option with its switch, title, description and price.
 */
public abstract class RowOptionListBinding extends ViewDataBinding {
  @NonNull
  public final Switch sbIos;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvThirdBox;

  @NonNull
  public final TextView tvTitle;

  /**
   * Fields are final and set once here, so a binding stays tied to the views of the one layout
   * instance it was built from.
   */
  protected RowOptionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Switch sbIos, TextView tvDesc, TextView tvThirdBox, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbIos = sbIos;
    this.tvDesc = tvDesc;
    this.tvThirdBox = tvThirdBox;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static RowOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the row is added to root; otherwise root, if
    // given, only supplies layout parameters.
    return ViewDataBinding.<RowOptionListBinding>inflateInternal(inflater, R.layout.row_option_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowOptionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOptionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the row carries no parent layout parameters until something
    // adds it.
    return ViewDataBinding.<RowOptionListBinding>inflateInternal(inflater, R.layout.row_option_list, null, false, component);
  }

  @NonNull
  public static RowOptionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowOptionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowOptionListBinding)bind(component, view, R.layout.row_option_list);
  }
}

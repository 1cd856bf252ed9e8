/*
 * Declares typed handles for the filter row: a check image, an item image, the root LinearLayout
 * and three TextViews, plus a ModelFilter item property. Instances come from inflating row_filter
 * or from wrapping an existing view. Every overload ends in ViewDataBinding with that layout id,
 * and the default component is used when none is passed. The subclass's setItem stores the model
 * and refreshes the image and texts.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.models.ModelFilter;

/**
 * Views of row_filter plus one bindable ModelFilter (item).
 */
public abstract class RowFilterBinding extends ViewDataBinding {
  /**
   * Mapped by id only; executeBindings never writes it.
   */
  @NonNull
  public final ImageView ivFilterCheck;

  /**
   * Loaded from the item's image string through ImageLoadInView.setSrcUrl during each bind pass.
   */
  @NonNull
  public final ImageView ivFilterImage;

  /**
   * The concrete binding fills this from slot 0, so it is the root view of the row.
   */
  @NonNull
  public final LinearLayout llMainRowFilter;

  @NonNull
  public final TextView tvFilterEmoji;

  @NonNull
  public final TextView tvFilterName;

  @NonNull
  public final TextView tvFilterNameFr;

  /**
   * Returned by getItem and assigned in the subclass's setItem. Bindable allows change
   * notification under the item property id.
   */
  @Bindable
  protected ModelFilter mItem;

  protected RowFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFilterCheck, ImageView ivFilterImage, LinearLayout llMainRowFilter,
      TextView tvFilterEmoji, TextView tvFilterName, TextView tvFilterNameFr) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFilterCheck = ivFilterCheck;
    this.ivFilterImage = ivFilterImage;
    this.llMainRowFilter = llMainRowFilter;
    this.tvFilterEmoji = tvFilterEmoji;
    this.tvFilterName = tvFilterName;
    this.tvFilterNameFr = tvFilterNameFr;
  }

  public abstract void setItem(@Nullable ModelFilter item);

  @Nullable
  public ModelFilter getItem() {
    return mItem;
  }

  /**
   * Inflates with an optional parent; attachToRoot decides whether the row is added to it.
   */
  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowFilterBinding>inflateInternal(inflater, R.layout.row_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the root receives no layout params from a
   * parent.
   */
  @NonNull
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowFilterBinding>inflateInternal(inflater, R.layout.row_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from row_filter, using the default component.
   */
  @NonNull
  public static RowFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (RowFilterBinding)bind(component, view, R.layout.row_filter);
  }
}

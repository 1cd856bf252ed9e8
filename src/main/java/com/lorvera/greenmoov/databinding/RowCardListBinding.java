/*
 * Declares the five views of row_card_list as final public fields, set once by the concrete
 * subclass constructor. Static inflate and bind factories return them. Every factory ends in the
 * library's inflateInternal or bind with R.layout.row_card_list, and the ones without a component
 * argument pass DataBindingUtil.getDefaultComponent(). A row adapter or other caller can inflate
 * one binding per row and then set the card views through the fields.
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
 * Views of row_card_list: one saved card with its brand, name, number, default mark and menu.
 */
public abstract class RowCardListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvDefault;

  /**
   * Parameters come in field-name order; the concrete subclass casts each array slot to match it
   * and passes 0 for _localFieldCount.
   */
  protected RowCardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCard, ImageView ivMore, TextView tvCardName, TextView tvCardNumber,
      TextView tvDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCard = ivCard;
    this.ivMore = ivMore;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvDefault = tvDefault;
  }

  @NonNull
  public static RowCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false and a non-null root, the parent is used only for layout parameters
    // and the row is not added to it.
    return ViewDataBinding.<RowCardListBinding>inflateInternal(inflater, R.layout.row_card_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowCardListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned row is detached; the caller adds it to a parent.
    return ViewDataBinding.<RowCardListBinding>inflateInternal(inflater, R.layout.row_card_list, null, false, component);
  }

  @NonNull
  public static RowCardListBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowCardListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a row_card_list hierarchy.
    return (RowCardListBinding)bind(component, view, R.layout.row_card_list);
  }
}

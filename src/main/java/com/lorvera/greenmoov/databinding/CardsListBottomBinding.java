/*
 * Holds the two option rows of cards_list_bottom, tvSetDefault and tvDeleteCard, as public views.
 * The static inflate and bind overloads resolve to inflateInternal or bind for
 * R.layout.cards_list_bottom, and the non-deprecated ones pass DataBindingUtil's default
 * component.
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
 * Views of cards_list_bottom: the set-default and delete rows of the card options sheet.
 */
public abstract class CardsListBottomBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDeleteCard;

  @NonNull
  public final TextView tvSetDefault;

  /**
   * Delete comes before set-default in this parameter list, and the concrete constructor passes
   * slot 2 and then slot 1 to match; reordering one side alone would swap the two rows.
   */
  protected CardsListBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDeleteCard, TextView tvSetDefault) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDeleteCard = tvDeleteCard;
    this.tvSetDefault = tvSetDefault;
  }

  @NonNull
  public static CardsListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardsListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<CardsListBottomBinding>inflateInternal(inflater, R.layout.cards_list_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static CardsListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardsListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root for the caller to place.
    return ViewDataBinding.<CardsListBottomBinding>inflateInternal(inflater, R.layout.cards_list_bottom, null, false, component);
  }

  @NonNull
  public static CardsListBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CardsListBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a cards_list_bottom inflation.
    return (CardsListBottomBinding)bind(component, view, R.layout.cards_list_bottom);
  }
}

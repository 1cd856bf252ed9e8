/*
 * Exposes the search screen's views as public final fields and offers static ways to get a binding
 * for the activity_search layout. The inflate overloads all end in ViewDataBinding.inflateInternal
 * with R.layout.activity_search, and bind ends in ViewDataBinding.bind with the same layout id.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies the views through the protected constructor.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;

/**
 * Holds the search field, result list and filter button of activity_search.
 */
public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilterDot;

  @NonNull
  public final RelativeLayout llFilter;

  @NonNull
  public final RelativeLayout rlNoItem;

  @NonNull
  public final RecyclerView rvSearch;

  @NonNull
  public final TextView tvNoItem;

  /**
   * Takes the views already found in the layout; _localFieldCount is how many observable fields
   * the subclass watches.
   */
  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etSearch, ImageView ivBack, ImageView ivFilterDot, RelativeLayout llFilter,
      RelativeLayout rlNoItem, RecyclerView rvSearch, TextView tvNoItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivFilterDot = ivFilterDot;
    this.llFilter = llFilter;
    this.rlNoItem = rlNoItem;
    this.rvSearch = rvSearch;
    this.tvNoItem = tvNoItem;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Returns the binding whose root is inflated against root. With attachToRoot false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached and the caller must add it,
    // for example with setContentView.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_search layout so that the lookup by layout id yields
    // this type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}

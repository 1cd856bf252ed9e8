/*
 * Gives typed access to the toolbar icons, list and bottom spacer of the activity_faq layout.
 * Instances come from the inflate overloads or from bind on an existing root view. Every path ends
 * in ViewDataBinding, which picks the concrete class and passes the located views into the
 * protected constructor. Overloads without a component supply the default one from
 * DataBindingUtil.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;

/**
 * Holds the FAQ list and toolbar views of activity_faq.
 */
public abstract class ActivityFaqBinding extends ViewDataBinding {
  @NonNull
  public final View bottomWhiteView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout rlMainFaq;

  @NonNull
  public final RecyclerView rvFaq;

  /**
   * Each view reference is set once and never reassigned. rvFaq is a RecyclerView, so it still
   * needs a layout manager and an adapter from the caller before it shows rows.
   */
  protected ActivityFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomWhiteView, ImageView ivBack, ImageView ivMore, LinearLayout rlMainFaq,
      RecyclerView rvFaq) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWhiteView = bottomWhiteView;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.rlMainFaq = rlMainFaq;
    this.rvFaq = rvFaq;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is false, root is used only to compute layout parameters and the tree stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching. The caller must add the result to a window
    // or container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaqBinding>inflateInternal(inflater, R.layout.activity_faq, null, false, component);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaqBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that was already inflated from activity_faq and casts the binding to this type.
    return (ActivityFaqBinding)bind(component, view, R.layout.activity_faq);
  }
}

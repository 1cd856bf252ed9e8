/*
 * Gathers eight views of the activity_problem_listing layout, among them a problem RecyclerView
 * and two descriptive TextViews, into final fields. It provides static inflate and bind helpers.
 * Methods without a component fetch DataBindingUtil's default and call the overloads that accept
 * one. Those overloads pass R.layout.activity_problem_listing to ViewDataBinding.inflateInternal
 * or bind and cast the result to this class.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;

public abstract class ActivityProblemListingBinding extends ViewDataBinding {
  public final View bottomWhiteView;

  public final ImageView ivBack;

  public final ImageView ivProblemAlert;

  public final LinearLayout llProblemListing;

  public final LinearLayout llToolbar;

  public final RecyclerView rvProblems;

  public final TextView tvNatureOfProblem;

  public final TextView tvProblemDescription;

  /**
   * The views are taken positionally, so the subclass must pass them in this exact order. Both
   * ImageViews and both TextViews can be swapped without a compile error.
   */
  protected ActivityProblemListingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bottomWhiteView, ImageView ivBack, ImageView ivProblemAlert,
      LinearLayout llProblemListing, LinearLayout llToolbar, RecyclerView rvProblems,
      TextView tvNatureOfProblem, TextView tvProblemDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWhiteView = bottomWhiteView;
    this.ivBack = ivBack;
    this.ivProblemAlert = ivProblemAlert;
    this.llProblemListing = llProblemListing;
    this.llToolbar = llToolbar;
    this.rvProblems = rvProblems;
    this.tvNatureOfProblem = tvNatureOfProblem;
    this.tvProblemDescription = tvProblemDescription;
  }

  public static ActivityProblemListingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * viewGroup provides layout parameters. attachToViewGroup decides whether the root is also added
   * to it.
   */
  public static ActivityProblemListingBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToViewGroup) {
    return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProblemListingBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToViewGroup,
      Object component) {
    return (ActivityProblemListingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_problem_listing, viewGroup, attachToViewGroup, component);
  }

  @Deprecated
  public static ActivityProblemListingBinding inflate(LayoutInflater inflater,
      Object component) {
    // The root is inflated with no parent and left unattached.
    return (ActivityProblemListingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_problem_listing, null, false, component);
  }

  /**
   * The view must come from activity_problem_listing, since the result is cast to this class.
   */
  public static ActivityProblemListingBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProblemListingBinding bind(View view,
      Object component) {
    return (ActivityProblemListingBinding)bind(component, view, R.layout.activity_problem_listing);
  }
}

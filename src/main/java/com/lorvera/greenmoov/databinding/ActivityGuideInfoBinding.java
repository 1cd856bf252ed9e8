/*
 * Gives typed handles to the views of the product info screen and carries one bindable model,
 * mItem. Callers get an instance through inflate or bind, which resolve
 * R.layout.activity_guide_info through ViewDataBinding and the default DataBindingUtil component.
 * They then push data with setItem, which a subclass implements. That subclass's executeBindings
 * reads mItem to fill its own text views. getItem returns whatever setItem last stored, so the
 * model is shared state between the caller and the binding's rebind pass.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.models.ResponseProductDetailsModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds the views of activity_guide_info (product header, tabs, reservation bar) and the bindable
 * product details.
 */
public abstract class ActivityGuideInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final LinearLayout btnRequestReservation;

  @NonNull
  public final CoordinatorLayout clMainGuideInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivRequestReservation;

  @NonNull
  public final LinearLayout llBottomLayout;

  @NonNull
  public final LinearLayout llNameToolbar;

  @NonNull
  public final RelativeLayout rlMainGuideInfo;

  @NonNull
  public final ShimmerFrameLayout sflGuideInfo;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvRequestReservation;

  @NonNull
  public final TextView txtTerms1;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Set only through setItem and read by the subclass's executeBindings, so it is null until
   * setItem is first called.
   */
  @Bindable
  protected ResponseProductDetailsModel mItem;

  protected ActivityGuideInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, LinearLayout btnRequestReservation,
      CoordinatorLayout clMainGuideInfo, ImageView ivBack, ImageView ivLike, ImageView ivMore,
      ImageView ivRequestReservation, LinearLayout llBottomLayout, LinearLayout llNameToolbar,
      RelativeLayout rlMainGuideInfo, ShimmerFrameLayout sflGuideInfo, TabLayout tabLayout,
      Toolbar toolbar, TextView tvRequestReservation, TextView txtTerms1, ViewPager viewpager) {
    // The subclass passes 0 local fields, because the model is observed only through setItem and
    // not through observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnRequestReservation = btnRequestReservation;
    this.clMainGuideInfo = clMainGuideInfo;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.ivMore = ivMore;
    this.ivRequestReservation = ivRequestReservation;
    this.llBottomLayout = llBottomLayout;
    this.llNameToolbar = llNameToolbar;
    this.rlMainGuideInfo = rlMainGuideInfo;
    this.sflGuideInfo = sflGuideInfo;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvRequestReservation = tvRequestReservation;
    this.txtTerms1 = txtTerms1;
    this.viewpager = viewpager;
  }

  /**
   * The implementation shown stores item, sets dirty bit 0x1, notifies property 1 and requests a
   * rebind, and a null item leaves the bound texts null.
   */
  public abstract void setItem(@Nullable ResponseProductDetailsModel item);

  @Nullable
  public ResponseProductDetailsModel getItem() {
    // Returns the last value passed to setItem, or null before any call, and does not trigger a
    // rebind.
    return mItem;
  }

  @NonNull
  public static ActivityGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and root may be null.
    return ViewDataBinding.<ActivityGuideInfoBinding>inflateInternal(inflater, R.layout.activity_guide_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<ActivityGuideInfoBinding>inflateInternal(inflater, R.layout.activity_guide_info, null, false, component);
  }

  @NonNull
  public static ActivityGuideInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_guide_info.
    return (ActivityGuideInfoBinding)bind(component, view, R.layout.activity_guide_info);
  }
}

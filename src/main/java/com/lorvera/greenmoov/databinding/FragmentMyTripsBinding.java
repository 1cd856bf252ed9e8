/*
 * Holds typed references to the seven identified views of the fragment_my_trips layout and offers
 * static factories that either inflate that layout or wrap a view tree that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.fragment_my_trips,
 * and every bind overload ends in ViewDataBinding.bind with the same id, so the library chooses
 * the concrete subclass that fills the fields. The fields are final and are set once in the
 * constructor, so a caller can read them as soon as a factory returns.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.lorvera.greenmoov.R;

/**
 * Views of fragment_my_trips: the upcoming/history tabs, the booking list, its refresh and its
 * placeholder.
 */
public abstract class FragmentMyTripsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbHistory;

  @NonNull
  public final RadioButton rbUpcoming;

  @NonNull
  public final RadioGroup rgTab;

  @NonNull
  public final RecyclerView rvBookingList;

  @NonNull
  public final ShimmerFrameLayout sflMyTrips;

  @NonNull
  public final SwipeRefreshLayout srlMyTrips;

  @NonNull
  public final TextView tvNoItem;

  /**
   * The views arrive in alphabetical order of their names, not in layout order. The subclass picks
   * each one from its mapped array by slot number, so adding or renaming a view means changing
   * this parameter list and that slot mapping together.
   */
  protected FragmentMyTripsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbHistory, RadioButton rbUpcoming, RadioGroup rgTab, RecyclerView rvBookingList,
      ShimmerFrameLayout sflMyTrips, SwipeRefreshLayout srlMyTrips, TextView tvNoItem) {
    // The local field count tells the base class how many observable fields it may have to watch;
    // the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rbHistory = rbHistory;
    this.rbUpcoming = rbUpcoming;
    this.rgTab = rgTab;
    this.rvBookingList = rvBookingList;
    this.sflMyTrips = sflMyTrips;
    this.srlMyTrips = srlMyTrips;
    this.tvNoItem = tvNoItem;
  }

  /**
   * Uses the default binding component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters for the layout's top view.
   */
  @NonNull
  public static FragmentMyTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTripsBinding>inflateInternal(inflater, R.layout.fragment_my_trips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyTripsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout_ attributes on the top view are not resolved against
    // any container until the caller attaches the returned root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTripsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyTripsBinding>inflateInternal(inflater, R.layout.fragment_my_trips, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_my_trips instead of inflating a new tree.
   */
  @NonNull
  public static FragmentMyTripsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyTripsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which concrete binding to build, here a subclass of this
    // class, which is why the cast holds.
    return (FragmentMyTripsBinding)bind(component, view, R.layout.fragment_my_trips);
  }
}

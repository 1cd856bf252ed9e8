/*
 * Holds the home screen's map, listing RecyclerView, search field, filter views and notification
 * views as final fields, with no bindable variables. A subclass supplies the views through the
 * constructor. Callers get an instance from an inflate overload, each of which ends in
 * inflateInternal with the home layout, or from bind on a view already inflated from that layout.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.MapView;
import com.lorvera.greenmoov.R;

/**
 * Views of fragment_home: the map, the listing carousel and the search, filter and notification
 * controls.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardGuideInfo;

  @NonNull
  public final ImageView ivFilterDot;

  @NonNull
  public final ImageView ivNotificationBell;

  @NonNull
  public final LinearLayout llFilter;

  /**
   * A MapView needs its host to forward lifecycle calls such as onCreate and onResume; this class
   * forwards none.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final RelativeLayout rlNotificationBell;

  @NonNull
  public final RecyclerView rvHome;

  @NonNull
  public final TextView tvNotificationBadge;

  @NonNull
  public final TextView tvSearchHome;

  /**
   * Stores each view exactly as given; the subclass chooses which mapped slot goes into which
   * field.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardGuideInfo, ImageView ivFilterDot, ImageView ivNotificationBell,
      LinearLayout llFilter, MapView mapView, RelativeLayout rlNotificationBell,
      RecyclerView rvHome, TextView tvNotificationBadge, TextView tvSearchHome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardGuideInfo = cardGuideInfo;
    this.ivFilterDot = ivFilterDot;
    this.ivNotificationBell = ivNotificationBell;
    this.llFilter = llFilter;
    this.mapView = mapView;
    this.rlNotificationBell = rlNotificationBell;
    this.rvHome = rvHome;
    this.tvNotificationBadge = tvNotificationBadge;
    this.tvSearchHome = tvSearchHome;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach flag straight through to the inflater.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attach is false, so the view comes back detached.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding already associated with the view, or creates one for the home layout.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}

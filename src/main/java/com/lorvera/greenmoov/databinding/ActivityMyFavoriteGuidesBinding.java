/*
 * Declares the favourite-guides screen's view holder, exposing the back icon, the RecyclerView and
 * the empty-list text as final fields set once by the protected constructor. The static inflate
 * and bind methods resolve activity_my_favorite_guides through ViewDataBinding, the non-deprecated
 * ones supplying the default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;

/**
 * Holds the favourites list and empty text of activity_my_favorite_guides.
 */
public abstract class ActivityMyFavoriteGuidesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvFavGuides;

  @NonNull
  public final TextView tvNoFavGuides;

  /**
   * Views arrive in field-name order; the subclass takes them from slots 1, 2 and 3 of its
   * bindings array.
   */
  protected ActivityMyFavoriteGuidesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, RecyclerView rvFavGuides, TextView tvNoFavGuides) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.rvFavGuides = rvFavGuides;
    this.tvNoFavGuides = tvNoFavGuides;
  }

  @NonNull
  public static ActivityMyFavoriteGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFavoriteGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyFavoriteGuidesBinding>inflateInternal(inflater, R.layout.activity_my_favorite_guides, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyFavoriteGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFavoriteGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityMyFavoriteGuidesBinding>inflateInternal(inflater, R.layout.activity_my_favorite_guides, null, false, component);
  }

  @NonNull
  public static ActivityMyFavoriteGuidesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyFavoriteGuidesBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to views that already exist rather than inflating new ones.
    return (ActivityMyFavoriteGuidesBinding)bind(component, view, R.layout.activity_my_favorite_guides);
  }
}

/*
 * Declares the views and the bindable UserBean for the row_my_search_product layout, plus static
 * factories to inflate that layout or attach to an existing view of it. Unlike the favourite rows,
 * the layout's root RelativeLayout has no public field here, so only the ten listed views are
 * reachable from callers. Each view field is final and set once by the constructor. setItem is
 * abstract and left to the subclass, while getItem returns the stored bean, which may be null.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.models.ResponseProdeuctlistingData;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowMySearchProductBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cvMainFavGuide;

  @NonNull
  public final CardView cvMainFavGuide2;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final ImageView lightid;

  @NonNull
  public final ImageView madelid;

  @NonNull
  public final ImageView scatterid;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  @Bindable
  protected ResponseProdeuctlistingData.UserBean mItem;

  /**
   * The view arguments are stored in the same order they are passed. A subclass that reorders its
   * casts would put views in the wrong fields.
   */
  protected RowMySearchProductBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout cvMainFavGuide, CardView cvMainFavGuide2, ImageView ivCover,
      CircleImageView ivUser, ImageView lightid, ImageView madelid, ImageView scatterid,
      TextView tvAbout, TextView tvFirstName, TextView tvLastName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMainFavGuide = cvMainFavGuide;
    this.cvMainFavGuide2 = cvMainFavGuide2;
    this.ivCover = ivCover;
    this.ivUser = ivUser;
    this.lightid = lightid;
    this.madelid = madelid;
    this.scatterid = scatterid;
    this.tvAbout = tvAbout;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
  }

  public abstract void setItem(@Nullable ResponseProdeuctlistingData.UserBean item);

  @Nullable
  public ResponseProdeuctlistingData.UserBean getItem() {
    return mItem;
  }

  @NonNull
  public static RowMySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload delegates with the default component from DataBindingUtil, which is null until
    // one is set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here and inflate R.layout.row_my_search_product. attachToRoot
    // decides whether the new row is added to root or only takes its layout parameters.
    return ViewDataBinding.<RowMySearchProductBinding>inflateInternal(inflater, R.layout.row_my_search_product, root, attachToRoot, component);
  }

  @NonNull
  public static RowMySearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMySearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the row is created detached.
    return ViewDataBinding.<RowMySearchProductBinding>inflateInternal(inflater, R.layout.row_my_search_product, null, false, component);
  }

  public static RowMySearchProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMySearchProductBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on a view inflated from row_my_search_product. Otherwise the base bind
    // resolves a different binding type and the cast fails.
    return (RowMySearchProductBinding)bind(component, view, R.layout.row_my_search_product);
  }
}

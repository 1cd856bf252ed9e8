/*
 * Declares the binding for the row_my_favorite_product_last layout. It has the same eleven view
 * fields, constructor order and ResponseProdeuctlistingData.UserBean item as the favorite-product
 * binding, but points at its own layout resource. The constructor only stores the views it
 * receives, and the concrete subclass that implements setItem decides which layout view fills each
 * parameter. The inflate and bind overloads without a component argument forward DataBindingUtil's
 * default component to the deprecated ones, which inflate or attach row_my_favorite_product_last.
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

public abstract class RowMyFavoriteProductLastBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cvMainFavGuide;

  @NonNull
  public final CardView cvMainFavGuide2;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as a CircleImageView from the de.hdodenhof library rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final ImageView lightid;

  @NonNull
  public final ImageView madelid;

  @NonNull
  public final RelativeLayout relativeparam;

  @NonNull
  public final ImageView scatterid;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvFirstName;

  @NonNull
  public final TextView tvLastName;

  /**
   * Null until setItem stores a value. getItem returns it unchanged.
   */
  @Bindable
  protected ResponseProdeuctlistingData.UserBean mItem;

  protected RowMyFavoriteProductLastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout cvMainFavGuide, CardView cvMainFavGuide2,
      ImageView ivCover, CircleImageView ivUser, ImageView lightid, ImageView madelid,
      RelativeLayout relativeparam, ImageView scatterid, TextView tvAbout, TextView tvFirstName,
      TextView tvLastName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMainFavGuide = cvMainFavGuide;
    this.cvMainFavGuide2 = cvMainFavGuide2;
    this.ivCover = ivCover;
    this.ivUser = ivUser;
    this.lightid = lightid;
    this.madelid = madelid;
    this.relativeparam = relativeparam;
    this.scatterid = scatterid;
    this.tvAbout = tvAbout;
    this.tvFirstName = tvFirstName;
    this.tvLastName = tvLastName;
  }

  /**
   * getItem reads only mItem, so an implementation that does not store the argument leaves getItem
   * returning null or the earlier value.
   */
  public abstract void setItem(@Nullable ResponseProdeuctlistingData.UserBean item);

  @Nullable
  public ResponseProdeuctlistingData.UserBean getItem() {
    return mItem;
  }

  @NonNull
  public static RowMyFavoriteProductLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyFavoriteProductLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The row is added to root only when attachToRoot is true; otherwise root at
    // most supplies layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_my_favorite_product_last, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyFavoriteProductLastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyFavoriteProductLastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_my_favorite_product_last, null, false, component);
  }

  @NonNull
  public static RowMyFavoriteProductLastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyFavoriteProductLastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a row_my_favorite_product_last layout, because the returned binding
    // is cast to this type.
    return (RowMyFavoriteProductLastBinding)bind(component, view, R.layout.row_my_favorite_product_last);
  }
}

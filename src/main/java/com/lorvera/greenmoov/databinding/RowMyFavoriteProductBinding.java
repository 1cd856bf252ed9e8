/*
 * Declares the binding for the row_my_favorite_product layout: it exposes eleven views as final
 * fields and holds a ResponseProdeuctlistingData.UserBean item. It has the favorite-guides
 * binding's view fields plus relativeparam, and binds a UserBean rather than a ModelUserInfo. The
 * constructor stores the views in its parameter order, and the subclass decides which layout view
 * fills each one. The inflate and bind overloads without a component argument forward
 * DataBindingUtil's default component to deprecated overloads that inflate or attach
 * row_my_favorite_product.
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

public abstract class RowMyFavoriteProductBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cvMainFavGuide;

  @NonNull
  public final CardView cvMainFavGuide2;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as a CircleImageView from the de.hdodenhof library, not a plain ImageView.
   */
  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final ImageView lightid;

  @NonNull
  public final ImageView madelid;

  /**
   * The subclass fills this with the row's root view from slot 0, so it is the same view the
   * binding treats as its root.
   */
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
   * Null until setItem stores a value. The getter below returns it unchanged.
   */
  @Bindable
  protected ResponseProdeuctlistingData.UserBean mItem;

  protected RowMyFavoriteProductBinding(Object _bindingComponent, View _root,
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

  public abstract void setItem(@Nullable ResponseProdeuctlistingData.UserBean item);

  @Nullable
  public ResponseProdeuctlistingData.UserBean getItem() {
    return mItem;
  }

  @NonNull
  public static RowMyFavoriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyFavoriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The row is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_my_favorite_product, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyFavoriteProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyFavoriteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the row comes back unattached, with no parent-derived
    // layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_my_favorite_product, null, false, component);
  }

  @NonNull
  public static RowMyFavoriteProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyFavoriteProductBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_my_favorite_product layout, because the result is cast to
    // this type.
    return (RowMyFavoriteProductBinding)bind(component, view, R.layout.row_my_favorite_product);
  }
}

/*
 * Declares the view references and the one bindable UserBean for the
 * row_my_favorite_product_single layout. It also provides static factories that either inflate
 * that layout or attach to a view already inflated from it. Every view field is final and filled
 * once by the constructor, so a subclass must pass the views in the exact parameter order. setItem
 * is abstract. The subclass stores the bean in mItem and schedules the refresh, while getItem
 * returns whatever was stored, null included.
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

public abstract class RowMyFavoriteProductSingleBinding extends ViewDataBinding {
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
  public final RelativeLayout relativeparam;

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
   * _localFieldCount tells the base class how many observable fields it must track. The ten view
   * arguments land in the final fields in the same order they are listed.
   */
  protected RowMyFavoriteProductSingleBinding(Object _bindingComponent, View _root,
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
  public static RowMyFavoriteProductSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This overload fills in the default binding component held by DataBindingUtil. That component
    // is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyFavoriteProductSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated row is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<RowMyFavoriteProductSingleBinding>inflateInternal(inflater, R.layout.row_my_favorite_product_single, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyFavoriteProductSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyFavoriteProductSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the row is inflated detached and without any parent's layout
    // parameters.
    return ViewDataBinding.<RowMyFavoriteProductSingleBinding>inflateInternal(inflater, R.layout.row_my_favorite_product_single, null, false, component);
  }

  public static RowMyFavoriteProductSingleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMyFavoriteProductSingleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from row_my_favorite_product_single. The
    // base bind chooses the binding class from that layout id.
    return (RowMyFavoriteProductSingleBinding)bind(component, view, R.layout.row_my_favorite_product_single);
  }
}

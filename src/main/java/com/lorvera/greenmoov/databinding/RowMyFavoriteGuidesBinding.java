/*
 * Declares the binding for the row_my_favorite_guides layout: it exposes ten of the layout's views
 * as final fields and holds the ModelUserInfo item shown in the row. The constructor only stores
 * the views it is given, in its parameter order, and the subclass decides which layout view fills
 * each parameter. The inflate and bind overloads without a component argument forward
 * DataBindingUtil's default component to the deprecated ones, which inflate or attach
 * row_my_favorite_guides. setItem is abstract, so the subclass owns the write to mItem and any
 * refresh that follows it.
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
import com.lorvera.greenmoov.models.ModelUserInfo;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowMyFavoriteGuidesBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout cvMainFavGuide;

  @NonNull
  public final CardView cvMainFavGuide2;

  @NonNull
  public final ImageView ivCover;

  /**
   * Typed as a CircleImageView from the de.hdodenhof library rather than a plain ImageView, so
   * callers get that class's API.
   */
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

  /**
   * Null until setItem stores an item. getItem returns this field unchanged.
   */
  @Bindable
  protected ModelUserInfo mItem;

  protected RowMyFavoriteGuidesBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  public abstract void setItem(@Nullable ModelUserInfo item);

  @Nullable
  public ModelUserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static RowMyFavoriteGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyFavoriteGuidesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the row is returned unattached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_my_favorite_guides, root, attachToRoot, component);
  }

  @NonNull
  public static RowMyFavoriteGuidesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyFavoriteGuidesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_my_favorite_guides, null, false, component);
  }

  @NonNull
  public static RowMyFavoriteGuidesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMyFavoriteGuidesBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_my_favorite_guides layout, because the returned binding is
    // cast to this type.
    return (RowMyFavoriteGuidesBinding)bind(component, view, R.layout.row_my_favorite_guides);
  }
}

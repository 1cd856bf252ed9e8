/*
 * Declares the binding for the row_gallery layout: it holds the layout's single image view and the
 * ModelUserImage item shown in that row. The inflate and bind overloads that take no component
 * argument pass DataBindingUtil's default component to their deprecated counterparts, which do the
 * actual inflating or attaching. Writing the item is left to the subclass's setItem, and getItem
 * reads back mItem.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.models.ModelUserImage;

public abstract class RowGalleryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGalleryImage;

  /**
   * Null until a setItem call stores an item, so getItem returns null before then.
   */
  @Bindable
  protected ModelUserImage mItem;

  protected RowGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGalleryImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGalleryImage = ivGalleryImage;
  }

  public abstract void setItem(@Nullable ModelUserImage item);

  @Nullable
  public ModelUserImage getItem() {
    return mItem;
  }

  @NonNull
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. The inflated row is added to root only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the row is returned unattached and takes no layout
    // parameters from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_gallery, null, false, component);
  }

  @NonNull
  public static RowGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a row_gallery layout, because the returned binding is cast to this
    // type.
    return (RowGalleryBinding)bind(component, view, R.layout.row_gallery);
  }
}

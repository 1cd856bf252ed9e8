/*
 * Holds the four views of the row_product_state_image layout: a ConstraintLayout, two ImageViews
 * and a LinearLayout. Static inflate overloads create the binding from that layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap a view already inflated from it. Each
 * overload without a component argument supplies DataBindingUtil.getDefaultComponent() and
 * forwards to the deprecated overload that takes it.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Views of row_product_state_image: one state photo of a product, or the cell that adds one.
 */
public abstract class RowProductStateImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clProductImage;

  @NonNull
  public final ImageView ivDeleteProductImage;

  @NonNull
  public final ImageView ivProductImage;

  @NonNull
  public final LinearLayout llAddProductImage;

  /**
   * Each field is final and set once, so the binding keeps pointing at the views of the single row
   * it was made for.
   */
  protected RowProductStateImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clProductImage, ImageView ivDeleteProductImage, ImageView ivProductImage,
      LinearLayout llAddProductImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clProductImage = clProductImage;
    this.ivDeleteProductImage = ivDeleteProductImage;
    this.ivProductImage = ivProductImage;
    this.llAddProductImage = llAddProductImage;
  }

  @NonNull
  public static RowProductStateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Example: inflate(inflater, grid, false) gives the row grid's layout parameters but leaves
    // adding it to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductStateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id R.layout.row_product_state_image picks what is inflated.
    return ViewDataBinding.<RowProductStateImageBinding>inflateInternal(inflater, R.layout.row_product_state_image, root, attachToRoot, component);
  }

  @NonNull
  public static RowProductStateImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductStateImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false.
    return ViewDataBinding.<RowProductStateImageBinding>inflateInternal(inflater, R.layout.row_product_state_image, null, false, component);
  }

  @NonNull
  public static RowProductStateImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowProductStateImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base bind result using the row_product_state_image layout id; the view should come
    // from that layout.
    return (RowProductStateImageBinding)bind(component, view, R.layout.row_product_state_image);
  }
}

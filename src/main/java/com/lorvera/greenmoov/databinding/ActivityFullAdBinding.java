/*
 * Gives typed access to the two images of the activity_full_ad layout: the advertisement and its
 * close button. The inflate overloads create a new tree, and bind wraps one that already exists.
 * Both reach ViewDataBinding, which picks the concrete subclass and fills the two final fields
 * through the protected constructor. Overloads without a component pass the default one from
 * DataBindingUtil.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Holds the full-screen advertisement image and close button of activity_full_ad.
 */
public abstract class ActivityFullAdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFullAdvertisement;

  /**
   * Both image references are set once here and kept for the life of the binding. The parameters
   * are in alphabetical order, so ivClose comes before ivFullAdvertisement.
   */
  protected ActivityFullAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose, ImageView ivFullAdvertisement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.ivFullAdvertisement = ivFullAdvertisement;
  }

  @NonNull
  public static ActivityFullAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false leaves the tree detached and uses root only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFullAdBinding>inflateInternal(inflater, R.layout.activity_full_ad, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach. The caller is responsible for placing the returned
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the one-argument overload, with an explicit component.
    return ViewDataBinding.<ActivityFullAdBinding>inflateInternal(inflater, R.layout.activity_full_ad, null, false, component);
  }

  @NonNull
  public static ActivityFullAdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullAdBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_full_ad, casting the binding to this type.
    return (ActivityFullAdBinding)bind(component, view, R.layout.activity_full_ad);
  }
}

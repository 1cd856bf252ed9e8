/*
 * Declares typed view handles for activity_fullscreen_image and the static entry points that yield
 * a binding for it. Each inflate overload without a component passes DataBindingUtil's default
 * component on to the overload that takes one. That overload hands
 * R.layout.activity_fullscreen_image to ViewDataBinding.inflateInternal. bind does the same for a
 * view that is already inflated. A subclass fills the two final fields through the protected
 * constructor.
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
 * Holds the image and close button of activity_fullscreen_image.
 */
public abstract class ActivityFullscreenImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView imageView1;

  protected ActivityFullscreenImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView close, ImageView imageView1) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the subclass
    // shown here passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.imageView1 = imageView1;
  }

  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it, and root may be null.
    return ViewDataBinding.<ActivityFullscreenImageBinding>inflateInternal(inflater, R.layout.activity_fullscreen_image, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullscreenImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view, so the caller must add
    // binding.getRoot() to a hierarchy or set it as content.
    return ViewDataBinding.<ActivityFullscreenImageBinding>inflateInternal(inflater, R.layout.activity_fullscreen_image, null, false, component);
  }

  @NonNull
  public static ActivityFullscreenImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFullscreenImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Maps an existing view against activity_fullscreen_image, and the cast assumes the view was
    // inflated from that layout.
    return (ActivityFullscreenImageBinding)bind(component, view, R.layout.activity_fullscreen_image);
  }
}

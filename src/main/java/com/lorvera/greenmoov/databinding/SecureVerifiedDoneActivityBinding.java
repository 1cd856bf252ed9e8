/*
 * Keeps typed references to the button, circular user image, spacer view and two text views of the
 * secure verified done screen layout, with static factories that inflate that layout or attach to
 * a view that already holds it. No variable is declared, so the views are set up directly by the
 * code holding the binding. Each non-deprecated factory passes the default binding component to
 * its deprecated overload.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class SecureVerifiedDoneActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin8;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final View marginSpacer;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView2;

  /**
   * Stores each located view in a final field, so callers reach the button, image and texts
   * without searching by id; the field names match the view ids.
   */
  protected SecureVerifiedDoneActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnLogin8, CircleImageView ivUserImage, View marginSpacer,
      TextView textView14, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin8 = btnLogin8;
    this.ivUserImage = ivUserImage;
    this.marginSpacer = marginSpacer;
    this.textView14 = textView14;
    this.textView2 = textView2;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the layout is not added to
   * it; an activity can instead use the single-argument overload.
   */
  @NonNull
  public static SecureVerifiedDoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecureVerifiedDoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecureVerifiedDoneActivityBinding>inflateInternal(inflater, R.layout.secure_verified_done_activity, root, attachToRoot, component);
  }

  @NonNull
  public static SecureVerifiedDoneActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the root view has no container layout parameters until one is
   * attached.
   */
  @NonNull
  @Deprecated
  public static SecureVerifiedDoneActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SecureVerifiedDoneActivityBinding>inflateInternal(inflater, R.layout.secure_verified_done_activity, null, false, component);
  }

  @NonNull
  public static SecureVerifiedDoneActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecureVerifiedDoneActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from secure_verified_done_activity.
    return (SecureVerifiedDoneActivityBinding)bind(component, view, R.layout.secure_verified_done_activity);
  }
}

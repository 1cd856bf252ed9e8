/*
 * Provides inflate and bind entry points for activity_guide_info_old. The overloads without a
 * component pass DataBindingUtil's default component to those that take one, and these call
 * ViewDataBinding with the layout id. The binding exposes only getRoot().
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Binding of activity_guide_info_old, a layout with only its root view: it has no fields.
 */
public abstract class ActivityGuideInfoOldBinding extends ViewDataBinding {
  protected ActivityGuideInfoOldBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only stores the component, root and local field count in ViewDataBinding, because there are
    // no views to hold.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityGuideInfoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideInfoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ActivityGuideInfoOldBinding>inflateInternal(inflater, R.layout.activity_guide_info_old, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGuideInfoOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideInfoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result has no parent until the caller attaches it.
    return ViewDataBinding.<ActivityGuideInfoOldBinding>inflateInternal(inflater, R.layout.activity_guide_info_old, null, false, component);
  }

  @NonNull
  public static ActivityGuideInfoOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGuideInfoOldBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_guide_info_old.
    return (ActivityGuideInfoOldBinding)bind(component, view, R.layout.activity_guide_info_old);
  }
}

/*
 * Declares the guide-rating screen's view holder: a SimpleRatingBar, title and comment EditTexts,
 * a send button, a back icon and two TextViews, each a final field set once by the protected
 * constructor. The static inflate and bind methods resolve activity_rating_guide through
 * ViewDataBinding, the plain overloads passing DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * Holds the rating bar, review fields and policy text of activity_rating_guide.
 */
public abstract class ActivityRatingGuideBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSendComment;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleRatingBar srbRating;

  @NonNull
  public final TextView tvBottomTextPolicy;

  @NonNull
  public final TextView tvTitleMessage;

  /**
   * Views come in field-name order, not layout order; a subclass must pass them the same way, as
   * each is stored under the field of that position.
   */
  protected ActivityRatingGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSendComment, EditText etComment, EditText etTitle, ImageView ivBack,
      SimpleRatingBar srbRating, TextView tvBottomTextPolicy, TextView tvTitleMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSendComment = btnSendComment;
    this.etComment = etComment;
    this.etTitle = etTitle;
    this.ivBack = ivBack;
    this.srbRating = srbRating;
    this.tvBottomTextPolicy = tvBottomTextPolicy;
    this.tvTitleMessage = tvTitleMessage;
  }

  @NonNull
  public static ActivityRatingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated form with the default component, null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to activity_rating_guide; root supplies layout params and, if
    // attachToRoot is true, receives the tree.
    return ViewDataBinding.<ActivityRatingGuideBinding>inflateInternal(inflater, R.layout.activity_rating_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRatingGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatingGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityRatingGuideBinding>inflateInternal(inflater, R.layout.activity_rating_guide, null, false, component);
  }

  @NonNull
  public static ActivityRatingGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRatingGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds views already inflated from activity_rating_guide instead of inflating new ones.
    return (ActivityRatingGuideBinding)bind(component, view, R.layout.activity_rating_guide);
  }
}

/*
 * Keeps typed references to the ten views of the review row layout, plus the ModelReview shown in
 * them, and offers static factories that either inflate that layout or attach to a view that
 * already holds it. Callers get an instance from inflate or bind, hand it a review through setItem
 * and can read the review back with getItem. The subclass decides how setItem moves the review's
 * fields into the views. Each non-deprecated factory passes the default binding component to its
 * deprecated overload.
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
import com.lorvera.greenmoov.models.ModelReview;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class RowReviewListBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvReview;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final CircleImageView ivUserProfile;

  @NonNull
  public final RelativeLayout rlAverageRating;

  @NonNull
  public final SimpleRatingBar srbAverageRating;

  @NonNull
  public final TextView tvAverageRating;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvRatingStar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalReviews;

  /**
   * The review last given to setItem; getItem returns this field unchanged, so it is null until a
   * review is set.
   */
  @Bindable
  protected ModelReview mItem;

  /**
   * Takes the views that the subclass has already located and stores them in final fields, so
   * callers never search by id; _localFieldCount goes to the base class, which sizes its tracking
   * of observable fields from it.
   */
  protected RowReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvReview, ImageView ivFlag, CircleImageView ivUserProfile,
      RelativeLayout rlAverageRating, SimpleRatingBar srbAverageRating, TextView tvAverageRating,
      TextView tvComment, TextView tvRatingStar, TextView tvTitle, TextView tvTotalReviews) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvReview = cvReview;
    this.ivFlag = ivFlag;
    this.ivUserProfile = ivUserProfile;
    this.rlAverageRating = rlAverageRating;
    this.srbAverageRating = srbAverageRating;
    this.tvAverageRating = tvAverageRating;
    this.tvComment = tvComment;
    this.tvRatingStar = tvRatingStar;
    this.tvTitle = tvTitle;
    this.tvTotalReviews = tvTotalReviews;
  }

  /**
   * The subclass stores the review and marks its bindings dirty, so the views refresh on the next
   * binding pass.
   */
  public abstract void setItem(@Nullable ModelReview item);

  @Nullable
  public ModelReview getItem() {
    return mItem;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the row is not added to it,
   * following the LayoutInflater contract.
   */
  @NonNull
  public static RowReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.row_review_list through the base class, which returns the binding registered
   * for that layout.
   */
  @NonNull
  @Deprecated
  public static RowReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowReviewListBinding>inflateInternal(inflater, R.layout.row_review_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the row gets no layout parameters from a container until it is
   * added to one.
   */
  @NonNull
  @Deprecated
  public static RowReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowReviewListBinding>inflateInternal(inflater, R.layout.row_review_list, null, false, component);
  }

  @NonNull
  public static RowReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowReviewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_review_list.
    return (RowReviewListBinding)bind(component, view, R.layout.row_review_list);
  }
}

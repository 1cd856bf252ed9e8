/*
 * Exposes the profile screen's cards, avatar, rating and summary views as final fields and
 * declares the item variable holding a ModelUserInfo. The constructor only stores the views the
 * subclass supplies. The two name TextViews stay private to the subclass and are not fields here.
 * Instances come from the inflate overloads, which end in inflateInternal with the profile layout,
 * or from bind. Callers then pass the user to setItem, and the subclass refreshes the name text on
 * its next rebind.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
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

/**
 * Views of fragment_my_profile plus one bindable user (item) whose name the header shows.
 */
public abstract class FragmentMyProfileBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvBecomeGuide;

  @NonNull
  public final CardView cvFaq;

  @NonNull
  public final CardView cvFavoriteGuides;

  @NonNull
  public final CardView cvPaymentMethods;

  @NonNull
  public final CircleImageView ivUserImage;

  @NonNull
  public final LinearLayout llSettings;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView ratingNum;

  @NonNull
  public final TextView tvMemberSince;

  @NonNull
  public final TextView tvTotalReviews;

  @NonNull
  public final ImageView verificationId;

  /**
   * Holds the last user passed to setItem; the subclass reads it during executeBindings.
   */
  @Bindable
  protected ModelUserInfo mItem;

  /**
   * The subclass passes 0 for _localFieldCount because it observes no fields.
   */
  protected FragmentMyProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvBecomeGuide, CardView cvFaq, CardView cvFavoriteGuides, CardView cvPaymentMethods,
      CircleImageView ivUserImage, LinearLayout llSettings, RatingBar ratingBar, TextView ratingNum,
      TextView tvMemberSince, TextView tvTotalReviews, ImageView verificationId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvBecomeGuide = cvBecomeGuide;
    this.cvFaq = cvFaq;
    this.cvFavoriteGuides = cvFavoriteGuides;
    this.cvPaymentMethods = cvPaymentMethods;
    this.ivUserImage = ivUserImage;
    this.llSettings = llSettings;
    this.ratingBar = ratingBar;
    this.ratingNum = ratingNum;
    this.tvMemberSince = tvMemberSince;
    this.tvTotalReviews = tvTotalReviews;
    this.verificationId = verificationId;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind. Null is allowed and leads
   * to null name text.
   */
  public abstract void setItem(@Nullable ModelUserInfo item);

  @Nullable
  public ModelUserInfo getItem() {
    return mItem;
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the parent and the attach flag to the inflater as they are.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view is not attached anywhere.
    return ViewDataBinding.<FragmentMyProfileBinding>inflateInternal(inflater, R.layout.fragment_my_profile, null, false, component);
  }

  @NonNull
  public static FragmentMyProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the view's existing binding, or maps a new one for the profile layout.
    return (FragmentMyProfileBinding)bind(component, view, R.layout.fragment_my_profile);
  }
}

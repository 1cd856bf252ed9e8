/*
 * Binding of the toolbar_travel_detail layout. It holds seven id'd views: the back, more and user
 * images, the chat container and its text, the title, and the booking number. The implementation
 * passes these views to the constructor, which stores them once in final fields. Each overload
 * without a component goes through the deprecated overload with the default binding component, and
 * that overload inflates or binds the layout through ViewDataBinding by its resource id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the back, user, title, booking number, chat and menu views of toolbar_travel_detail.
 */
public abstract class ToolbarTravelDetailBinding extends ViewDataBinding {
  /**
   * Each field holds the view with the matching id in toolbar_travel_detail, set once in the
   * constructor and never reassigned.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  /**
   * A CircleImageView from the de.hdodenhof library, not a platform ImageView.
   */
  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final RelativeLayout rlChat;

  @NonNull
  public final TextView tvBookingNumber;

  @NonNull
  public final TextView tvChat;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive in this parameter order, not in their layout order; the implementation picks
   * each one from its own slot in the bindings array.
   */
  protected ToolbarTravelDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivMore, CircleImageView ivUser, RelativeLayout rlChat,
      TextView tvBookingNumber, TextView tvChat, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivUser = ivUser;
    this.rlChat = rlChat;
    this.tvBookingNumber = tvBookingNumber;
    this.tvChat = tvChat;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ToolbarTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates toolbar_travel_detail; root supplies layout parameters, and with attachToRoot true
    // the view is also added to root.
    return ViewDataBinding.<ToolbarTravelDetailBinding>inflateInternal(inflater, R.layout.toolbar_travel_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ToolbarTravelDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTravelDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller places getRoot() in a hierarchy itself.
    return ViewDataBinding.<ToolbarTravelDetailBinding>inflateInternal(inflater, R.layout.toolbar_travel_detail, null, false, component);
  }

  @NonNull
  public static ToolbarTravelDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ToolbarTravelDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from toolbar_travel_detail; the library's generic result is cast
    // to this type.
    return (ToolbarTravelDetailBinding)bind(component, view, R.layout.toolbar_travel_detail);
  }
}

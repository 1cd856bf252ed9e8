/*
 * Holds typed references to the nine identified views of one item_list row and offers static
 * factories that inflate the layout or wrap a view already inflated. The concrete subclass fills
 * swipeLayout with the root SwipeRevealLayout, so that field and getRoot are the same view. Every
 * factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_list.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.lorvera.greenmoov.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of item_list, the swipeable review row. RecyclerAdapter inflates it plainly and finds the
 * views by id.
 */
public abstract class ItemListBinding extends ViewDataBinding {
  @NonNull
  public final TextView commentDate;

  @NonNull
  public final TextView commenttext;

  @NonNull
  public final CircleImageView ivCarRef;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lineid;

  /**
   * Despite its name, this field is a TextView, so a caller sets text on it rather than a rating.
   */
  @NonNull
  public final TextView ratingBarId;

  @NonNull
  public final FrameLayout removefr;

  @NonNull
  public final SwipeRevealLayout swipeLayout;

  @NonNull
  public final TextView title;

  /**
   * Despite its name, this field is an ImageView.
   */
  @NonNull
  public final ImageView tvRemove;

  /**
   * The arguments follow alphabetical order of the field names, while the subclass draws each from
   * a slot set by the resource id. The four TextView parameters share a type, so a swap between
   * them compiles unnoticed.
   */
  protected ItemListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView commentDate, TextView commenttext, CircleImageView ivCarRef, View lineid,
      TextView ratingBarId, FrameLayout removefr, SwipeRevealLayout swipeLayout, TextView title,
      ImageView tvRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentDate = commentDate;
    this.commenttext = commenttext;
    this.ivCarRef = ivCarRef;
    this.lineid = lineid;
    this.ratingBarId = ratingBarId;
    this.removefr = removefr;
    this.swipeLayout = swipeLayout;
    this.title = title;
    this.tvRemove = tvRemove;
  }

  /**
   * Uses the default component. Passing the list as root with attachToRoot false gives the row its
   * layout parameters without adding it.
   */
  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemListBinding>inflateInternal(inflater, R.layout.item_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's layout_ attributes are not applied until it is
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemListBinding>inflateInternal(inflater, R.layout.item_list, null, false, component);
  }

  @NonNull
  public static ItemListBinding bind(@NonNull View view) {
    // Wraps a row view already inflated from item_list, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemListBinding bind(@NonNull View view, @Nullable Object component) {
    // R.layout.item_list makes the library build the matching subclass, so the cast holds.
    return (ItemListBinding)bind(component, view, R.layout.item_list);
  }
}

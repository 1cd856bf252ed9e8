/*
 * Abstract binding type for activity_chat holding the six id'd views: message input, back, more
 * and send icons, message list and title. Static factories inflate or bind that layout through
 * ViewDataBinding, and the overloads without a component supply DataBindingUtil's default one.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;

/**
 * Holds the message list, input row and toolbar views of activity_chat.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final TextView tvTitle;

  /**
   * The fields are final and set once here, so a binding always refers to the views it was built
   * from.
   */
  protected ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMessage, ImageView ivBack, ImageView ivMore, ImageView ivSend, RecyclerView rvChat,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMessage = etMessage;
    this.ivBack = ivBack;
    this.ivMore = ivMore;
    this.ivSend = ivSend;
    this.rvChat = rvChat;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is not attached to anything.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view already inflated from activity_chat; the cast assumes that
    // layout.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}

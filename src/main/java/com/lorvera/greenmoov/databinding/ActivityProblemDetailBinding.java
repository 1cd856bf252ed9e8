/*
 * Exposes seventeen views of the activity_problem_detail layout as final fields. These include a
 * title and description, advice text, three chat or FAQ rows and six separators. Static inflate
 * and bind methods create or attach the binding. Overloads without a component take
 * DataBindingUtil's default and forward to the component-taking versions. Those versions hand
 * R.layout.activity_problem_detail to ViewDataBinding.inflateInternal or bind and cast the
 * returned ViewDataBinding to this class. The constructor stores whatever views the subclass
 * supplies, so their correctness rests entirely on the subclass's argument order.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

public abstract class ActivityProblemDetailBinding extends ViewDataBinding {
  public final View bottomWhiteView;

  public final ImageView ivBack;

  public final LinearLayout llChatWithAdmin;

  public final LinearLayout llChatWithClient;

  public final LinearLayout llConsultFaq;

  public final LinearLayout llProblemDetail;

  public final LinearLayout llToolbar;

  public final TextView tvOtherSolutions;

  public final TextView tvOurAdvice;

  public final TextView tvProblemDescription;

  public final TextView tvProblemTitle;

  /**
   * The separator fields are declared in alphabetical order of their names, which is also the
   * order the constructor expects them.
   */
  public final View viewSeparatorFour;

  public final View viewSeparatorOne;

  public final View viewSeparatorSeven;

  public final View viewSeparatorSix;

  public final View viewSeparatorThree;

  public final View viewSeparatorTwo;

  /**
   * Seventeen views arrive positionally after the component, root and local field count. Swapping
   * two views of the same type, such as two LinearLayouts, compiles but puts the wrong view in a
   * field.
   */
  protected ActivityProblemDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomWhiteView, ImageView ivBack, LinearLayout llChatWithAdmin,
      LinearLayout llChatWithClient, LinearLayout llConsultFaq, LinearLayout llProblemDetail,
      LinearLayout llToolbar, TextView tvOtherSolutions, TextView tvOurAdvice,
      TextView tvProblemDescription, TextView tvProblemTitle, View viewSeparatorFour,
      View viewSeparatorOne, View viewSeparatorSeven, View viewSeparatorSix,
      View viewSeparatorThree, View viewSeparatorTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWhiteView = bottomWhiteView;
    this.ivBack = ivBack;
    this.llChatWithAdmin = llChatWithAdmin;
    this.llChatWithClient = llChatWithClient;
    this.llConsultFaq = llConsultFaq;
    this.llProblemDetail = llProblemDetail;
    this.llToolbar = llToolbar;
    this.tvOtherSolutions = tvOtherSolutions;
    this.tvOurAdvice = tvOurAdvice;
    this.tvProblemDescription = tvProblemDescription;
    this.tvProblemTitle = tvProblemTitle;
    this.viewSeparatorFour = viewSeparatorFour;
    this.viewSeparatorOne = viewSeparatorOne;
    this.viewSeparatorSeven = viewSeparatorSeven;
    this.viewSeparatorSix = viewSeparatorSix;
    this.viewSeparatorThree = viewSeparatorThree;
    this.viewSeparatorTwo = viewSeparatorTwo;
  }

  public static ActivityProblemDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * viewGroup supplies layout parameters. When attachToViewGroup is true, the root is also added
   * to it.
   */
  public static ActivityProblemDetailBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToViewGroup) {
    return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProblemDetailBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToViewGroup,
      Object component) {
    return (ActivityProblemDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_problem_detail, viewGroup, attachToViewGroup, component);
  }

  @Deprecated
  public static ActivityProblemDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with no parent and no attachment.
    return (ActivityProblemDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_problem_detail, null, false, component);
  }

  /**
   * The view should be the root of an activity_problem_detail inflation, since the result is cast
   * to this class.
   */
  public static ActivityProblemDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProblemDetailBinding bind(View view,
      Object component) {
    return (ActivityProblemDetailBinding)bind(component, view, R.layout.activity_problem_detail);
  }
}

/*
 * Holds the views of the activity_payment_list layout, including a card list, an empty-state text
 * and an add-card button, as final fields. It supplies static factories that inflate or bind that
 * layout. Calls without a component obtain DataBindingUtil.getDefaultComponent() and delegate to
 * the overloads that take one. Those overloads pass R.layout.activity_payment_list to
 * ViewDataBinding.inflateInternal or bind and cast the result back to this class.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;

public abstract class ActivityPaymentListBinding extends ViewDataBinding {
  public final View bottomWhiteView;

  public final Button btnAddNewCard;

  public final ImageView ivBack;

  public final RelativeLayout rlMainPayment;

  public final RecyclerView rvCardList;

  public final Toolbar toolbarPayment;

  public final TextView tvNoCardAdded;

  public final TextView tvTitle;

  /**
   * Parameter order is positional and must match the order in which the subclass passes its
   * bindings slots. _localFieldCount is forwarded to ViewDataBinding as given.
   */
  protected ActivityPaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomWhiteView, Button btnAddNewCard, ImageView ivBack,
      RelativeLayout rlMainPayment, RecyclerView rvCardList, Toolbar toolbarPayment,
      TextView tvNoCardAdded, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWhiteView = bottomWhiteView;
    this.btnAddNewCard = btnAddNewCard;
    this.ivBack = ivBack;
    this.rlMainPayment = rlMainPayment;
    this.rvCardList = rvCardList;
    this.toolbarPayment = toolbarPayment;
    this.tvNoCardAdded = tvNoCardAdded;
    this.tvTitle = tvTitle;
  }

  public static ActivityPaymentListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToViewGroup decides whether the new root is added to viewGroup or only sized against it.
   */
  public static ActivityPaymentListBinding inflate(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToViewGroup) {
    return inflate(inflater, viewGroup, attachToViewGroup, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentListBinding inflate(LayoutInflater inflater,
      ViewGroup viewGroup, boolean attachToViewGroup,
      Object component) {
    return (ActivityPaymentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_list, viewGroup, attachToViewGroup, component);
  }

  @Deprecated
  public static ActivityPaymentListBinding inflate(LayoutInflater inflater,
      Object component) {
    // A null parent and false mean the root view comes back unattached.
    return (ActivityPaymentListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_payment_list, null, false, component);
  }

  /**
   * Works only on a view inflated from activity_payment_list, since the result is cast to this
   * type.
   */
  public static ActivityPaymentListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPaymentListBinding bind(View view,
      Object component) {
    return (ActivityPaymentListBinding)bind(component, view, R.layout.activity_payment_list);
  }
}

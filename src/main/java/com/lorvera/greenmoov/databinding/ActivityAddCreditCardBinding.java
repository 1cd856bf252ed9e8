/*
 * Holds typed references to the views of the add-credit-card layout, plus the static factories
 * that produce a binding for that layout. A caller either inflates
 * R.layout.activity_add_credit_card through an inflate overload or wraps an already inflated root
 * with bind. Both paths end in ViewDataBinding with that layout id. The concrete subclass then
 * fills every final field exactly once through the protected constructor. Each non-deprecated
 * overload only adds DataBindingUtil's default component and delegates to its deprecated twin.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;
import com.stripe.android.view.CardInputWidget;

/**
 * Abstract so that the layout-specific subclass can supply the views. Callers only ever see this
 * type, so code using the fields keeps compiling as long as the layout ids stay the same.
 */
public abstract class ActivityAddCreditCardBinding extends ViewDataBinding {
  public final View bottomWhiteView;

  public final Button btnRegisterCard;

  /**
   * Stripe's card entry widget, taken from the view with id card_input_widget in the subclass's id
   * table.
   */
  public final CardInputWidget cardInputWidget;

  public final EditText etCardNumber;

  public final EditText etCvv;

  public final ImageView ivBack;

  public final ImageView ivScanCard;

  public final LinearLayout llCardDetails;

  public final LinearLayout llMessage;

  /**
   * Despite its prefix, this is typed as a LinearLayout, and the subclass fills it with the
   * layout's root view.
   */
  public final LinearLayout rlMainAddCard;

  public final TextView textView3;

  public final Toolbar toolbarLayout;

  public final TextView tvExpirationDate;

  public final TextView tvTitle;

  /**
   * The view arguments must arrive in exactly this order, because the subclass passes them
   * positionally from its mapped array. _localFieldCount is the number of observable fields the
   * base class tracks, and the subclass passes 0.
   */
  protected ActivityAddCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomWhiteView, Button btnRegisterCard, CardInputWidget cardInputWidget,
      EditText etCardNumber, EditText etCvv, ImageView ivBack, ImageView ivScanCard,
      LinearLayout llCardDetails, LinearLayout llMessage, LinearLayout rlMainAddCard,
      TextView textView3, Toolbar toolbarLayout, TextView tvExpirationDate, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomWhiteView = bottomWhiteView;
    this.btnRegisterCard = btnRegisterCard;
    this.cardInputWidget = cardInputWidget;
    this.etCardNumber = etCardNumber;
    this.etCvv = etCvv;
    this.ivBack = ivBack;
    this.ivScanCard = ivScanCard;
    this.llCardDetails = llCardDetails;
    this.llMessage = llMessage;
    this.rlMainAddCard = rlMainAddCard;
    this.textView3 = textView3;
    this.toolbarLayout = toolbarLayout;
    this.tvExpirationDate = tvExpirationDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default component, which may be null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root. When attachToRoot is true, the view is also
    // added to root. The result is cast to this type, so the layout must be one that yields this
    // binding.
    return ViewDataBinding.<ActivityAddCreditCardBinding>inflateInternal(inflater, R.layout.activity_add_credit_card, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the four-argument overload inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the inflated view is neither attached nor given layout params from a
    // parent.
    return ViewDataBinding.<ActivityAddCreditCardBinding>inflateInternal(inflater, R.layout.activity_add_credit_card, null, false, component);
  }

  public static ActivityAddCreditCardBinding bind(@NonNull View view) {
    // view is expected to be the root of an inflated activity_add_credit_card layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for this layout id and the given view. The
    // cast assumes the view really came from this layout.
    return (ActivityAddCreditCardBinding)bind(component, view, R.layout.activity_add_credit_card);
  }
}

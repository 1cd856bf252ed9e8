/*
 * Exposes the sign-up form's views as public final fields: a back label, a photo area with a round
 * user image, name and e-mail inputs, and a next button. Static inflate overloads reach
 * ViewDataBinding.inflateInternal with R.layout.activity_sign_up_one, and bind reaches
 * ViewDataBinding.bind with the same id. DataBindingUtil.getDefaultComponent() is used when no
 * component is given. The fields are set once by the protected constructor from views the subclass
 * found.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds the photo and name/e-mail fields of activity_sign_up_one.
 */
public abstract class ActivitySignUpOneBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNextStep;

  /**
   * CircleImageView comes from the hdodenhof circleimageview library, not the platform.
   */
  @NonNull
  public final CircleImageView civUserImage;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final RelativeLayout rlPhoto;

  @NonNull
  public final TextView tvBack;

  /**
   * Parameters arrive in alphabetical field order, which the subclass must match slot by slot.
   */
  protected ActivitySignUpOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNextStep, CircleImageView civUserImage, EditText etEmail, EditText etFirstName,
      EditText etLastName, RelativeLayout rlPhoto, TextView tvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextStep = btnNextStep;
    this.civUserImage = civUserImage;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.rlPhoto = rlPhoto;
    this.tvBack = tvBack;
  }

  @NonNull
  public static ActivitySignUpOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpOneBinding>inflateInternal(inflater, R.layout.activity_sign_up_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignUpOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller attaches the root, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpOneBinding>inflateInternal(inflater, R.layout.activity_sign_up_one, null, false, component);
  }

  @NonNull
  public static ActivitySignUpOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpOneBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an activity_sign_up_one layout for the cast to hold.
    return (ActivitySignUpOneBinding)bind(component, view, R.layout.activity_sign_up_one);
  }
}

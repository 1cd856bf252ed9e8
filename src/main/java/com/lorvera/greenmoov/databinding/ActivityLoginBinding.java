/*
 * Holds typed references to the login screen's views: the email and password fields, the login
 * button, the links, the Facebook SDK LoginButton and the scroll view around them. Callers obtain
 * an instance through inflate or bind. These pass DataBindingUtil's default component on to the
 * overloads that take one, which call ViewDataBinding with R.layout.activity_login. There is no
 * bindable variable, so callers read and wire these views directly. A subclass fills the nine
 * final fields through the protected constructor.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

import com.facebook.login.widget.LoginButton;

/**
 * Holds the login form and Facebook button of activity_login.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final LinearLayout llFbLoginButton;

  @NonNull
  public final LinearLayout llSignUpAsGuide;

  @NonNull
  public final LoginButton loginButton;

  @NonNull
  public final ScrollView svLogin;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvRegister;

  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etEmail, EditText etPassword, LinearLayout llFbLoginButton,
      LinearLayout llSignUpAsGuide, LoginButton loginButton, ScrollView svLogin,
      TextView tvForgotPassword, TextView tvRegister) {
    // _localFieldCount is the number of observable fields a subclass tracks, and each field
    // assignment below stores one view mapped from the layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.llFbLoginButton = llFbLoginButton;
    this.llSignUpAsGuide = llSignUpAsGuide;
    this.loginButton = loginButton;
    this.svLogin = svLogin;
    this.tvForgotPassword = tvForgotPassword;
    this.tvRegister = tvRegister;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and root may be null.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view is detached until the caller attaches
    // it.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}

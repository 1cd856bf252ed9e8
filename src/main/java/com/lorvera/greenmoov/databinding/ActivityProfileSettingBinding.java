/*
 * Declares the profile settings screen's view holder: the photo, name and phone fields, a save
 * button and a set of TextViews, each a final field set once by the protected constructor.
 * Instances come from the static inflate and bind methods, which resolve activity_profile_setting
 * through ViewDataBinding; the public overloads pass the default component on to the deprecated
 * ones.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of activity_profile_setting: the profile fields and the settings rows.
 */
public abstract class ActivityProfileSettingBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSave;
    @NonNull
    public final CircleImageView civUserImage;
    @NonNull
    public final EditText etFirstName;
    @NonNull
    public final EditText etLastName;
    @NonNull
    public final EditText etPhoneNumber;
    @NonNull
    public final TextView tvBack;
    @NonNull
    public final TextView tvChangePassword;
    @NonNull
    public final TextView tvChangePhoto;
    @NonNull
    public final TextView tvDeleteAccount;
    /**
     * tvEmail is a TextView while the names and phone are EditTexts, so this value is not edited
     * in place.
     */
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvLogout;
    @NonNull
    public final TextView tvPhoneVerify;
    @NonNull
    public final TextView tvUnblockAll;
    @NonNull
    public final TextView tvVerifyAccount;

    /**
     * Fourteen views in field-name order; the subclass pulls them from slots 1 to 14, e.g. btnSave
     * from slot 9 first and tvVerifyAccount from slot 11 last.
     */
    protected ActivityProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button btnSave, CircleImageView civUserImage, EditText etFirstName, EditText etLastName
            , EditText etPhoneNumber, TextView tvBack, TextView tvChangePassword, TextView tvChangePhoto
            , TextView tvDeleteAccount, TextView tvEmail, TextView tvLogout, TextView tvPhoneVerify
            , TextView tvUnblockAll, TextView tvVerifyAccount) {
        // The base constructor gets the component, the root and the number of observed fields
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSave = btnSave;
        this.civUserImage = civUserImage;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etPhoneNumber = etPhoneNumber;
        this.tvBack = tvBack;
        this.tvChangePassword = tvChangePassword;
        this.tvChangePhoto = tvChangePhoto;
        this.tvDeleteAccount = tvDeleteAccount;
        this.tvEmail = tvEmail;
        this.tvLogout = tvLogout;
        this.tvPhoneVerify = tvPhoneVerify;
        this.tvUnblockAll = tvUnblockAll;
        this.tvVerifyAccount = tvVerifyAccount;
    }

    @NonNull
    public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with DataBindingUtil's default component, which stays null unless the app sets
        // one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // root gives the layout params; the tree joins root only when attachToRoot is true.
        return ViewDataBinding.<ActivityProfileSettingBinding>inflateInternal(inflater, R.layout.activity_profile_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach: the caller places the returned root view, e.g. with
        // setContentView(binding.getRoot()).
        return ViewDataBinding.<ActivityProfileSettingBinding>inflateInternal(inflater, R.layout.activity_profile_setting, null, false, component);
    }

    public static ActivityProfileSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityProfileSettingBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an existing activity_profile_setting tree instead of inflating one.
        return (ActivityProfileSettingBinding)bind(component, view, R.layout.activity_profile_setting);
    }
}

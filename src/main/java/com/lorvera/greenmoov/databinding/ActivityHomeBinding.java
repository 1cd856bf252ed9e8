/*
 * Exposes the home screen's fragment container and tab label views as final fields, and offers the
 * usual static ways to obtain a binding. The inflate overloads without a component use
 * DataBindingUtil's default component and end in ViewDataBinding.inflateInternal with
 * R.layout.activity_home. The bind overloads wrap a view that already exists. A subclass supplies
 * the four views through the protected constructor.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Views of activity_home: the fragment container and the three tab labels.
 */
public abstract class ActivityHomeBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flHomeContainer;
    @NonNull
    public final TextView tvTabHome;
    @NonNull
    public final TextView tvTabProfile;
    @NonNull
    public final TextView tvTabTrips;

    protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flHomeContainer, TextView tvTabHome, TextView tvTabProfile, TextView tvTabTrips) {
        // The subclass shown passes 0 local fields, since this layout observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.flHomeContainer = flHomeContainer;
        this.tvTabHome = tvTabHome;
        this.tvTabProfile = tvTabProfile;
        this.tvTabTrips = tvTabTrips;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params, and root may be null.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent, so the caller must attach or set binding.getRoot() as content.
        return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
    }

    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityHomeBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view was inflated from activity_home.
        return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
    }
}

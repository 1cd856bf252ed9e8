/*
 * Holds the back button of activity_thank_you and offers static factories that produce this
 * binding. Each inflate overload without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component, and that twin inflates R.layout.activity_thank_you through
 * inflateInternal. bind does the same for a view that already exists. The concrete subclass
 * supplies the button from its mapped bindings array.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Views of activity_thank_you: the back button.
 */
public abstract class ActivityThankYouBinding extends ViewDataBinding {
    @NonNull
    public final Button btnBack;

    /**
     * _localFieldCount is the number of observable fields the subclass watches; the concrete class
     * passes 0.
     */
    protected ActivityThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
    }

    @NonNull
    public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityThankYouBinding>inflateInternal(inflater, R.layout.activity_thank_you, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityThankYouBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false returns a root that is not attached, so the caller
        // must add it to the hierarchy itself.
        return ViewDataBinding.<ActivityThankYouBinding>inflateInternal(inflater, R.layout.activity_thank_you, null, false, component);
    }

    public static ActivityThankYouBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityThankYouBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of an activity_thank_you inflation; a view from
        // another layout does not yield this type.
        return (ActivityThankYouBinding)bind(component, view, R.layout.activity_thank_you);
    }
}

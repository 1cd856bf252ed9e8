/*
 * Offers static factories for fragment_review that inflate the layout or wrap an existing view,
 * with no view fields beyond the inherited root. Both inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_review, and both bind paths end in
 * ViewDataBinding.bind with that id, so the library picks the concrete subclass.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Binding of fragment_review; the layout is a bare root.
 */
public abstract class FragmentReviewBinding extends ViewDataBinding {
    /**
     * Forwards the component, the root and the local field count to the base class and stores
     * nothing itself.
     */
    protected FragmentReviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Uses the default component. With attachToRoot false, root serves only to resolve the top
     * view's layout parameters.
     */
    @NonNull
    public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentReviewBinding>inflateInternal(inflater, R.layout.fragment_review, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and no attachment, leaving the caller to place the returned
        // root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentReviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<FragmentReviewBinding>inflateInternal(inflater, R.layout.fragment_review, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_review, using the default component.
     */
    public static FragmentReviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentReviewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id makes the library build the matching subclass, so the cast succeeds for
        // such a view.
        return (FragmentReviewBinding)bind(component, view, R.layout.fragment_review);
    }
}

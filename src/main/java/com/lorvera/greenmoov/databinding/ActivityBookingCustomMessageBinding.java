/*
 * Holds typed references to the views of the booking custom message layout and offers static ways
 * to obtain one. The inflate overloads build a new view tree from
 * R.layout.activity_booking_custom_message, while bind wraps a tree that already exists. The
 * overloads without a component argument forward to the deprecated ones, passing
 * DataBindingUtil.getDefaultComponent(). A concrete subclass locates each view and hands it to the
 * protected constructor, and after that the public final fields never change.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

public abstract class ActivityBookingCustomMessageBinding extends ViewDataBinding {
    @NonNull
    public final View bottomWhiteView;
    @NonNull
    public final Button btnGoToLastStep;
    @NonNull
    public final EditText etYourMessage;
    @NonNull
    public final ImageView ivBack;
    /**
     * The rl prefix does not match the type, which is LinearLayout; the subclass fills this field
     * with slot 0 of its bindings array, the layout's root view.
     */
    @NonNull
    public final LinearLayout rlCustomMessage;
    @NonNull
    public final RelativeLayout rlMainBookingMessage;
    @NonNull
    public final Toolbar toolbarBookingMessage;
    @NonNull
    public final TextView tvMessageBookingMessage;
    @NonNull
    public final TextView tvTitleBookingMessage;
    @NonNull
    public final TextView tvYourMessage;

    /**
     * Parameters follow alphabetical field order. Three of them are TextViews, so a swapped
     * argument still compiles but wires the wrong view into a field. _localFieldCount tells the
     * base class how many observable fields it must track.
     */
    protected ActivityBookingCustomMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bottomWhiteView, Button btnGoToLastStep, EditText etYourMessage, ImageView ivBack
            , LinearLayout rlCustomMessage, RelativeLayout rlMainBookingMessage, Toolbar toolbarBookingMessage
            , TextView tvMessageBookingMessage, TextView tvTitleBookingMessage, TextView tvYourMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomWhiteView = bottomWhiteView;
        this.btnGoToLastStep = btnGoToLastStep;
        this.etYourMessage = etYourMessage;
        this.ivBack = ivBack;
        this.rlCustomMessage = rlCustomMessage;
        this.rlMainBookingMessage = rlMainBookingMessage;
        this.toolbarBookingMessage = toolbarBookingMessage;
        this.tvMessageBookingMessage = tvMessageBookingMessage;
        this.tvTitleBookingMessage = tvTitleBookingMessage;
        this.tvYourMessage = tvYourMessage;
    }

    @NonNull
    public static ActivityBookingCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates under root and attaches only when attachToRoot is true; with attachToRoot
        // false, root still supplies layout params for the new view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookingCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // inflateInternal inflates the layout through DataBindingUtil and returns the binding
        // created for it; component is passed through and may be null.
        return ViewDataBinding.<ActivityBookingCustomMessageBinding>inflateInternal(inflater, R.layout.activity_booking_custom_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBookingCustomMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookingCustomMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the root view gets no container layout
        // params until the caller adds it somewhere.
        return ViewDataBinding.<ActivityBookingCustomMessageBinding>inflateInternal(inflater, R.layout.activity_booking_custom_message, null, false, component);
    }

    public static ActivityBookingCustomMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBookingCustomMessageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the base class check the view and create the matching binding class;
        // view must come from activity_booking_custom_message.
        return (ActivityBookingCustomMessageBinding)bind(component, view, R.layout.activity_booking_custom_message);
    }
}

/*
 * Exposes typed references to the views of the booking reservation layout, together with static
 * inflate and bind entry points. Each inflate overload creates a new tree from
 * R.layout.activity_booking_reservation; bind attaches to a tree inflated earlier. The public
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads
 * that take an explicit component. The concrete subclass resolves every view and hands it to the
 * protected constructor, so the public final fields are fixed from then on.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

public abstract class ActivityBookingReservationBinding extends ViewDataBinding {
    @NonNull
    public final View bottomWhiteView;
    @NonNull
    public final Button btnContinue;
    /**
     * Typed as CardView from androidx.cardview, so callers get card methods such as elevation and
     * corner radius without casting.
     */
    @NonNull
    public final CardView cvBooking;
    @NonNull
    public final ImageView ivBack;
    /**
     * Filled with slot 0 of the subclass's bindings array, the root of the inflated layout.
     */
    @NonNull
    public final LinearLayout llMainBooking;
    @NonNull
    public final LinearLayout llPromotion;
    @NonNull
    public final LinearLayout llTotalDuration;
    /**
     * A plain ScrollView, which can hold only one direct child.
     */
    @NonNull
    public final ScrollView svBooking;
    @NonNull
    public final Toolbar toolbarBooking;
    @NonNull
    public final TextView tvArrivalPlace;
    @NonNull
    public final TextView tvEndDate;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final TextView tvPromotionPercent;
    @NonNull
    public final TextView tvStartDate;
    @NonNull
    public final TextView tvStartTime;
    @NonNull
    public final TextView tvSummary;
    @NonNull
    public final TextView tvTotalDuration;
    @NonNull
    public final TextView tvTotalDurationText;
    @NonNull
    public final TextView tvTotalPrice;
    /**
     * Typed as a bare View, so it offers only base View methods such as visibility and background.
     */
    @NonNull
    public final View viewSeparator;

    /**
     * The twenty view parameters are in alphabetical order, and eleven of them are TextViews.
     * Putting two of them in the wrong order compiles without error but makes a field point at the
     * wrong text. _localFieldCount tells the base class how many observable fields it should
     * track.
     */
    protected ActivityBookingReservationBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bottomWhiteView, Button btnContinue, CardView cvBooking, ImageView ivBack
            , LinearLayout llMainBooking, LinearLayout llPromotion, LinearLayout llTotalDuration
            , ScrollView svBooking, Toolbar toolbarBooking, TextView tvArrivalPlace, TextView tvEndDate
            , TextView tvEndTime, TextView tvPromotionPercent, TextView tvStartDate, TextView tvStartTime
            , TextView tvSummary, TextView tvTotalDuration, TextView tvTotalDurationText
            , TextView tvTotalPrice, View viewSeparator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomWhiteView = bottomWhiteView;
        this.btnContinue = btnContinue;
        this.cvBooking = cvBooking;
        this.ivBack = ivBack;
        this.llMainBooking = llMainBooking;
        this.llPromotion = llPromotion;
        this.llTotalDuration = llTotalDuration;
        this.svBooking = svBooking;
        this.toolbarBooking = toolbarBooking;
        this.tvArrivalPlace = tvArrivalPlace;
        this.tvEndDate = tvEndDate;
        this.tvEndTime = tvEndTime;
        this.tvPromotionPercent = tvPromotionPercent;
        this.tvStartDate = tvStartDate;
        this.tvStartTime = tvStartTime;
        this.tvSummary = tvSummary;
        this.tvTotalDuration = tvTotalDuration;
        this.tvTotalDurationText = tvTotalDurationText;
        this.tvTotalPrice = tvTotalPrice;
        this.viewSeparator = viewSeparator;
    }

    @NonNull
    public static ActivityBookingReservationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is attached to root only when attachToRoot is true; otherwise root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookingReservationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil and returns the binding for this
        // layout; component may be null and is passed along unchanged.
        return ViewDataBinding.<ActivityBookingReservationBinding>inflateInternal(inflater, R.layout.activity_booking_reservation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBookingReservationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookingReservationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent, the root view has no container layout params until the caller adds
        // it to one.
        return ViewDataBinding.<ActivityBookingReservationBinding>inflateInternal(inflater, R.layout.activity_booking_reservation, null, false, component);
    }

    public static ActivityBookingReservationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBookingReservationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id lets the base class check the view and create this binding's concrete
        // class; the view must have been inflated from activity_booking_reservation.
        return (ActivityBookingReservationBinding)bind(component, view, R.layout.activity_booking_reservation);
    }
}

/*
 * Holds typed references to the views of the booking summary layout and provides static inflate
 * and bind methods for it. inflate creates a fresh tree from R.layout.activity_booking_summary,
 * and bind wraps a tree that has already been inflated. The overloads without a component forward
 * to the deprecated ones, passing DataBindingUtil.getDefaultComponent(). A concrete subclass
 * locates all forty views and passes them to the protected constructor, so each public final field
 * points at one view for the life of the binding. The class has no state beyond these fields and
 * what ViewDataBinding keeps.
 */
package com.lorvera.greenmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;

public abstract class ActivityBookingSummaryBinding extends ViewDataBinding {
    @NonNull
    public final View bottomWhiteView;
    /**
     * Typed as LinearLayout, not Button, so only View and LinearLayout methods are available; a
     * click listener must be set on the container itself.
     */
    @NonNull
    public final LinearLayout btnConfirmReservation;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivCard;
    @NonNull
    public final ImageView ivConfirmReservation;
    @NonNull
    public final ImageView ivEndDot;
    @NonNull
    public final ImageView ivStartDot;
    @NonNull
    public final ImageView ivTaxChargesInfo;
    @NonNull
    public final LinearLayout llBookingSummary;
    /**
     * The ll prefix does not match the type, which is RelativeLayout.
     */
    @NonNull
    public final RelativeLayout llDaysCost;
    @NonNull
    public final LinearLayout llPickupOption;
    @NonNull
    public final LinearLayout llSimOption;
    @NonNull
    public final TextView productnameid;
    @NonNull
    public final RelativeLayout rlCaution;
    @NonNull
    public final RelativeLayout rlStart;
    @NonNull
    public final RelativeLayout rlTaxes;
    /**
     * Nothing here sets an adapter or layout manager; RecyclerView shows no rows until the owning
     * screen supplies both.
     */
    @NonNull
    public final RecyclerView rvOptions;
    /**
     * A NestedScrollView, so nested scrolling children such as rvOptions can coordinate their
     * scrolling with it.
     */
    @NonNull
    public final NestedScrollView svBookingSummary;
    @NonNull
    public final TextView tearmsCondtionId;
    @NonNull
    public final Toolbar toolbarBookingSummary;
    /**
     * Holds the TextView whose id is tv6HoursPerDay; its content is set elsewhere.
     */
    @NonNull
    public final TextView tv6HoursPerDay;
    @NonNull
    public final TextView tvArrivalAddress;
    @NonNull
    public final TextView tvBookingSummaryDescription;
    @NonNull
    public final TextView tvCardName;
    @NonNull
    public final TextView tvCardNumber;
    @NonNull
    public final TextView tvCaution;
    @NonNull
    public final TextView tvCautionPrice;
    @NonNull
    public final TextView tvCautionRefund;
    @NonNull
    public final TextView tvConfirmReservation;
    @NonNull
    public final TextView tvEndDateTime;
    @NonNull
    public final TextView tvPickupOption;
    @NonNull
    public final TextView tvPickupPrice;
    @NonNull
    public final TextView tvSimPrice;
    @NonNull
    public final TextView tvStartDateTime;
    @NonNull
    public final TextView tvTaxCharges;
    @NonNull
    public final TextView tvTotalCost;
    @NonNull
    public final TextView tvTotalDays;
    @NonNull
    public final TextView tvTotalPrice;
    /**
     * Plain Views typed only as View, so they offer base View methods such as visibility and
     * background.
     */
    @NonNull
    public final View viewSeparator;
    @NonNull
    public final View viewSeparator2;

    /**
     * Parameters come in the same alphabetical order as the fields. Twenty-three of them are
     * TextViews and six are ImageViews, so an argument in the wrong position still compiles but
     * binds the wrong view. _localFieldCount is the number of observable fields the base class
     * will track.
     */
    protected ActivityBookingSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View bottomWhiteView, LinearLayout btnConfirmReservation, ImageView ivBack
            , ImageView ivCard, ImageView ivConfirmReservation, ImageView ivEndDot, ImageView ivStartDot
            , ImageView ivTaxChargesInfo, LinearLayout llBookingSummary, RelativeLayout llDaysCost
            , LinearLayout llPickupOption, LinearLayout llSimOption, TextView productnameid
            , RelativeLayout rlCaution, RelativeLayout rlStart, RelativeLayout rlTaxes
            , RecyclerView rvOptions, NestedScrollView svBookingSummary, TextView tearmsCondtionId
            , Toolbar toolbarBookingSummary, TextView tv6HoursPerDay, TextView tvArrivalAddress
            , TextView tvBookingSummaryDescription, TextView tvCardName, TextView tvCardNumber
            , TextView tvCaution, TextView tvCautionPrice, TextView tvCautionRefund
            , TextView tvConfirmReservation, TextView tvEndDateTime, TextView tvPickupOption
            , TextView tvPickupPrice, TextView tvSimPrice, TextView tvStartDateTime
            , TextView tvTaxCharges, TextView tvTotalCost, TextView tvTotalDays
            , TextView tvTotalPrice, View viewSeparator, View viewSeparator2) {
        // The base class must be set up first; the field assignments below then run once, and the
        // fields cannot be reassigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomWhiteView = bottomWhiteView;
        this.btnConfirmReservation = btnConfirmReservation;
        this.ivBack = ivBack;
        this.ivCard = ivCard;
        this.ivConfirmReservation = ivConfirmReservation;
        this.ivEndDot = ivEndDot;
        this.ivStartDot = ivStartDot;
        this.ivTaxChargesInfo = ivTaxChargesInfo;
        this.llBookingSummary = llBookingSummary;
        this.llDaysCost = llDaysCost;
        this.llPickupOption = llPickupOption;
        this.llSimOption = llSimOption;
        this.productnameid = productnameid;
        this.rlCaution = rlCaution;
        this.rlStart = rlStart;
        this.rlTaxes = rlTaxes;
        this.rvOptions = rvOptions;
        this.svBookingSummary = svBookingSummary;
        this.tearmsCondtionId = tearmsCondtionId;
        this.toolbarBookingSummary = toolbarBookingSummary;
        this.tv6HoursPerDay = tv6HoursPerDay;
        this.tvArrivalAddress = tvArrivalAddress;
        this.tvBookingSummaryDescription = tvBookingSummaryDescription;
        this.tvCardName = tvCardName;
        this.tvCardNumber = tvCardNumber;
        this.tvCaution = tvCaution;
        this.tvCautionPrice = tvCautionPrice;
        this.tvCautionRefund = tvCautionRefund;
        this.tvConfirmReservation = tvConfirmReservation;
        this.tvEndDateTime = tvEndDateTime;
        this.tvPickupOption = tvPickupOption;
        this.tvPickupPrice = tvPickupPrice;
        this.tvSimPrice = tvSimPrice;
        this.tvStartDateTime = tvStartDateTime;
        this.tvTaxCharges = tvTaxCharges;
        this.tvTotalCost = tvTotalCost;
        this.tvTotalDays = tvTotalDays;
        this.tvTotalPrice = tvTotalPrice;
        this.viewSeparator = viewSeparator;
        this.viewSeparator2 = viewSeparator2;
    }

    @NonNull
    public static ActivityBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is attached to root only when attachToRoot is true; otherwise root only
        // provides layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates through DataBindingUtil and returns the binding made for this
        // layout; component may be null and is passed along unchanged.
        return ViewDataBinding.<ActivityBookingSummaryBinding>inflateInternal(inflater, R.layout.activity_booking_summary, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityBookingSummaryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the two-argument overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBookingSummaryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The parent is null and nothing is attached, so the root view gets no container layout
        // params until the caller adds it to a parent.
        return ViewDataBinding.<ActivityBookingSummaryBinding>inflateInternal(inflater, R.layout.activity_booking_summary, null, false, component);
    }

    public static ActivityBookingSummaryBinding bind(@NonNull View view) {
        // Uses the default component; the view must have been inflated from
        // activity_booking_summary.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBookingSummaryBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the base class match the view to this layout and return the concrete
        // binding, which is then cast to this type.
        return (ActivityBookingSummaryBinding)bind(component, view, R.layout.activity_booking_summary);
    }
}

/*
 * Binds the activity_booking_summary views once and keeps the data-binding bookkeeping minimal.
 * The static table gives each id'd view a slot, mapBindings fills a 40-slot array by walking the
 * layout, and the private constructor hands each slot, cast to its view type, to the superclass.
 * Since the layout has no expressions, executeBindings only clears the dirty flag; invalidateAll
 * and hasPendingBindings just set and read it under the object's lock.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;

/**
 * No variables: maps the views of activity_booking_summary; the screen fills them in code.
 */
public class ActivityBookingSummaryBindingImpl extends ActivityBookingSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 39 with no gaps, and slot 0 is the root, which mapBindings records
        // itself, so the array size passed to mapBindings must be 40. Adding an id here means
        // raising that count and adding a matching constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBookingSummary, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.svBookingSummary, 3);
        sViewsWithIds.put(R.id.productnameid, 4);
        sViewsWithIds.put(R.id.rlStart, 5);
        sViewsWithIds.put(R.id.ivStartDot, 6);
        sViewsWithIds.put(R.id.tvStartDateTime, 7);
        sViewsWithIds.put(R.id.ivEndDot, 8);
        sViewsWithIds.put(R.id.tvEndDateTime, 9);
        sViewsWithIds.put(R.id.tvArrivalAddress, 10);
        sViewsWithIds.put(R.id.viewSeparator, 11);
        sViewsWithIds.put(R.id.llDaysCost, 12);
        sViewsWithIds.put(R.id.tvTotalDays, 13);
        sViewsWithIds.put(R.id.tvTotalPrice, 14);
        sViewsWithIds.put(R.id.tv6HoursPerDay, 15);
        sViewsWithIds.put(R.id.rvOptions, 16);
        sViewsWithIds.put(R.id.llPickupOption, 17);
        sViewsWithIds.put(R.id.tvPickupOption, 18);
        sViewsWithIds.put(R.id.tvPickupPrice, 19);
        sViewsWithIds.put(R.id.llSimOption, 20);
        sViewsWithIds.put(R.id.tvSimPrice, 21);
        sViewsWithIds.put(R.id.rlTaxes, 22);
        sViewsWithIds.put(R.id.tvTaxCharges, 23);
        sViewsWithIds.put(R.id.ivTaxChargesInfo, 24);
        sViewsWithIds.put(R.id.viewSeparator2, 25);
        sViewsWithIds.put(R.id.rlCaution, 26);
        sViewsWithIds.put(R.id.tvCaution, 27);
        sViewsWithIds.put(R.id.tvCautionPrice, 28);
        sViewsWithIds.put(R.id.tvCautionRefund, 29);
        sViewsWithIds.put(R.id.tvTotalCost, 30);
        sViewsWithIds.put(R.id.ivCard, 31);
        sViewsWithIds.put(R.id.tvCardName, 32);
        sViewsWithIds.put(R.id.tvCardNumber, 33);
        sViewsWithIds.put(R.id.tvBookingSummaryDescription, 34);
        sViewsWithIds.put(R.id.tearmsCondtionId, 35);
        sViewsWithIds.put(R.id.btnConfirmReservation, 36);
        sViewsWithIds.put(R.id.ivConfirmReservation, 37);
        sViewsWithIds.put(R.id.tvConfirmReservation, 38);
        sViewsWithIds.put(R.id.bottomWhiteView, 39);
    }

    public ActivityBookingSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by these slots; for example R.id.ivBack maps to 2,
        // so bindings[2] becomes the ImageView passed for ivBack in the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private ActivityBookingSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes its views in its own parameter order, not slot order, which is why
        // the indices are shuffled: the first argument is bindings[39], the view with id
        // bottomWhiteView. A local field count of 0 means nothing observable is watched.
        super(bindingComponent, root, 0
            , (View) bindings[39]
            , (LinearLayout) bindings[36]
            , (ImageView) bindings[2]
            , (ImageView) bindings[31]
            , (ImageView) bindings[37]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (ImageView) bindings[24]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[12]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[4]
            , (RelativeLayout) bindings[26]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[22]
            , (RecyclerView) bindings[16]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[35]
            , (Toolbar) bindings[1]
            , (TextView) bindings[15]
            , (TextView) bindings[10]
            , (TextView) bindings[34]
            , (TextView) bindings[32]
            , (TextView) bindings[33]
            , (TextView) bindings[27]
            , (TextView) bindings[28]
            , (TextView) bindings[29]
            , (TextView) bindings[38]
            , (TextView) bindings[9]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[21]
            , (TextView) bindings[7]
            , (TextView) bindings[23]
            , (TextView) bindings[30]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (View) bindings[11]
            , (View) bindings[25]
            );
        // Clears the tag the root carried in the layout; setRootTag then attaches this binding to
        // the root view so it can be looked up from that view later.
        this.llBookingSummary.setTag(null);
        setRootTag(root);
        // Starts with bit 0 dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings has run.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long flag is written and read under this lock because a plain long write is not
        // guaranteed to be atomic across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notice never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push into the views; clearing the flag is the whole bind step.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

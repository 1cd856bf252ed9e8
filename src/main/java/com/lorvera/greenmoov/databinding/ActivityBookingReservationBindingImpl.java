/*
 * Gives the reservation binding its concrete view lookup and pending-rebind state. A static id
 * table fixes each view's slot in the array that mapBindings fills from the tree, and the private
 * constructor casts those slots into the parent's fields. No variables or observable fields exist,
 * so binding only resets mDirtyFlags.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

public class ActivityBookingReservationBindingImpl extends ActivityBookingReservationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 19 and slot 0 holds the root LinearLayout, which is why mapBindings
        // is asked for 20 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBooking, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.svBooking, 3);
        sViewsWithIds.put(R.id.tvStartDate, 4);
        sViewsWithIds.put(R.id.tvStartTime, 5);
        sViewsWithIds.put(R.id.tvEndDate, 6);
        sViewsWithIds.put(R.id.tvEndTime, 7);
        sViewsWithIds.put(R.id.tvArrivalPlace, 8);
        sViewsWithIds.put(R.id.cvBooking, 9);
        sViewsWithIds.put(R.id.llTotalDuration, 10);
        sViewsWithIds.put(R.id.tvTotalDurationText, 11);
        sViewsWithIds.put(R.id.tvTotalDuration, 12);
        sViewsWithIds.put(R.id.tvSummary, 13);
        sViewsWithIds.put(R.id.viewSeparator, 14);
        sViewsWithIds.put(R.id.llPromotion, 15);
        sViewsWithIds.put(R.id.tvPromotionPercent, 16);
        sViewsWithIds.put(R.id.tvTotalPrice, 17);
        sViewsWithIds.put(R.id.btnContinue, 18);
        sViewsWithIds.put(R.id.bottomWhiteView, 19);
    }

    /**
     * Any nonzero value means a rebind is due; invalidateAll replaces this start value with 1 in
     * the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBookingReservationBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityBookingReservationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from the table above; for example, R.id.cvBooking was put at 9, so
        // bindings[9] is cast to CardView here. Editing the table without changing these casts
        // would cause a ClassCastException or a field bound to the wrong view.
        super(bindingComponent, root, 0
            , (View) bindings[19]
            , (Button) bindings[18]
            , (CardView) bindings[9]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[10]
            , (ScrollView) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[16]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            , (TextView) bindings[17]
            , (View) bindings[14]
            );
        // Removes the tag mapBindings relied on to find the root; setRootTag then stores this
        // binding on root so DataBindingUtil can look it up from the view.
        this.llMainBooking.setTag(null);
        setRootTag(root);
        // Runs only after all fields are assigned, because it schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking keeps this write consistent with reads in hasPendingBindings and the reset in
        // executeBindings, which may run on other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after construction mDirtyFlags is 1, so this returns true; after
            // executeBindings it is 0, so it returns false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields given to super, no observable is registered, so no change is ever
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions are bound, so the only work is to mark the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

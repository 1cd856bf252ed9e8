/*
 * Concrete binding for the booking additional-options layout. Construction maps the view tree once
 * into a 26-slot array through the id table and passes each slot to the parent constructor by
 * position. It then clears the root's tag, registers itself on the root, and marks itself dirty.
 * With no variables or observed fields, a rebind only resets the dirty flag.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

public class ActivityBookingAdditionalOptionsBindingImpl extends ActivityBookingAdditionalOptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // View ids map to slots 1 through 25, and slot 0 is left for the root, which is not
        // listed.
        sViewsWithIds.put(R.id.toolbarBookingAdditional, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.svBookingAdditional, 3);
        sViewsWithIds.put(R.id.tv_indicate, 4);
        sViewsWithIds.put(R.id.rlMainBookingAdditional, 5);
        sViewsWithIds.put(R.id.rlPickup, 6);
        sViewsWithIds.put(R.id.rbPickup, 7);
        sViewsWithIds.put(R.id.ivPickup, 8);
        sViewsWithIds.put(R.id.tvPickupPrice, 9);
        sViewsWithIds.put(R.id.tvPickupText, 10);
        sViewsWithIds.put(R.id.tvPickupGuide, 11);
        sViewsWithIds.put(R.id.tvAirportRailwayText, 12);
        sViewsWithIds.put(R.id.tvPickupStation, 13);
        sViewsWithIds.put(R.id.spinnerPickupStation, 14);
        sViewsWithIds.put(R.id.tvFlightNumberText, 15);
        sViewsWithIds.put(R.id.etFlightNumber, 16);
        sViewsWithIds.put(R.id.viewSeparator, 17);
        sViewsWithIds.put(R.id.rlSim, 18);
        sViewsWithIds.put(R.id.rbSim, 19);
        sViewsWithIds.put(R.id.ivSim, 20);
        sViewsWithIds.put(R.id.tvSimPrice, 21);
        sViewsWithIds.put(R.id.tvSimDataText, 22);
        sViewsWithIds.put(R.id.tvSimGuide, 23);
        sViewsWithIds.put(R.id.llButton, 24);
        sViewsWithIds.put(R.id.btnContinue, 25);
    }

    public ActivityBookingAdditionalOptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is one root slot plus twenty-five mapped ids. Every slot in the table must be below
        // this size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityBookingAdditionalOptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index is the slot from the table. For example, spinnerPickupStation reads 14,
        // tvIndicate reads 4 (tv_indicate), viewSeparator reads 17, and llMainAdditionalOption
        // reads 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[18]
            , (com.lorvera.greenmoov.customViews.CustomSpinner) bindings[14]
            , (android.widget.ScrollView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[17]
            );
        // Clears the root's tag after mapping, since the root view is now held in
        // llMainAdditionalOption.
        this.llMainAdditionalOption.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Sets the single dirty bit and schedules executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with the one in executeBindings, so a clear and a set cannot
                // interleave.
                mDirtyFlags = 0x1L;
        }
        // Defers the work to the base class's rebind scheduling.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also counts as pending, so the binding reports work
            // until its first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id while storing nothing, so callers cannot tell whether a variable
        // exists for this layout.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this method never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag without touching any view, which is the full extent of a rebind for
            // this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

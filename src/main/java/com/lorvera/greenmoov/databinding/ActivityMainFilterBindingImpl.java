/*
 * Turns an inflated activity_main_filter tree into ActivityMainFilterBinding: mapBindings fills a
 * 17-slot array, with sViewsWithIds giving each of the 16 id'd views a slot and slot 0 the
 * LinearLayout root. The private constructor then casts each slot into its field. No expressions
 * are bound, so the flag methods only report and clear a pending rebind.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

import org.florescu.android.rangeseekbar.RangeSeekBar;

/**
 * No variables: maps the id'd views of activity_main_filter.
 */
public class ActivityMainFilterBindingImpl extends ActivityMainFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of this table, e.g. rsbAge is slot 9 and llSearch slot 16, the
        // highest, which is why the array needs 17 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvReset, 2);
        sViewsWithIds.put(R.id.iv_scater, 3);
        sViewsWithIds.put(R.id.iv_fitness, 4);
        sViewsWithIds.put(R.id.iv_cyle, 5);
        sViewsWithIds.put(R.id.iv_swimming, 6);
        sViewsWithIds.put(R.id.tvLocationSearch, 7);
        sViewsWithIds.put(R.id.ivCancelLocation, 8);
        sViewsWithIds.put(R.id.rsbAge, 9);
        sViewsWithIds.put(R.id.llInstantBooking, 10);
        sViewsWithIds.put(R.id.ivInstantBooking, 11);
        sViewsWithIds.put(R.id.llFavoriteActivity, 12);
        sViewsWithIds.put(R.id.electricId, 13);
        sViewsWithIds.put(R.id.llSpokenLanguage, 14);
        sViewsWithIds.put(R.id.casqueId, 15);
        sViewsWithIds.put(R.id.llSearch, 16);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityMainFilterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMainFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's field order: casqueId comes first from slot 15,
        // electricId from slot 13; swapping two indexes of the same type binds the wrong view
        // without any error.
        super(bindingComponent, root, 0
            , (ImageView) bindings[15]
            , (ImageView) bindings[13]
            , (ImageView) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[16]
            , (LinearLayout) bindings[14]
            , (RangeSeekBar<Integer>) bindings[9]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        // The root has no field in the parent, so it is kept here; its tag is cleared once
        // mapBindings has read it, and setRootTag then stores this binding on the root.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; any nonzero value makes hasPendingBindings true until
                // executeBindings runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

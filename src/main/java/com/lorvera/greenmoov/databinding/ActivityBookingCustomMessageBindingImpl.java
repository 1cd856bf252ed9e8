/*
 * Supplies the concrete view lookup and rebind bookkeeping for the custom message binding. A
 * static table gives each view id a slot in the array that mapBindings fills while walking the
 * inflated tree, and the constructor passes those slots to the parent's fields. The layout
 * declares no variables and no observable fields, so a rebind does nothing but clear mDirtyFlags.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

public class ActivityBookingCustomMessageBindingImpl extends ActivityBookingCustomMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root LinearLayout, so ids start at 1, and mapBindings is asked
        // for 10 slots: nine ids plus the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlMainBookingMessage, 1);
        sViewsWithIds.put(R.id.toolbarBookingMessage, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.tvTitleBookingMessage, 4);
        sViewsWithIds.put(R.id.tvMessageBookingMessage, 5);
        sViewsWithIds.put(R.id.tvYourMessage, 6);
        sViewsWithIds.put(R.id.etYourMessage, 7);
        sViewsWithIds.put(R.id.btnGoToLastStep, 8);
        sViewsWithIds.put(R.id.bottomWhiteView, 9);
    }

    /**
     * Any nonzero value means a rebind is pending; invalidateAll overwrites this starting value
     * with 1 during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityBookingCustomMessageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityBookingCustomMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[9]
            , (Button) bindings[8]
            , (EditText) bindings[7]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (Toolbar) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            );
        // Clears the tag on the root that mapBindings used to find it; setRootTag then stores this
        // binding on root so DataBindingUtil can return it later.
        this.rlCustomMessage.setTag(null);
        setRootTag(root);
        // Must run after the fields are set: it marks the binding dirty and schedules
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps mDirtyFlags consistent between this write and reads from
        // hasPendingBindings or executeBindings on other threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 1, so this returns true until
            // executeBindings resets them to 0.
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
        // The constructor passed 0 local fields, so nothing is observed and there is never a
        // change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

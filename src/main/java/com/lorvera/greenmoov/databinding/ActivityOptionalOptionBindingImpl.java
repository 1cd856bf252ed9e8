/*
 * Fills the abstract binding for activity_optional_option with concrete views and a minimal rebind
 * cycle. The public constructor has mapBindings walk the root and collect nine views into an
 * array, with index 0 for the root and indices 1 to 8 taken from sViewsWithIds. The private
 * constructor then casts each slot into its field. mDirtyFlags is the only state: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it without touching any view.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;

public class ActivityOptionalOptionBindingImpl extends ActivityOptionalOptionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // is why 9 is passed to mapBindings for eight ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarBooking, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.svBooking, 3);
        sViewsWithIds.put(R.id.tvMessageBookingMessage, 4);
        sViewsWithIds.put(R.id.rclyr_option, 5);
        sViewsWithIds.put(R.id.lnyr_btn, 6);
        sViewsWithIds.put(R.id.btnFollowing, 7);
        sViewsWithIds.put(R.id.bottomWhiteView, 8);
    }

    public ActivityOptionalOptionBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityOptionalOptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (Button) bindings[7]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (LinearLayout) bindings[6]
            , (RecyclerView) bindings[5]
            , (ScrollView) bindings[3]
            , (Toolbar) bindings[1]
            , (TextView) bindings[4]
            );
        // bindings[0], the root, is the same view as llMainBooking. Its tag is cleared before
        // setRootTag links the root to this binding, and invalidateAll then schedules the first
        // pass.
        this.llMainBooking.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask starts with all 64 bits set and is narrowed here to 0x1. It stays
                // nonzero until executeBindings runs.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variable is stored; every id gets true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so the work is only resetting the mask, under the
        // same lock that invalidateAll takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds phone_auth_act by walking the inflated hierarchy once with mapBindings into a 5-slot
 * array. Each slot goes to a parent field, the root RelativeLayout included. invalidateAll,
 * hasPendingBindings and executeBindings share one dirty-flag long, and each touches it only while
 * synchronized on the instance.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Concrete binding for phone_auth_act. It has no variables, so executeBindings only clears the
 * dirty flags.
 */
public class PhoneAuthActBindingImpl extends PhoneAuthActBinding {

    /**
     * No included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 for the mapped ids; slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backbutton3, 1);
        sViewsWithIds.put(R.id.prefixnumber, 2);
        sViewsWithIds.put(R.id.etphoneverify, 3);
        sViewsWithIds.put(R.id.btnLogin3, 4);
    }

    public PhoneAuthActBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the four mapped ids plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PhoneAuthActBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 goes straight to the public rlmainlayout field. btnLogin3 is slot 4
        // in the map but the second argument, so the casts must follow the parent's parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears the root's layout tag through the parent field, since there is no separate root
        // field here.
        this.rlmainlayout.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than adding bits; with no variables, one bit is enough
                // to mark a pending pass.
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
        // No variables exist, so any id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only zeroes the flags under the lock, after which hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

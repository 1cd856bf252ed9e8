/*
 * Wires the row_notifications layout to a binding object: the public constructor gathers the card
 * root and two text views into an array, and the private one passes them up, clears the root's
 * tag, records the binding on the root and marks it dirty. mDirtyFlags is the only mutable state.
 * invalidateAll, hasPendingBindings and executeBindings each read or write it under the instance
 * lock, and a rebind only resets it to zero.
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
 * Concrete binding for row_notifications. It has no variables, so executeBindings only clears the
 * dirty flags.
 */
public class RowNotificationsBindingImpl extends RowNotificationsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot map for mapBindings; slot 0 is the root, so tvTitle fills bindings[1] and
     * tvMessage fills bindings[2].
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvMessage, 2);
    }

    public RowNotificationsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 3 holds the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowNotificationsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the card, then tvMessage from slot 2, then tvTitle from slot 1; the
        // count 0 means no observable fields.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cvNotifications.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with bit 0 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds cards_list_bottom with three slots: the root LinearLayout at 0 and the two option text
 * views, found by id, at 1 and 2. With no variables, the flags only track whether the initial bind
 * has run. invalidateAll sets 0x1, and executeBindings clears it under the lock and updates
 * nothing.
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
 * Concrete binding for cards_list_bottom. It has no variables, so executeBindings only clears the
 * dirty flags.
 */
public class CardsListBottomBindingImpl extends CardsListBottomBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the bindings indexes in the private constructor and the
        // count 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSetDefault, 1);
        sViewsWithIds.put(R.id.tvDeleteCard, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CardsListBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CardsListBottomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 (delete) is passed before slot 1 (set default) because the parent's parameters
        // are ordered tvDeleteCard, tvSetDefault.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the flag is set only after every view field is assigned.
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
        // Any id is reported as set even though nothing is stored.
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
            // Clearing the flags is the whole bind pass here, since no view text depends on data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

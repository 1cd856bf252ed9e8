/*
 * Wraps an inflated row_product_state_image tree in a binding with no data to apply. The public
 * constructor maps the tree into a five-slot array, and the private one passes slots 1 to 4 to the
 * superclass and keeps slot 0, the root FrameLayout. A single long of dirty flags, guarded by this
 * object's lock, is set by invalidateAll, checked by hasPendingBindings and zeroed by
 * executeBindings.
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
 * Concrete binding for row_product_state_image. It has no variables, so executeBindings only
 * clears the dirty flags.
 */
public class RowProductStateImageBindingImpl extends RowProductStateImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets its slot in the bindings array, e.g. clProductImage in slot 2. Slot 0 is
        // reserved for the root, so the four ids take 1 to 4, and the casts in the private
        // constructor must use the same numbers.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAddProductImage, 1);
        sViewsWithIds.put(R.id.clProductImage, 2);
        sViewsWithIds.put(R.id.ivProductImage, 3);
        sViewsWithIds.put(R.id.ivDeleteProductImage, 4);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RowProductStateImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 is the array length: the root in slot 0 plus the four mapped ids. It must
        // stay one more than the highest slot in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowProductStateImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count, so nothing is observed. The super arguments follow
        // the superclass parameter order, not slot order, e.g. slot 2 goes first as the
        // ConstraintLayout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's plain view tag, which mapBindings used to place it in slot 0.
        // setRootTag then stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 so a first rebind pass is requested, and hasPendingBindings reports
        // true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: with a single flag bit, 0x1 already means everything is
                // dirty, and it replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the all-ones start value and 0x1 return
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId and keeps nothing from the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero local fields no observed field can change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock invalidateAll takes. A concurrent
        // invalidate therefore lands either before the snapshot or after the clear, and is never
        // lost between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

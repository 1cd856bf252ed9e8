/*
 * Concrete item_list binding that maps a row's tree into nine slots: the root SwipeRevealLayout in
 * slot 0 and the eight ids of sViewsWithIds in slots 1 to 8. The private constructor hands the
 * slots to the superclass fields, clears the root's marker tag and registers the binding on the
 * root. The layout has no variables, so the flag methods only set and clear one bit.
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
 * Concrete binding for item_list. It has no variables, so executeBindings only clears the dirty
 * flags.
 */
public class ItemListBindingImpl extends ItemListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The resource ids are in snake case where the fields are in camel case; the link is the slot
     * number. For example, R.id.tv_remove maps to slot 1, which the constructor passes as
     * tvRemove.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_remove, 1);
        sViewsWithIds.put(R.id.removefr, 2);
        sViewsWithIds.put(R.id.iv_car_ref, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.rating_barId, 5);
        sViewsWithIds.put(R.id.commenttext, 6);
        sViewsWithIds.put(R.id.commentDate, 7);
        sViewsWithIds.put(R.id.lineid, 8);
    }

    public ItemListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: title is the eighth view argument but R.id.title maps to slot 4, so it takes
        // bindings[4]; swipeLayout takes slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (com.chauthai.swipereveallayout.SwipeRevealLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            );
        // swipeLayout is the root, so this clears the root's marker tag; setRootTag then attaches
        // the binding to it.
        this.swipeLayout.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so a first pass is scheduled.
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
            // Any nonzero flag means a pass is pending, which is true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed here, so field changes never mark the row dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the lock shared with invalidateAll; no view in the row is
        // touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

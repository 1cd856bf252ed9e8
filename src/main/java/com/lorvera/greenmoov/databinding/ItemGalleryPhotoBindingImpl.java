/*
 * Concrete item_gallery_photo binding that maps the cell's tree into six slots: the root
 * FrameLayout in slot 0 and the five views listed in sViewsWithIds in slots 1 to 5. The root goes
 * straight to the public layoutImageOuter field rather than to a private field. The layout has no
 * variables, so the dirty-flag methods only set and clear one bit.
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
 * Concrete binding for item_gallery_photo. It has no variables, so executeBindings only clears the
 * dirty flags.
 */
public class ItemGalleryPhotoBindingImpl extends ItemGalleryPhotoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Each id gets a unique slot from 1 to 5; slot 0 is reserved for the root, so this table and
     * the array size of 6 must change together.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.imageViewCamera, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.ivDelete, 5);
    }

    public ItemGalleryPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots cover the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGalleryPhotoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: ivDelete is the fourth view argument but R.id.ivDelete maps to slot 5, so it
        // takes bindings[5]; layoutImageOuter takes slot 0, the root.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[4]
            );
        // layoutImageOuter is the root, so this clears the root's marker tag before setRootTag
        // stores the binding on it.
        this.layoutImageOuter.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and asks for a first pass.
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
            // Returns true from construction until executeBindings resets the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any id, ignores the value and returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clears the flags under the shared lock; the cell's views are not changed, because no
        // expressions are bound.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

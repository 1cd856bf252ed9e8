/*
 * Binds row_chat_left through one mapBindings walk into an 11-slot array. The constructor passes
 * slots 1 to 10 to the parent, casting slot 3 to CircleImageView and the rest to LinearLayout or
 * TextView. It keeps slot 0, the LinearLayout root, to itself. invalidateAll and executeBindings
 * raise and clear one dirty-flag long, always while synchronized on the instance, and
 * hasPendingBindings reads it under the same lock.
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
 * Concrete binding for row_chat_left. It has no variables, so executeBindings only clears the
 * dirty flags.
 */
public class RowChatLeftBindingImpl extends RowChatLeftBinding {

    /**
     * No included layouts to bind.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the order the ids are listed; 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAdminTop, 1);
        sViewsWithIds.put(R.id.tvDateLeft, 2);
        sViewsWithIds.put(R.id.ivLeft, 3);
        sViewsWithIds.put(R.id.llMessageLeft, 4);
        sViewsWithIds.put(R.id.tvMessageLeft, 5);
        sViewsWithIds.put(R.id.tvTimeLeft, 6);
        sViewsWithIds.put(R.id.llPaymentMessage, 7);
        sViewsWithIds.put(R.id.tvPrice, 8);
        sViewsWithIds.put(R.id.tvMessagePrice, 9);
        sViewsWithIds.put(R.id.tvPayNow, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowChatLeftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 11 is the ten mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowChatLeftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: ivLeft is slot 3 but the first argument, and
        // tvPayNow is slot 10 but the eighth. A cast to the wrong type here fails at construction.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Drops the layout tag that placed the root at slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a later bind of that view returns this instance.
        setRootTag(root);
        // Narrows the all-ones initial flags to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with a single pending bit, since there are no variables.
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
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is bound, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and zeroes the flags under the lock; after this, hasPendingBindings returns false.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

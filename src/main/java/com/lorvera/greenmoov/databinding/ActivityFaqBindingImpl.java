/*
 * Concrete binding for activity_faq. It collects the four id'd views and the LinearLayout root
 * into an array in one pass over the tree, then passes them to the parent. There are no variables
 * or observable fields, so invalidateAll, executeBindings and hasPendingBindings only set, clear
 * and test one dirty bit under the instance lock.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;

/**
 * No variables: maps the id'd views of activity_faq.
 */
public class ActivityFaqBindingImpl extends ActivityFaqBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because mapBindings places the root at index 0. For example,
        // rvFaq sits at slot 3 and is passed as the RecyclerView argument.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivMore, 2);
        sViewsWithIds.put(R.id.rvFaq, 3);
        sViewsWithIds.put(R.id.bottomWhiteView, 4);
    }

    public ActivityFaqBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus ivBack, ivMore, rvFaq and bottomWhiteView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFaqBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects bottomWhiteView, ivBack, ivMore, rlMainFaq, rvFaq in that order, so
        // the slots passed are 4, 1, 2, 0, 3. The root at slot 0 becomes rlMainFaq.
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (RecyclerView) bindings[3]
            );
        // The root's layout tag is cleared before the binding itself is stored on the root by
        // setRootTag.
        this.rlMainFaq.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 0x1 marks the binding dirty. requestRebind then schedules
                // a pass that reaches executeBindings.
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
        // No variable is kept; true is returned whatever id or value is given.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is ever registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting to 0 is the whole binding pass. Example: after the constructor's invalidateAll
        // the flag is 1, and after this it is 0.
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

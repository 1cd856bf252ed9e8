/*
 * Concrete binding for activity_problem_listing. mapBindings fills eight slots, root at 0 and
 * views at 1 to 7 per sViewsWithIds, and the private constructor assigns them to the parent's
 * fields. One dirty mask drives rebinding: invalidateAll sets it and requests a rebind,
 * hasPendingBindings tests it, and executeBindings clears it without altering any view.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;

public class ActivityProblemListingBindingImpl extends ActivityProblemListingBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids take slots 1 to 7, hence the array size of 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivProblemAlert, 3);
        sViewsWithIds.put(R.id.tvProblemDescription, 4);
        sViewsWithIds.put(R.id.tvNatureOfProblem, 5);
        sViewsWithIds.put(R.id.rvProblems, 6);
        sViewsWithIds.put(R.id.bottomWhiteView, 7);
    }

    public ActivityProblemListingBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProblemListingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, tvNatureOfProblem is registered at 5 and tvProblemDescription at 4, so
        // bindings[5] and bindings[4] feed those two TextView arguments in that order.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // llProblemListing is the root at slot 0. Its tag is cleared before setRootTag attaches
        // this binding, and invalidateAll then requests the first pass.
        this.llProblemListing.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions to apply, the pass only zeroes the mask under the lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds activity_problem_detail by collecting seventeen views through mapBindings and passing them
 * to the abstract parent. Slot 0 holds the root and slots 1 to 16 come from sViewsWithIds. The
 * private constructor picks each slot for its field. A single long mask tracks whether a rebind is
 * pending: invalidateAll sets it to 1 and schedules a rebind, and executeBindings resets it to 0
 * without changing any view.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

public class ActivityProblemDetailBindingImpl extends ActivityProblemDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Sixteen ids occupy slots 1 to 16, and 17 is passed to mapBindings to leave room for the
        // root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llToolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvProblemTitle, 3);
        sViewsWithIds.put(R.id.tvOurAdvice, 4);
        sViewsWithIds.put(R.id.viewSeparatorOne, 5);
        sViewsWithIds.put(R.id.tvProblemDescription, 6);
        sViewsWithIds.put(R.id.viewSeparatorTwo, 7);
        sViewsWithIds.put(R.id.tvOtherSolutions, 8);
        sViewsWithIds.put(R.id.viewSeparatorThree, 9);
        sViewsWithIds.put(R.id.llChatWithClient, 10);
        sViewsWithIds.put(R.id.viewSeparatorFour, 11);
        sViewsWithIds.put(R.id.llChatWithAdmin, 12);
        sViewsWithIds.put(R.id.viewSeparatorSix, 13);
        sViewsWithIds.put(R.id.llConsultFaq, 14);
        sViewsWithIds.put(R.id.viewSeparatorSeven, 15);
        sViewsWithIds.put(R.id.bottomWhiteView, 16);
    }

    public ActivityProblemDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityProblemDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by the numbers in sViewsWithIds, not by argument order. For example,
        // llChatWithAdmin is registered at 12, so bindings[12] is its argument, and the root at
        // slot 0 becomes llProblemDetail.
        super(bindingComponent, root, 0
            , (View) bindings[16]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[3]
            , (View) bindings[11]
            , (View) bindings[5]
            , (View) bindings[15]
            , (View) bindings[13]
            , (View) bindings[9]
            , (View) bindings[7]
            );
        // Clears the tag on the root, which is llProblemDetail, and links the root to this
        // binding. invalidateAll then queues the initial pass.
        this.llProblemDetail.setTag(null);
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
            // True from construction until the first executeBindings, because the mask starts all
            // ones and invalidateAll leaves it at 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is kept; the method reports true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock is the same one invalidateAll uses, so a reset cannot interleave with a new
        // invalidation.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

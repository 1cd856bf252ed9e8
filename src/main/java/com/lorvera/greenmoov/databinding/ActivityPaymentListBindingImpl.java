/*
 * Concrete binding for activity_payment_list that wires eight views and keeps a single dirty mask.
 * mapBindings fills an eight-slot array: slot 0 is the root, and slots 1 to 7 follow
 * sViewsWithIds. The private constructor casts those slots to the parent's fields. The mask is set
 * by invalidateAll, read by hasPendingBindings and zeroed by executeBindings, which updates no
 * view.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;

public class ActivityPaymentListBindingImpl extends ActivityPaymentListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Seven ids take slots 1 to 7, so mapBindings is told the array holds 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarPayment, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.rvCardList, 4);
        sViewsWithIds.put(R.id.tvNoCardAdded, 5);
        sViewsWithIds.put(R.id.btnAddNewCard, 6);
        sViewsWithIds.put(R.id.bottomWhiteView, 7);
    }

    public ActivityPaymentListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPaymentListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: tvTitle is registered at 2 and toolbarPayment at 1, so bindings[2] and
        // bindings[1] fill those two fields.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (Button) bindings[6]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RecyclerView) bindings[4]
            , (Toolbar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        // The root and rlMainPayment are the same view. Its tag is cleared, then setRootTag ties
        // the root to this binding before the first rebind is requested.
        this.rlMainPayment.setTag(null);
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
        // Reads the mask under the lock so that a concurrent invalidateAll is seen consistently.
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
        // No observable fields are registered, since 0 was passed as the local field count, so no
        // change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

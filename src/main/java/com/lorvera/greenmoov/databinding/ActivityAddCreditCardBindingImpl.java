/*
 * Concrete binding for the add-credit-card layout. At construction it walks the view tree once
 * into an array indexed by the id table, passes those views to the parent by position, and marks
 * itself dirty. It declares no variables and observes no fields, so a rebind only clears the dirty
 * flag and changes no view.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

public class ActivityAddCreditCardBindingImpl extends ActivityAddCreditCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 13, and slot 0
        // is left for the root view, which is not listed here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.llMessage, 4);
        sViewsWithIds.put(R.id.textView3, 5);
        sViewsWithIds.put(R.id.llCardDetails, 6);
        sViewsWithIds.put(R.id.card_input_widget, 7);
        sViewsWithIds.put(R.id.etCardNumber, 8);
        sViewsWithIds.put(R.id.ivScanCard, 9);
        sViewsWithIds.put(R.id.tvExpirationDate, 10);
        sViewsWithIds.put(R.id.etCvv, 11);
        sViewsWithIds.put(R.id.btnRegisterCard, 12);
        sViewsWithIds.put(R.id.bottomWhiteView, 13);
    }

    public ActivityAddCreditCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size, one slot for the root plus the 13 ids above. A larger id slot
        // would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityAddCreditCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot assigned in the static table. For example,
        // cardInputWidget reads slot 7 because R.id.card_input_widget was put at 7, and
        // rlMainAddCard reads slot 0, the root.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.widget.Button) bindings[12]
            , (com.stripe.android.view.CardInputWidget) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tag the root carried during mapping, now that its view has been captured.
        this.rlMainAddCard.setTag(null);
        // Stores this binding on the root, so a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones starting flag with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there are no variables whose changes need separate
                // tracking. The synchronized block guards against concurrent executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial all-ones value, reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id and returns true, but stores nothing and does not mark the
        // binding dirty.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called only for observed fields, of which there are none, so nothing ever triggers a
        // rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the whole rebind. After it runs, hasPendingBindings returns false
            // until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

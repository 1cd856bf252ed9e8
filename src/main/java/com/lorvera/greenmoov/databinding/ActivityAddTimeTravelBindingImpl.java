/*
 * Concrete binding for the add-time-travel layout. It maps the inflated tree once into an 18-slot
 * array and passes each view to the parent by index. It keeps the root separately, in a private
 * field, because the parent declares no field for it. A single dirty flag drives the binding
 * cycle, but executeBindings only clears it, because the layout has no variables or observed
 * fields.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

public class ActivityAddTimeTravelBindingImpl extends ActivityAddTimeTravelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 through 17 come from this table, and slot 0 is reserved for the root, which has
        // no entry here.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.scAddTime, 3);
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.tvDayHourCount, 5);
        sViewsWithIds.put(R.id.tvHourEquivalent, 6);
        sViewsWithIds.put(R.id.ibMinus, 7);
        sViewsWithIds.put(R.id.ibPlus, 8);
        sViewsWithIds.put(R.id.ivCard, 9);
        sViewsWithIds.put(R.id.tvCardName, 10);
        sViewsWithIds.put(R.id.tvCardNumber, 11);
        sViewsWithIds.put(R.id.tvTotalCost, 12);
        sViewsWithIds.put(R.id.rl_info, 13);
        sViewsWithIds.put(R.id.taxes_charges, 14);
        sViewsWithIds.put(R.id.icon, 15);
        sViewsWithIds.put(R.id.tvTermsAndConditions, 16);
        sViewsWithIds.put(R.id.btnConfirm, 17);
    }
    // views
    @NonNull
    private final LinearLayout rootContainer;

    public ActivityAddTimeTravelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots cover the root plus the seventeen listed ids. Adding an id without raising this
        // number would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAddTimeTravelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast indices follow the table. For example, rlInfo takes slot 13 (rl_info),
        // taxesCharges takes slot 14 (taxes_charges), and btnConfirm takes slot 17.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ScrollView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Slot 0 is the root view. It is stored here rather than in the parent because the parent
        // has no root field.
        this.rootContainer = (android.widget.LinearLayout) bindings[0];
        // Drops the root's mapping tag once the view is captured.
        this.rootContainer.setTag(null);
        // Attaches this binding to the root, so it can be retrieved from that view later.
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the object lock keeps it consistent with
                // hasPendingBindings and executeBindings on other threads.
                mDirtyFlags = 0x1L;
        }
        // The actual rebind happens later through executeBindings, not during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, yet the value is discarded and no rebind is
        // requested.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the field count passed up is 0), so there is never
        // a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the only effect, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

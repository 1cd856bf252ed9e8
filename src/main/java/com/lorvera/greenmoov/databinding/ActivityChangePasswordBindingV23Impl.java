/*
 * Same wiring as the plain-layout binding, for the v23 variant of activity_change_password: five
 * slots, the toolbar include in slot 1 and the inputs in 2 to 4. Each binding step touches the
 * single local dirty flag first and then delegates to the toolbar binding, so callers see the two
 * as one unit.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * No variables: maps the views of layout-v23/activity_change_password and binds the included
 * toolbar with it.
 */
public class ActivityChangePasswordBindingV23Impl extends ActivityChangePasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // IncludedLayouts is sized to the five binding slots; setIncludes records that the root
        // (index 0) holds one include, tagged toolbar_cancel_save, whose binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_cancel_save"},
            new int[] {1},
            new int[] {R.layout.toolbar_cancel_save});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etOldPassword, 2);
        sViewsWithIds.put(R.id.etNewPassword, 3);
        sViewsWithIds.put(R.id.etConfirmPassword, 4);
    }

    public ActivityChangePasswordBindingV23Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingV23Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (EditText) bindings[3]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[0]
            , (ToolbarCancelSaveBinding) bindings[1]
            );
        // The root tag is cleared and the toolbar attached as a contained binding before
        // invalidateAll, so the toolbar invalidation that follows is routed through this binding.
        this.rlMainChangeActivity.setTag(null);
        setContainedBinding(this.toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Marks the toolbar dirty as well; without this it would keep its old bindings after a
        // full invalidate.
        toolbarLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id although nothing is stored, since the layout declares no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

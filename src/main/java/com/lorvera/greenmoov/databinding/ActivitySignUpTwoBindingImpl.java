/*
 * Maps the eleven id'd views of the second sign-up form and passes them to
 * ActivitySignUpTwoBinding. mapBindings fills a 12-slot array using sViewsWithIds, with the root
 * in slot 0. The private constructor casts each slot to its view type in the base constructor's
 * order. With no variables, invalidateAll sets mDirtyFlags to 0x1, requestRebind schedules
 * executeBindings, and that pass only resets the flags.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * No variables: maps the id'd views of activity_sign_up_two.
 */
public class ActivitySignUpTwoBindingImpl extends ActivitySignUpTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 11 follow the listing order; slot 0 is the root.
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.tvPassword, 2);
        sViewsWithIds.put(R.id.etPassword, 3);
        sViewsWithIds.put(R.id.tvConfirmPassword, 4);
        sViewsWithIds.put(R.id.etConfirmPassword, 5);
        sViewsWithIds.put(R.id.tvDateOfBirth, 6);
        sViewsWithIds.put(R.id.tvCity, 7);
        sViewsWithIds.put(R.id.tvCountryCode, 8);
        sViewsWithIds.put(R.id.etPhoneNumber, 9);
        sViewsWithIds.put(R.id.tvTermsAndPolicy, 10);
        sViewsWithIds.put(R.id.btnFinishRegistration, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySignUpTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 = the root slot plus eleven id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the base constructor's, not slot order: btnFinishRegistration from slot 11
        // comes first, then etConfirmPassword from slot 5. Seven of the arguments are TextViews,
        // so a wrong slot still compiles and binds the wrong view to a field.
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (EditText) bindings[5]
            , (EditText) bindings[3]
            , (EditText) bindings[9]
            , (TextView) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's tag; setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every id and keeps no value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is all a pass does; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

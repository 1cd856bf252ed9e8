/*
 * Locates the seven id'd views of the sign-up form and passes them to ActivitySignUpOneBinding.
 * mapBindings walks the root and fills an 8-slot array by the slots in sViewsWithIds, with the
 * root at slot 0. The private constructor casts each slot to its widget type, including the
 * CircleImageView in slot 3. No variables exist, so the rebind cycle only sets mDirtyFlags to 0x1
 * in invalidateAll and clears it in executeBindings.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * No variables: maps the id'd views of activity_sign_up_one.
 */
public class ActivitySignUpOneBindingImpl extends ActivitySignUpOneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the listing order here; slot 0 is left for the root.
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.rlPhoto, 2);
        sViewsWithIds.put(R.id.civUserImage, 3);
        sViewsWithIds.put(R.id.etFirstName, 4);
        sViewsWithIds.put(R.id.etLastName, 5);
        sViewsWithIds.put(R.id.etEmail, 6);
        sViewsWithIds.put(R.id.btnNextStep, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySignUpOneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpOneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's alphabetical order: btnNextStep comes first from
        // slot 7 and tvBack last from slot 1. A slot change here must match sViewsWithIds.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (CircleImageView) bindings[3]
            , (EditText) bindings[6]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (RelativeLayout) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first rebind, which only clears the flag.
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
            // Any nonzero bit means executeBindings has not yet run since the last invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

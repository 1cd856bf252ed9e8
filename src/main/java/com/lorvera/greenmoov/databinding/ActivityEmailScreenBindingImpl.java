/*
 * Concrete binding for activity_email_screen: it finds the id'd views once, at construction. It
 * has no variables or observable fields, so its rebind cycle only clears a dirty flag. The public
 * constructor maps the view tree into an array and hands the array slots to the parent
 * constructor. It then tags the root and calls invalidateAll, which sets the one flag bit and
 * requests a rebind. executeBindings later resets the flag, so hasPendingBindings then reports
 * false.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * No variables: maps the id'd views of activity_email_screen.
 */
public class ActivityEmailScreenBindingImpl extends ActivityEmailScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the
        // root, so the ids start at 1. For example, R.id.etemail maps to 3, and bindings[3]
        // becomes the etemail field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCancel, 1);
        sViewsWithIds.put(R.id.icVerify, 2);
        sViewsWithIds.put(R.id.etemail, 3);
        sViewsWithIds.put(R.id.icCrossRl, 4);
        sViewsWithIds.put(R.id.descMsg, 5);
        sViewsWithIds.put(R.id.emailverifybtn, 6);
    }

    public ActivityEmailScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEmailScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order, so each
        // index must match the slot in sViewsWithIds. A wrong index would put a view in the wrong
        // field or throw ClassCastException. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (EditText) bindings[3]
            , (RelativeLayout) bindings[4]
            , (ImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the root's layout tag. setRootTag then stores this binding on the root so it can
        // be looked up from the view.
        this.rlMainChangeActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written under this same lock in hasPendingBindings and
        // executeBindings.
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
        // Nothing is stored here; the call returns true for any id passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Trace: the field starts at -1 (all 64 bits set), the constructor's invalidateAll makes
        // it 1, and this reset makes it 0. After that, hasPendingBindings returns false.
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

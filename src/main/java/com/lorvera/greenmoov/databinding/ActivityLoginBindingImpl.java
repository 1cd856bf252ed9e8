/*
 * Builds the login screen's view holder from an inflated layout: mapBindings fills a nine-slot
 * array using sViewsWithIds, and the private constructor casts those slots into the typed fields
 * of ActivityLoginBinding. With no variables or expressions, the dirty flag only records whether a
 * rebind is pending, and executeBindings just clears it.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

import com.facebook.login.widget.LoginButton;

/**
 * No variables: maps the id'd views of activity_login.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the ScrollView
        // root, so the ids fill slots 1 to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.etEmail, 1);
        sViewsWithIds.put(R.id.etPassword, 2);
        sViewsWithIds.put(R.id.tvForgotPassword, 3);
        sViewsWithIds.put(R.id.btnLogin, 4);
        sViewsWithIds.put(R.id.llFbLoginButton, 5);
        sViewsWithIds.put(R.id.loginButton, 6);
        sViewsWithIds.put(R.id.tvRegister, 7);
        sViewsWithIds.put(R.id.llSignUpAsGuide, 8);
    }

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: btnLogin is first but
        // sits in slot 4, so a wrong index throws ClassCastException or binds the wrong view.
        super(bindingComponent, root, 0
            , (Button) bindings[4]
            , (EditText) bindings[1]
            , (EditText) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (LoginButton) bindings[6]
            , (ScrollView) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            );
        this.svLogin.setTag(null);
        setRootTag(root);
        // Field initializers have already run by now, so this lowers mDirtyFlags from all ones to
        // 0x1 and schedules the first pass.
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
            // No variable is stored; the value is ignored and true comes back for any id.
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

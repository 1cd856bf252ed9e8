/*
 * Builds ActivityProfileSettingBinding from an inflated activity_profile_setting tree: mapBindings
 * places the root and 14 id'd views in a 15-slot array as sViewsWithIds directs, and the private
 * constructor casts each slot into its field. mDirtyFlags starts at all ones, drops to 0x1 when
 * the constructor calls invalidateAll, and goes to 0 once the scheduled pass runs.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding of activity_profile_setting; no expressions, so executeBindings only clears the flags.
 */
public class ActivityProfileSettingBindingImpl extends ActivityProfileSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot; slot 0 is the LinearLayout root, which is not listed.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvBack, 1);
        sViewsWithIds.put(R.id.civUserImage, 2);
        sViewsWithIds.put(R.id.tvChangePhoto, 3);
        sViewsWithIds.put(R.id.etFirstName, 4);
        sViewsWithIds.put(R.id.etLastName, 5);
        sViewsWithIds.put(R.id.tvEmail, 6);
        sViewsWithIds.put(R.id.etPhoneNumber, 7);
        sViewsWithIds.put(R.id.tvPhoneVerify, 8);
        sViewsWithIds.put(R.id.btnSave, 9);
        sViewsWithIds.put(R.id.tvChangePassword, 10);
        sViewsWithIds.put(R.id.tvVerifyAccount, 11);
        sViewsWithIds.put(R.id.tvUnblockAll, 12);
        sViewsWithIds.put(R.id.tvLogout, 13);
        sViewsWithIds.put(R.id.tvDeleteAccount, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit set at first; the constructor's invalidateAll narrows it to 0x1, and either value
     * makes hasPendingBindings true.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityProfileSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: the root plus tvBack at 1 through tvDeleteAccount at 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityProfileSettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the parent's parameter order, so indexes jump about: btnSave from 9,
        // civUserImage from 2, the three EditTexts from 4, 5 and 7.
        super(bindingComponent, root, 0
            , (Button) bindings[9]
            , (CircleImageView) bindings[2]
            , (EditText) bindings[4]
            , (EditText) bindings[5]
            , (EditText) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the binding be recovered from the root view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run executeBindings later rather than at once.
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
}

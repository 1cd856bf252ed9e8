/*
 * Builds a ConfirmOtpLayoutBinding by mapping the confirm_otp_layout tree once, at construction.
 * mapBindings fills a six-slot array: the RelativeLayout root at 0 and five views at the slots
 * sViewsWithIds assigns. The private constructor reorders those slots to fit the superclass
 * parameters. It then calls invalidateAll, which sets the single dirty bit and schedules
 * executeBindings. Afterward, the methods share only mDirtyFlags, guarded by the binding's lock.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

/**
 * Concrete binding for confirm_otp_layout. It has no variables, so executeBindings only clears the
 * dirty flags.
 */
public class ConfirmOtpLayoutBindingImpl extends ConfirmOtpLayoutBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backbutton4, 1);
        sViewsWithIds.put(R.id.otpView, 2);
        sViewsWithIds.put(R.id.resendotpId, 3);
        sViewsWithIds.put(R.id.progressOtp, 4);
        // The slot numbers follow the order of the ids listed here, not the order of the
        // superclass parameters. For example, btnLogin4 is stored at 5 yet is the second argument
        // passed up.
        sViewsWithIds.put(R.id.btnLogin4, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ConfirmOtpLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root slot plus the five mapped ids; a new mapped view needs a larger count and
        // a new slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConfirmOtpLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments pick slots 1, 5, 2, 4, 3 so that each cast matches the view stored there;
        // swapping two would throw ClassCastException or bind the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (in.aabhasjindal.otptextview.OtpTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag after mapping; setRootTag then records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every bit, leaving 0x1 and asking for the first
        // executeBindings.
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
            // Accepts any id without storing it, as this binding declares no variable fields.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists and this never requests a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting under the lock ends the pending state; no view depends on a variable, so
            // nothing else changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the home screen binding by mapping the root RelativeLayout and nine id views into a
 * ten-slot array. It passes slots 1 to 9 to the parent in the order the parent's constructor
 * expects. With no variables, invalidateAll and executeBindings only set and clear a single dirty
 * bit, which hasPendingBindings reads under the same lock.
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
 * Concrete binding for fragment_home. It has no variables, so executeBindings only clears the
 * dirty flags.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The private constructor's casts must match these slots; for example, slot 8 must hold the
     * CardView cardGuideInfo and slot 1 the MapView.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.tvSearchHome, 2);
        sViewsWithIds.put(R.id.llFilter, 3);
        sViewsWithIds.put(R.id.ivFilterDot, 4);
        sViewsWithIds.put(R.id.rlNotificationBell, 5);
        sViewsWithIds.put(R.id.ivNotificationBell, 6);
        sViewsWithIds.put(R.id.tvNotificationBadge, 7);
        sViewsWithIds.put(R.id.cardGuideInfo, 8);
        sViewsWithIds.put(R.id.rvHome, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one root slot plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.google.android.gms.maps.MapView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag once the array is built; setRootTag then links this binding to
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so plain assignment is enough.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Because the flags are read and zeroed under the lock, a concurrent invalidateAll either
        // lands before the snapshot or sets the bit again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

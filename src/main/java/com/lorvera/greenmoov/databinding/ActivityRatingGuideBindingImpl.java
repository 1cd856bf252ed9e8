/*
 * Wires the views of the rating-guide screen into the ActivityRatingGuideBinding fields and tracks
 * one dirty flag for them. The constructor passes the root to mapBindings, which fills an array
 * indexed by the slot numbers in sViewsWithIds, with the root at slot 0. Each view is then cast
 * out of that array. With no variables bound, the whole rebind cycle is invalidateAll setting 0x1,
 * requestRebind scheduling a pass, and executeBindings clearing the flags.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;

/**
 * No variables: maps the id'd views of activity_rating_guide.
 */
public class ActivityRatingGuideBindingImpl extends ActivityRatingGuideBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run 1 to 7 so that slot 0 stays free for the root. Adding an id'd view means a new
        // slot, a larger array size in the constructor and a matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.tvTitleMessage, 2);
        sViewsWithIds.put(R.id.srbRating, 3);
        sViewsWithIds.put(R.id.etTitle, 4);
        sViewsWithIds.put(R.id.etComment, 5);
        sViewsWithIds.put(R.id.btnSendComment, 6);
        sViewsWithIds.put(R.id.tvBottomTextPolicy, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityRatingGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root slot plus the seven id'd views. A size that missed a slot would leave that
        // view outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityRatingGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot that sViewsWithIds gave that view; for example, slot 6 is
        // btnSendComment, so it is cast to Button. The 0 means no observable fields are watched.
        super(bindingComponent, root, 0
            , (Button) bindings[6]
            , (EditText) bindings[5]
            , (EditText) bindings[4]
            , (ImageView) bindings[1]
            , (SimpleRatingBar) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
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

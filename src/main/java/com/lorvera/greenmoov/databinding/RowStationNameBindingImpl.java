/*
 * Binds a ModelAirport's title to the station name text of a row. setItem raises flag 0 and
 * requests a rebind, and executeBindings reads the title and sets it on tvStationName. mapBindings
 * fills a 3-slot array: slot 0 is the root LinearLayout, slot 1 is the bound text view and slot 2
 * is the separator from sViewsWithIds. mDirtyFlags is shared between the setter and the binding
 * pass and is guarded by a lock on this object.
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

public class RowStationNameBindingImpl extends RowStationNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the separator has no bound value, so it is the only view found by id. Slot 2 must
        // match the cast in the private constructor.
        sViewsWithIds.put(R.id.separatorView, 2);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public RowStationNameBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, the bound text view and the separator.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowStationNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is always the root view of the layout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvStationName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 forces a full pass; 0x2 & 0x3 = 2, so the title is read and set again.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the item; other ids return false. A value that is not a ModelAirport causes a
        // ClassCastException.
        if (1 == variableId) {
            setItem((com.lorvera.greenmoov.models.ModelAirport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the airport and ORs in flag 0 without clearing a pending full refresh. It then
     * notifies property 1 and requests a rebind. A null airport leaves the station name set to
     * null on the next pass.
     */
    public void setItem(@Nullable com.lorvera.greenmoov.models.ModelAirport Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step lets a setItem during the pass cause another
            // pass rather than be lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemTitle = null;
        com.lorvera.greenmoov.models.ModelAirport item = mItem;

        // The mask covers both the item flag and the full-refresh flag. For example, flags 0x1
        // after setItem give 0x1 & 0x3 = 1, so the title is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs under the same mask as the read, so the text changes only when the title was
            // fetched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStationName, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

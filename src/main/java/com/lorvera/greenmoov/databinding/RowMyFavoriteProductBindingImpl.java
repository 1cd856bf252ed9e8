/*
 * Binds a ResponseProdeuctlistingData.UserBean to the favorite-product row. setItem stores the
 * bean, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings then passes first_name,
 * last_name and profile_thumb_pic to tvFirstName, tvLastName and ivUser. invalidateAll sets bit
 * 0x2, which leads to the same full update. Unlike the guides row, the root view in slot 0 is
 * handed to the parent as relativeparam, so no separate root field is kept. mDirtyFlags is only
 * touched under a lock on the binding.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

public class RowMyFavoriteProductBindingImpl extends RowMyFavoriteProductBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Layout ids map to slots 4 through 10. Slots 0 to 3 (the root, both names and the user
        // image) are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvMainFavGuide, 4);
        sViewsWithIds.put(R.id.cvMainFavGuide2, 5);
        sViewsWithIds.put(R.id.ivCover, 6);
        sViewsWithIds.put(R.id.tvAbout, 7);
        sViewsWithIds.put(R.id.scatterid, 8);
        sViewsWithIds.put(R.id.lightid, 9);
        sViewsWithIds.put(R.id.madelid, 10);
    }

    public RowMyFavoriteProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates eleven slots, 0 through 10, with 10 being the highest index listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowMyFavoriteProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example, the
        // seventh argument, relativeparam, is slot 0, the root.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivUser.setTag(null);
        // The root is tag-found like the three bound views, so its lookup tag is cleared here too.
        this.relativeparam.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvLastName.setTag(null);
        setRootTag(root);
        // The first bind runs with flag 0x2, so the names and image are set, with null values,
        // before any bean is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 1, which is the id setItem passes to notifyPropertyChanged. Other ids
        // return false, and a value of the wrong type throws ClassCastException.
        if (1 == variableId) {
            setItem((com.lorvera.greenmoov.models.ResponseProdeuctlistingData.UserBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lorvera.greenmoov.models.ResponseProdeuctlistingData.UserBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared while the lock is held. A setItem during this pass therefore
            // sets a new bit and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String itemLast_name = null;
        com.lorvera.greenmoov.models.ResponseProdeuctlistingData.UserBean item = mItem;
        java.lang.String profileThumbPic = null;
        java.lang.String itemFirst_name = null;

        // Flags of 0x1 after setItem, or 0x2 after invalidateAll, both give a non-zero result when
        // masked with 0x3. Either case rebinds all three views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, all three strings stay null and are still written below, which
                // blanks the row.
                if (item != null) {
                    // read item.profile_thumb_pic
                    profileThumbPic = item.getProfile_thumb_pic();
                    // read item.first_name
                    itemFirst_name = item.getFirst_name();
                    // read item.last_name
                    itemLast_name = item.getLast_name();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvera.greenmoov.extra.ImageLoadInView.setProfileSrcUrl(this.ivUser, profileThumbPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstName, itemFirst_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastName, itemLast_name);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

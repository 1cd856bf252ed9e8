/*
 * Keeps a favourite-product row's views in step with one UserBean. setItem stores the bean and
 * marks it dirty, and executeBindings later copies the bean's profile thumbnail URL and first and
 * last names into ivUser, tvFirstName and tvLastName. What has changed is recorded in a long bit
 * mask, mDirtyFlags, which is guarded by the object's lock: bit 0x1 means the item changed and bit
 * 0x2 means a full refresh from invalidateAll. The constructor maps the inflated layout into an
 * eleven-slot array and passes those views to the superclass. It then calls invalidateAll, so the
 * first binding pass has work to do.
 */
package com.lorvera.greenmoov.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

public class RowMyFavoriteProductLastBindingImpl extends RowMyFavoriteProductLastBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression go into slots 4 to 10 of the bindings
        // array. Slots 0 to 3 hold the root and the three bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvMainFavGuide, 4);
        sViewsWithIds.put(R.id.cvMainFavGuide2, 5);
        sViewsWithIds.put(R.id.ivCover, 6);
        sViewsWithIds.put(R.id.tvAbout, 7);
        sViewsWithIds.put(R.id.scatterid, 8);
        sViewsWithIds.put(R.id.lightid, 9);
        sViewsWithIds.put(R.id.madelid, 10);
    }
    /**
     * Every bit starts set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Constructor
     * @param bindingComponent   The binding components
     * @param root
     */
    public RowMyFavoriteProductLastBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills eleven slots. The private constructor casts
        // those slots in the superclass's parameter order, so slot numbers and casts must stay
        // matched.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowMyFavoriteProductLastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The bound views are found through their tags during mapBindings, so those tags are
        // cleared once the lookup is done.
        this.ivUser.setTag(null);
        this.relativeparam.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvLastName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the mask instead of OR-ing into it, so a pending item bit is
                // replaced. Nothing is lost, because executeBindings tests both bits together with
                // the mask 0x3.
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
        // Only variable id 1 is accepted. Any other id returns false, so the caller can tell the
        // value was not applied. A value of the wrong type fails the cast with a
        // ClassCastException.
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
        // Listeners for property 1 are told of the change at once, but the views themselves update
        // only when executeBindings runs.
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
        // The flags are read and cleared under one lock. A setItem that arrives during this pass
        // therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProfileThumbPic = null;
        java.lang.String itemFirstName = null;
        java.lang.String itemLastName = null;
        com.lorvera.greenmoov.models.ResponseProdeuctlistingData.UserBean item = mItem;

        // Example: after setItem alone the flags are 0x1, and 0x1 & 0x3 is non-zero, so the item
        // is read. After invalidateAll the flags are 0x2, which also passes.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the three strings stay null and are still pushed to the views
                // below. The row is cleared rather than left showing the previous user.
                if (item != null) {
                    // read item.profile_thumb_pic
                    itemProfileThumbPic = item.getProfile_thumb_pic();
                    // read item.FirstName
                    itemFirstName = item.getFirst_name();
                    // read item.LastName
                    itemLastName = item.getLast_name();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvera.greenmoov.extra.ImageLoadInView.setProfileSrcUrl(this.ivUser, itemProfileThumbPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstName, itemFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastName, itemLastName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

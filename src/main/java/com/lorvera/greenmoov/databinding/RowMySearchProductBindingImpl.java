/*
 * Binds a search-result row to one UserBean, showing its profile thumbnail and its first and last
 * names. setItem stores the bean, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets bit
 * 0x2 for a full refresh. executeBindings takes a locked snapshot of those bits and clears them,
 * then pushes the bean's values into ivUser, tvFirstName and tvLastName. The constructor maps
 * eleven view slots, keeps the root privately and calls invalidateAll, so the first pass fills the
 * row.
 */
package com.lorvera.greenmoov.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

public class RowMySearchProductBindingImpl extends RowMySearchProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The seven views that have ids but no bound values occupy slots 4 to 10. The root is slot
        // 0, and the three bound views are slots 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cvMainFavGuide, 4);
        sViewsWithIds.put(R.id.cvMainFavGuide2, 5);
        sViewsWithIds.put(R.id.ivCover, 6);
        sViewsWithIds.put(R.id.tvAbout, 7);
        sViewsWithIds.put(R.id.scatterid, 8);
        sViewsWithIds.put(R.id.lightid, 9);
        sViewsWithIds.put(R.id.madelid, 10);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Starting with all bits set keeps the binding pending until the first invalidateAll replaces
     * the mask with 0x2.
     */
    private long mDirtyFlags = -1L;
    /**
     * Constructor
     * @param bindingComponent   The binding components
     * @param root
     */
    public RowMySearchProductBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an eleven-slot array, and the private constructor relies on each
        // slot holding the type it casts to.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowMySearchProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.ivUser.setTag(null);
        // Slot 0 is the root RelativeLayout. The superclass has no field for it, so it is kept
        // privately here and its tag is cleared like those of the bound views.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvLastName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the mask rather than adding to it is enough, because the check in
                // executeBindings covers both 0x1 and 0x2.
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
        // Only id 1, the item, is handled. Other ids return false, and a value of the wrong type
        // raises ClassCastException in the cast.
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
        // Property 1's listeners are told now, while the views wait for the scheduled
        // executeBindings pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, nothing inside the bean is observed. Only a new
        // setItem or invalidateAll refreshes the row.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset share one lock, so a bit set by a concurrent setItem is
        // either included now or triggers the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProfileThumbPic = null;
        java.lang.String itemFirstName = null;
        java.lang.String itemLastName = null;
        com.lorvera.greenmoov.models.ResponseProdeuctlistingData.UserBean item = mItem;

        // Example: after setItem the mask is 0x1, and 0x1 & 0x3 is 0x1, so the item's values are
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null, the three values remain null and are written to the views
                // anyway, so the row shows no name or thumbnail data from earlier.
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

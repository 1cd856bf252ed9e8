/*
 * Binds the single favourite-product row to one UserBean, showing its profile thumbnail and its
 * first and last names. setVariable and setItem record the new bean and set a dirty bit, and
 * requestRebind schedules a pass. executeBindings then snapshots and clears the bits under the
 * object's lock and writes the bean's values to ivUser, tvFirstName and tvLastName. Bit 0x1 marks
 * an item change and bit 0x2 marks a full refresh. The constructor sets 0x2 through invalidateAll
 * so the first pass fills the views.
 */
package com.lorvera.greenmoov.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

public class RowMyFavoriteProductSingleBindingImpl extends RowMyFavoriteProductSingleBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 10 are reserved for views with ids but no expressions. The root and the three
        // bound views take slots 0 to 3, as the casts in the private constructor show.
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
     * An initial value of -1 makes hasPendingBindings true from the start. invalidateAll then
     * narrows it to the single refresh bit.
     */
    private long mDirtyFlags = -1L;
    /**
     * Constructor
     * @param bindingComponent   The binding components
     * @param root
     */
    public RowMyFavoriteProductSingleBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array from mapBindings must have eleven entries, since the highest slot used in the
        // casts is 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowMyFavoriteProductSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The tags on the bound views served only to locate them during mapping, so they are reset
        // to null here.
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
                // Overwriting the mask with 0x2 is enough, because the test in executeBindings
                // treats 0x1 and 0x2 the same.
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
        // Id 1 is the item. Any other id leaves the binding unchanged and returns false. A
        // non-UserBean value throws ClassCastException at the cast.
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
        // The property change is announced at once, but the views change only in the next
        // executeBindings pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, since the constructor passes a local field count of 0.
        // Changes inside the bean therefore reach the views only through another setItem or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying then zeroing the mask inside the lock means a concurrent setItem either lands
        // before the copy or leaves a new bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemProfileThumbPic = null;
        java.lang.String itemFirstName = null;
        java.lang.String itemLastName = null;
        com.lorvera.greenmoov.models.ResponseProdeuctlistingData.UserBean item = mItem;

        // Example: a mask of 0x2 AND 0x3 gives 0x2, which is non-zero, so the fields are read. A
        // mask of 0 skips both blocks.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null, all three values stay null and still reach the views, which
                // clears the row.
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

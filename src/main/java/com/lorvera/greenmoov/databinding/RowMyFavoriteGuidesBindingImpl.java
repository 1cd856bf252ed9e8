/*
 * Binds a ModelUserInfo to the favorite-guides row. setItem stores the item, sets bit 0x1 of
 * mDirtyFlags and requests a rebind. executeBindings then copies the first name, last name and
 * profile thumbnail URL into tvFirstName, tvLastName and ivUser. invalidateAll sets bit 0x2
 * instead, which leads to the same full update. The other seven views are only located through
 * sViewsWithIds and are never written here.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

public class RowMyFavoriteGuidesBindingImpl extends RowMyFavoriteGuidesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to array slots 4 through 10. Slots 0 to 3 (the root, first name, last
        // name and user image) are not listed here and are found by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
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

    public RowMyFavoriteGuidesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates eleven slots, indices 0 through 10, matching the highest index, 10, given to
        // madelid above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowMyFavoriteGuidesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order. For example,
        // lightid takes slot 9 and scatterid slot 8, yet the parent lists lightid first.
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
        // The four tag-found views, which are also the ones written in executeBindings, have their
        // lookup tags reset to null.
        this.ivUser.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvLastName.setTag(null);
        setRootTag(root);
        // Schedules the first bind with flag 0x2, so both names and the image are set, to null
        // values, before any item arrives.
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
        // Only id 1 is accepted, which is the id setItem also passes to notifyPropertyChanged. A
        // value that is not a ModelUserInfo throws ClassCastException.
        if (1 == variableId) {
            setItem((com.lorvera.greenmoov.models.ModelUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lorvera.greenmoov.models.ModelUserInfo Item) {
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
            // Snapshots and clears the flags in one locked step. A setItem during this pass then
            // leaves a new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lastName = null;
        com.lorvera.greenmoov.models.ModelUserInfo item = mItem;
        java.lang.String profileThumbPic = null;
        java.lang.String firstName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all three strings stay null and are still pushed to the views
                // below, which clears a previously shown guide.
                if (item != null) {
                    // read item.lastName
                    lastName = item.getLastName();
                    // read item.profileThumbPic
                    profileThumbPic = item.getProfileThumbPic();
                    // read item.firstName
                    firstName = item.getFirstName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.lorvera.greenmoov.extra.ImageLoadInView.setProfileSrcUrl(this.ivUser, profileThumbPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstName, firstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastName, lastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

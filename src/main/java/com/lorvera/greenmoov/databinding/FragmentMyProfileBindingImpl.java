/*
 * Binds the profile layout to a ModelUserInfo. The public constructor maps 14 slots, and the
 * private one passes the eleven id views to the parent. It keeps the root and the TextViews at
 * slots 1 and 2 for the first and last name. setItem stores the user, sets bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * instance lock and, when either bit is set, reads both names and writes them to those two views.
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
 * Concrete binding for fragment_my_profile. It writes the first and last name of the user into the
 * header.
 */
public class FragmentMyProfileBindingImpl extends FragmentMyProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids start at slot 3 because slots 1 and 2 belong to the name views, which have no id entry,
     * and slot 0 belongs to the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivUserImage, 3);
        sViewsWithIds.put(R.id.verificationId, 4);
        sViewsWithIds.put(R.id.tvMemberSince, 5);
        sViewsWithIds.put(R.id.ratingNum, 6);
        sViewsWithIds.put(R.id.ratingBar, 7);
        sViewsWithIds.put(R.id.tvTotalReviews, 8);
        sViewsWithIds.put(R.id.cvFavoriteGuides, 9);
        sViewsWithIds.put(R.id.cvPaymentMethods, 10);
        sViewsWithIds.put(R.id.cvFaq, 11);
        sViewsWithIds.put(R.id.cvBecomeGuide, 12);
        sViewsWithIds.put(R.id.llSettings, 13);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public FragmentMyProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers the root, the two name views and the eleven id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        // Like the root, both name views have their tags cleared once mapping is done.
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 forces a refresh of both names without marking item as changed; the 0x3 mask
                // in executeBindings matches it.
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
        // Only id 1, the same id setItem passes to notifyPropertyChanged, is handled; any other id
        // returns false.
        if (1 == variableId) {
            setItem((com.lorvera.greenmoov.models.ModelUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lorvera.greenmoov.models.ModelUserInfo Item) {
        // The field is written before the dirty bit, so the scheduled rebind sees the new user.
        // ORing the bit preserves a pending 0x2.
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
            mDirtyFlags = 0;
        }
        com.lorvera.greenmoov.models.ModelUserInfo item = mItem;
        java.lang.String itemFirstName = null;
        java.lang.String itemLastName = null;

        // Example: the constructor leaves the flags at 0x2, and 0x2 & 0x3 = 2, so the names are
        // read. With a null item, both names stay null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemFirstName = item.getFirstName();
                itemLastName = item.getLastName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Each view gets its own value, so a user with a first name but a null last name still
            // updates both views, the second with null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemLastName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

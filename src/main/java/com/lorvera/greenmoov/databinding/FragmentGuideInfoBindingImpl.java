/*
 * Wires the product profile layout to a ResponseProductDetailsModel. The public constructor maps
 * 18 slots, and the private one hands slots 1 to 17 to the parent. Slots 1 and 2 are tvAbout and
 * tvTermsOfUse, and the constructor ends with invalidateAll to schedule the first bind.
 * setUserInfo stores the model, sets bit 0x1 and requests a rebind. executeBindings then takes and
 * clears the flags under the instance lock, reads the data's name and terms of use, and writes
 * them to those two views.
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
 * Concrete binding for fragment_guide_info. It writes the product name into tvAbout and its terms
 * of use into tvTermsOfUse.
 */
public class FragmentGuideInfoBindingImpl extends FragmentGuideInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 17 belong to views found by id. Slots 1 and 2 go to the two text views that carry
     * bindings and have no entry here, and slot 0 goes to the NestedScrollView root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.parentContainer, 3);
        sViewsWithIds.put(R.id.electricId, 4);
        sViewsWithIds.put(R.id.electricTextId, 5);
        sViewsWithIds.put(R.id.electricEquipmentId, 6);
        sViewsWithIds.put(R.id.electricEquipmenttextId, 7);
        sViewsWithIds.put(R.id.llCaution, 8);
        sViewsWithIds.put(R.id.tvCaution, 9);
        sViewsWithIds.put(R.id.tvTermsOfService, 10);
        sViewsWithIds.put(R.id.bottom_view_id, 11);
        sViewsWithIds.put(R.id.reviewImage, 12);
        sViewsWithIds.put(R.id.bottomViewText, 13);
        sViewsWithIds.put(R.id.reviewImageid, 14);
        sViewsWithIds.put(R.id.noReviewData, 15);
        sViewsWithIds.put(R.id.txtGallery, 16);
        sViewsWithIds.put(R.id.recyclerViewGallery, 17);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentGuideInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentGuideInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tags of the two bound text views, as for the root, once mapBindings has
        // placed them in their slots.
        this.tvAbout.setTag(null);
        this.tvTermsOfUse.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the full-refresh bit. The 0x3 mask in executeBindings still
                // matches it, so both texts are rewritten even if userInfo did not change.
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
        // Id 4 is the id setUserInfo also passes to notifyPropertyChanged. Any other id is
        // reported as not handled by returning false.
        if (4 == variableId) {
            setUserInfo((com.lorvera.greenmoov.models.ResponseProductDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserInfo(@Nullable com.lorvera.greenmoov.models.ResponseProductDetailsModel UserInfo) {
        // The value is stored before the dirty bit is raised, so the rebind that requestRebind
        // schedules reads the new model. ORing the bit keeps any pending 0x2 from invalidateAll.
        this.mUserInfo = UserInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
        com.lorvera.greenmoov.models.ResponseProductDetailsModel userInfo = mUserInfo;
        com.lorvera.greenmoov.models.ResponseProductDetailsModel.DataBean userInfoData = null;
        java.lang.String userInfoDataName = null;
        java.lang.String userInfoDataTermsOfUse = null;

        // Example: flags 0x1 after setUserInfo, or 0x2 after invalidateAll, each give a non-zero
        // result with 0x3, so the values are read. A null model or null data leaves both strings
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userInfo != null) {
                userInfoData = userInfo.getData();
            }
            if (userInfoData != null) {
                userInfoDataName = userInfoData.getName();
                userInfoDataTermsOfUse = userInfoData.getTerms_of_use();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both views are written in the same pass, and a missing model or missing data reaches
            // setText as null for each.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAbout, userInfoDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTermsOfUse, userInfoDataTermsOfUse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userInfo
        flag 1 (0x2L): null
    flag mapping end*/
}

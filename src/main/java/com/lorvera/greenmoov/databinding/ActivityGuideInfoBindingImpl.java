/*
 * Writes ResponseProductDetailsModel data into three TextViews of activity_guide_info that have no
 * id. setItem stores the model, sets dirty bit 0x1 and asks for a rebind. executeBindings copies
 * and clears the flags under the lock, then reads the name and address from item.getData() with
 * null checks and writes them. Bit 0x2 stands for a full invalidation, and either bit causes all
 * three writes. The id'd views are only mapped into superclass fields and never written here.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.models.ResponseProductDetailsModel;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Writes the product name (header and collapsed toolbar) and address from item.getData().
 */
public class ActivityGuideInfoBindingImpl extends ActivityGuideInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are the three TextViews without ids, so the id'd views start at 4: root
        // plus 3 plus these 16 entries gives the size of 20 passed to mapBindings.
        sViewsWithIds.put(R.id.rlMainGuideInfo, 4);
        sViewsWithIds.put(R.id.clMainGuideInfo, 5);
        sViewsWithIds.put(R.id.appBarLayout, 6);
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.ivBack, 8);
        sViewsWithIds.put(R.id.llNameToolbar, 9);
        sViewsWithIds.put(R.id.ivMore, 10);
        sViewsWithIds.put(R.id.ivLike, 11);
        sViewsWithIds.put(R.id.tabLayout, 12);
        sViewsWithIds.put(R.id.viewpager, 13);
        sViewsWithIds.put(R.id.llBottomLayout, 14);
        sViewsWithIds.put(R.id.txtTerms1, 15);
        sViewsWithIds.put(R.id.btnRequestReservation, 16);
        sViewsWithIds.put(R.id.ivRequestReservation, 17);
        sViewsWithIds.put(R.id.tvRequestReservation, 18);
        sViewsWithIds.put(R.id.sflGuideInfo, 19);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;

    public ActivityGuideInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityGuideInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor's parameter list, so slot numbers jump
        // around, for example appBarLayout from 6 then btnRequestReservation from 16.
        super(bindingComponent, root, 0
            , (AppBarLayout) bindings[6]
            , (LinearLayout) bindings[16]
            , (CoordinatorLayout) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[4]
            , (ShimmerFrameLayout) bindings[19]
            , (TabLayout) bindings[12]
            , (Toolbar) bindings[7]
            , (TextView) bindings[18]
            , (TextView) bindings[15]
            , (ViewPager) bindings[13]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView0.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2, not 0x1, so a full invalidation is told apart from a setItem call, and
                // both fall inside the 0x3 mask that executeBindings tests.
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
        // Id 1 is routed to setItem, and any other id returns false so the caller learns the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setItem((ResponseProductDetailsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ResponseProductDetailsModel Item) {
        // mItem is assigned before the flag is set, so a rebind triggered by the flag reads the
        // new model.
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that property 1 changed.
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
            // Copying and clearing under the lock means a setItem arriving during the writes sets
            // a fresh bit for a later pass, and no update is dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local, so all three texts come from the same model even if
        // setItem runs meanwhile.
        ResponseProductDetailsModel item = mItem;
        ResponseProductDetailsModel.DataBean itemData = null;
        String itemDataName = null;
        String itemDataAddress = null;
        // For example, setItem(model) with model.getData() null leaves flags at 0x1, which matches
        // 0x3, so itemData stays null and all three views get null text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemData = item.getData();
                }
                if (itemData != null) {
                    itemDataName = itemData.getName();
                    itemDataAddress = itemData.getAddress();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText is given the name for views 1 and 3 and the address
            // for view 2.
            TextViewBindingAdapter.setText(this.mboundView1, itemDataName);
            TextViewBindingAdapter.setText(this.mboundView2, itemDataAddress);
            TextViewBindingAdapter.setText(this.mboundView3, itemDataName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

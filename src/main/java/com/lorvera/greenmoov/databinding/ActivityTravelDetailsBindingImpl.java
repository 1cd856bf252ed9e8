/*
 * Fills five unnamed text views with the booking's start date, start time, end date, end time and
 * arrival address, and fills tvTermsOfUse with the product's terms of use. The public constructor
 * maps the root into 31 slots: slot 7 is the toolbar_travel_detail include, slots 8 to 30 come
 * from view ids, and slots 0 to 6 are the bound views. The private constructor hands those slots
 * to the parent and registers the toolbar as a contained binding. setItem sets bit 0x1, setProduct
 * sets 0x2 and invalidateAll sets 0x4. executeBindings reads and clears that mask under the object
 * lock, updates only the groups whose bits are set, and then runs the toolbar's pass.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvera.greenmoov.R;
import com.lorvera.greenmoov.models.ModelBookingData;
import com.lorvera.greenmoov.models.ModelProductInfo;

/**
 * Writes the booking dates, times and arrival address from item and the terms of use from product;
 * the toolbar include is bound with it.
 */
public class ActivityTravelDetailsBindingImpl extends ActivityTravelDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 31 is the total slot count and must equal the size passed to mapBindings; the include
        // entry puts the toolbar's binding in slot 7 of the root's bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(31);
        sIncludes.setIncludes(0,
            new String[] {"toolbar_travel_detail"},
            new int[] {7},
            new int[] {R.layout.toolbar_travel_detail});
        // Ids fill slots 8 to 30; slots 0 to 6 hold the root, the five bound text views and
        // tvTermsOfUse, which are found through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalDays, 8);
        sViewsWithIds.put(R.id.tvGuidePrice, 9);
        sViewsWithIds.put(R.id.tv6HoursPerDay, 10);
        sViewsWithIds.put(R.id.rvOptions, 11);
        sViewsWithIds.put(R.id.llPickupPrice, 12);
        sViewsWithIds.put(R.id.tvPickupOption, 13);
        sViewsWithIds.put(R.id.tvPickupPrice, 14);
        sViewsWithIds.put(R.id.llSimPrice, 15);
        sViewsWithIds.put(R.id.tvSimPrice, 16);
        sViewsWithIds.put(R.id.rvExtraHours, 17);
        sViewsWithIds.put(R.id.viewSeparatorSummary, 18);
        sViewsWithIds.put(R.id.rvPaymentRequest, 19);
        sViewsWithIds.put(R.id.ivInfo, 20);
        sViewsWithIds.put(R.id.tvTotalPrice, 21);
        sViewsWithIds.put(R.id.rlCautionPrice, 22);
        sViewsWithIds.put(R.id.tvCautionPrice, 23);
        sViewsWithIds.put(R.id.llObjectStateStart, 24);
        sViewsWithIds.put(R.id.rvObjectStateStartImages, 25);
        sViewsWithIds.put(R.id.llObjectStateEnd, 26);
        sViewsWithIds.put(R.id.rvObjectStateEndImages, 27);
        sViewsWithIds.put(R.id.tvTermsOfUseTitle, 28);
        sViewsWithIds.put(R.id.btnAddMoreTime, 29);
        sViewsWithIds.put(R.id.bottomWhiteView, 30);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;

    /**
     * mapBindings walks the root once and returns the 31-slot array that the private constructor
     * unpacks.
     */
    public ActivityTravelDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityTravelDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, not slot order. Slot 0, the
        // root, becomes llTripDetails, slot 7 is the toolbar include's binding, and slot 6 is
        // tvTermsOfUse as a bound view.
        super(bindingComponent, root, 0
            , (View) bindings[30]
            , (TextView) bindings[29]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[26]
            , (LinearLayout) bindings[24]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[0]
            , (RelativeLayout) bindings[22]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[27]
            , (RecyclerView) bindings[25]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[19]
            , (ToolbarTravelDetailBinding) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[23]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[28]
            , (TextView) bindings[8]
            , (TextView) bindings[21]
            , (View) bindings[18]
            );
        // These five text views have no id entry and no public field, so only this class reaches
        // them.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView5 = (TextView) bindings[5];
        this.llTripDetails.setTag(null);
        this.mboundView1.setTag(null);
        this.mboundView2.setTag(null);
        this.mboundView3.setTag(null);
        this.mboundView4.setTag(null);
        this.mboundView5.setTag(null);
        this.tvTermsOfUse.setTag(null);
        // Marks the toolbar binding as contained in this one; executeBindingsOn at the end of each
        // pass then drives its bind.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit. It matches both masks 0x5 and 0x6, so the next pass
                // rewrites every text even when no variable changed.
                mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending toolbar pass counts as pending here too, since it only runs inside this
        // binding's executeBindings.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 2 select item and product, and any other id returns false without a cast. An
        // object of the wrong type for id 1 or 2 throws ClassCastException.
        if (1 == variableId) {
            setItem((ModelBookingData) variable);
        }
        else if (2 == variableId) {
            setProduct((ModelProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable ModelBookingData Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps the other pending bits: calling setItem and setProduct before a frame gives
            // 0x3, and one pass updates both groups.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setProduct(@Nullable ModelProductInfo Product) {
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and then zeroing under the lock means a setter that runs during this pass sets a
        // fresh bit and triggers another pass, so its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read once, so each block below works from one item and one product even
        // if a setter runs mid-pass.
        ModelBookingData item = mItem;
        ModelProductInfo product = mProduct;
        String itemStartDate = null;
        String itemStartTime = null;
        String itemEndDate = null;
        String itemEndTime = null;
        String itemArrivalAddress = null;
        String productTermsOfUse = null;
        // 0x5 means item changed or a full invalidate. After setProduct alone the mask is 0x2, so
        // this block is skipped and the five texts keep their current values.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null item leaves all five strings null, and those null values are still
                // written to the text views below.
                if (item != null) {
                    itemStartDate = item.getStartDate();
                    itemStartTime = item.getStartTime();
                    itemEndDate = item.getEndDate();
                    itemEndTime = item.getEndTime();
                    itemArrivalAddress = item.getArrivalAddress();
                }
        }
        // 0x6 means product changed or a full invalidate; a null product writes null to
        // tvTermsOfUse.
        if ((dirtyFlags & 0x6L) != 0) {
                if (product != null) {
                    productTermsOfUse = product.getTermsOfUse();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, itemStartDate);
            TextViewBindingAdapter.setText(this.mboundView2, itemStartTime);
            TextViewBindingAdapter.setText(this.mboundView3, itemEndDate);
            TextViewBindingAdapter.setText(this.mboundView4, itemEndTime);
            TextViewBindingAdapter.setText(this.mboundView5, itemArrivalAddress);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvTermsOfUse, productTermsOfUse);
        }
        // The toolbar's pending bindings run after this layout's texts, within the same pass.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): product
        flag 2 (0x4L): null
    flag mapping end*/
}

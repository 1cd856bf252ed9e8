/*
 * Keeps a trip row in step with two separate models: a ModelBookingData (item) and a ModelUserInfo
 * (user). Each setter stores its model, raises its own dirty bit (0x1 for the item, 0x2 for the
 * user) and asks for a rebind. invalidateAll raises 0x4 instead. executeBindings takes and clears
 * the flags under the lock. It then updates the booking texts when 0x1 or 0x4 is set, and the user
 * picture, names and age when 0x2 or 0x4 is set. A change to one model therefore leaves the other
 * model's views untouched.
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
 * Concrete binding for row_my_trips. It writes the booking number, dates, times and address of the
 * booking and the name, age and picture of the user.
 */
public class RowMyTripsBindingImpl extends RowMyTripsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen views are found by id alone, in slots 11 to 25. None of them is written by
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cvRowMyTrips, 11);
        sViewsWithIds.put(R.id.ivMore, 12);
        sViewsWithIds.put(R.id.rlDateTime, 13);
        sViewsWithIds.put(R.id.ivDotGreen, 14);
        sViewsWithIds.put(R.id.llStartDateTime, 15);
        sViewsWithIds.put(R.id.tvStartDotSeparator, 16);
        sViewsWithIds.put(R.id.ivDotRed, 17);
        sViewsWithIds.put(R.id.llEndDateTime, 18);
        sViewsWithIds.put(R.id.tvEndDotSeparator, 19);
        sViewsWithIds.put(R.id.viewSeparator, 20);
        sViewsWithIds.put(R.id.rlApprovedWaiting, 21);
        sViewsWithIds.put(R.id.tvApprovedWaiting, 22);
        sViewsWithIds.put(R.id.rlChat, 23);
        sViewsWithIds.put(R.id.ivChat, 24);
        sViewsWithIds.put(R.id.tvChatCounter, 25);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RowMyTripsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 26 slots: slot 0 for the root FrameLayout, 1 to 10 for the views that take
        // values, and 11 to 25 for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RowMyTripsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed in the order of the superclass constructor's parameters, not in
        // slot order; for example, the card is slot 11 and the circle image is slot 1.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[12]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[20]
            );
        // Clears the tags on the ten value-taking views and on the root after they have been
        // found.
        this.ivUser.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tv1.setTag(null);
        this.tvArrivalAddress.setTag(null);
        this.tvBookingNumber.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvEndTime.setTag(null);
        this.tvFirstName.setTag(null);
        this.tvLastName.setTag(null);
        this.tvStartDate.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x4, so that the first pass fills both the booking views and the
        // user views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, which both masks in executeBindings include.
                mDirtyFlags = 0x4L;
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
        // Id 1 selects the booking item and id 3 the user. Any other id returns false and stores
        // nothing.
        if (1 == variableId) {
            setItem((com.lorvera.greenmoov.models.ModelBookingData) variable);
        }
        else if (3 == variableId) {
            setUser((com.lorvera.greenmoov.models.ModelUserInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises only bit 0x1, so the next pass rewrites the booking texts and skips the user views
     * unless their bit is also set.
     */
    public void setItem(@Nullable com.lorvera.greenmoov.models.ModelBookingData Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Raises only bit 0x2 and notifies under property id 3, which matches the id accepted by
     * setVariable.
     */
    public void setUser(@Nullable com.lorvera.greenmoov.models.ModelUserInfo User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every field, since no observable field is registered (the superclass
        // was given 0 local fields).
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both models into locals once. If a setter swaps a model during the pass, its bit,
        // set after the clear, schedules a new pass.
        com.lorvera.greenmoov.models.ModelBookingData item = mItem;
        java.lang.String itemBookingNumber = null;
        java.lang.String itemStartDate = null;
        java.lang.String itemStartTime = null;
        java.lang.String itemEndDate = null;
        java.lang.String itemEndTime = null;
        java.lang.String itemArrivalAddress = null;
        com.lorvera.greenmoov.models.ModelUserInfo user = mUser;
        java.lang.String userProfileThumbPic = null;
        java.lang.String userFirstName = null;
        java.lang.String userLastName = null;
        java.lang.String userAge = null;

        // The mask 0x5 is the item bit plus the full-refresh bit. After setUser alone the flags
        // are 0x2, and 0x2 & 0x5 = 0, so the booking fields are neither read nor written. A null
        // item leaves all six strings null.
        if ((dirtyFlags & 0x5L) != 0) {
            if (item != null) {
                itemBookingNumber = item.getBookingNumber();
                itemStartDate = item.getStartDate();
                itemStartTime = item.getStartTime();
                itemEndDate = item.getEndDate();
                itemEndTime = item.getEndTime();
                itemArrivalAddress = item.getArrivalAddress();
            }
        }

        // The mask 0x6 is the user bit plus the full-refresh bit. With flags 0x1 from setItem
        // alone, 0x1 & 0x6 = 0, so the user views keep their old content. A null user leaves all
        // four values null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (user != null) {
                userProfileThumbPic = user.getProfileThumbPic();
                userFirstName = user.getFirstName();
                userLastName = user.getLastName();
                userAge = user.getAge();
            }
        }
        // The same mask as the read step, so the booking TextViews are written only in passes that
        // also read the item.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBookingNumber, itemBookingNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, itemStartDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, itemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, itemEndDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, itemEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArrivalAddress, itemArrivalAddress);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The thumbnail string goes to ImageLoadInView.setProfileSrcUrl, which is a separate
            // loader from the setSrcUrl used by the filter row. A null user passes null here.
            com.lorvera.greenmoov.extra.ImageLoadInView.setProfileSrcUrl(this.ivUser, userProfileThumbPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstName, userFirstName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastName, userLastName);
            // The user's age is shown in the view named tv1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tv1, userAge);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): user
        flag 2 (0x4L): null
    flag mapping end*/
}

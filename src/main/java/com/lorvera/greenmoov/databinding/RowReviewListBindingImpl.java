/*
 * Binds a ModelReview to the review row. setItem stores the review and raises a dirty flag,
 * requestRebind schedules a pass, and executeBindings copies the comment, title and profile
 * thumbnail URL into three views. mapBindings locates the views once and fills an 11-slot array:
 * slot 0 is the root RelativeLayout, slots 1 to 3 are the three views that receive values, and
 * slots 4 to 10 come from the ids in sViewsWithIds. Setters and the binding pass share
 * mDirtyFlags, which is read and reset under a lock on this object.
 */
package com.lorvera.greenmoov.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvera.greenmoov.R;

public class RowReviewListBindingImpl extends RowReviewListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each id of a view that has no bound value to an array slot; the private constructor
        // casts by position, so these indices and the casts there must match.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlAverageRating, 4);
        sViewsWithIds.put(R.id.tvAverageRating, 5);
        sViewsWithIds.put(R.id.srbAverageRating, 6);
        sViewsWithIds.put(R.id.tvTotalReviews, 7);
        sViewsWithIds.put(R.id.cvReview, 8);
        sViewsWithIds.put(R.id.tvRatingStar, 9);
        sViewsWithIds.put(R.id.ivFlag, 10);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public RowReviewListBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot index, 10, so every index the private constructor
        // reads exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RowReviewListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tags that were used to find the bound views, which frees those tags.
        this.ivUserProfile.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvComment.setTag(null);
        this.tvTitle.setTag(null);
        // Records this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first pass; at this point the item is null, so the three views get null
        // values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the full-refresh flag, and the 0x3 mask in executeBindings
                // still matches it. Assigning instead of OR-ing drops a pending item flag, but the
                // full pass covers that change anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Any set bit counts as pending work, including the all-ones value the field starts with.
     */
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
        // Id 1 is the item variable, and every other id returns false. The cast throws
        // ClassCastException if the value is not a ModelReview.
        if (1 == variableId) {
            setItem((com.lorvera.greenmoov.models.ModelReview) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the review and ORs in flag 0, which keeps any pending full refresh. It then notifies
     * property 1 and requests a rebind. A null review is accepted, and the next pass passes null
     * to all three view setters.
     */
    public void setItem(@Nullable com.lorvera.greenmoov.models.ModelReview Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags in one locked step means a setItem during the pass
            // sets a new flag and causes another pass, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemComment = null;
        java.lang.String itemProfileThumbPic = null;
        com.lorvera.greenmoov.models.ModelReview item = mItem;
        java.lang.String itemTitle = null;

        // The 0x3 mask covers flag 0 (item set) and flag 1 (full refresh). After invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the values are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // If the item is null, all three values stay null.
                if (item != null) {
                    // read item.comment
                    itemComment = item.getComment();
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.profileThumbPic
                    itemProfileThumbPic = item.getProfileThumbPic();
                }
        }
        // Uses the same mask as the read above, so the views change only in a pass where the
        // values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            // ImageLoadInView.setProfileSrcUrl receives the URL, possibly null, and decides how
            // the image view shows it.
            com.lorvera.greenmoov.extra.ImageLoadInView.setProfileSrcUrl(this.ivUserProfile, itemProfileThumbPic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvComment, itemComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

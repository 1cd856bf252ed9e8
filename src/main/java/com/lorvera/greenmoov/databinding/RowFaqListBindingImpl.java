/*
 * Keeps the FAQ row's question and answer TextViews in step with a ModelFaq. setItem stores the
 * model, raises the item dirty bit and asks for a rebind. Later, executeBindings takes and clears
 * the flags under the lock. When either the item bit or the full-refresh bit is set, it copies the
 * two strings into the views. The heading view is mapped by id only and is never written.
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
 * Concrete binding for row_faq_list. It writes the question and the answer of the item.
 */
public class RowFaqListBindingImpl extends RowFaqListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the heading takes an id-only slot (3). The question and answer views fill slots 1
        // and 2 and the root fills 0, which makes four slots in all.
        sViewsWithIds.put(R.id.tvHeadingFaq, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowFaqListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowFaqListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order follows the superclass parameters: the answer is slot 2, the heading slot
        // 3 and the question slot 1.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAnsFaq.setTag(null);
        this.tvQuestionFaq.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, the full-refresh bit, so the first pass writes both views even if
        // setItem is never called.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the item property. Any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setItem((com.lorvera.greenmoov.models.ModelFaq) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.lorvera.greenmoov.models.ModelFaq Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps any bits already pending; for example, 0x2 from construction becomes
            // 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // The views change only when the scheduled executeBindings runs, not inside this call.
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
        // Reads mItem once into a local. If setItem runs during the pass, its bit, set after the
        // flags were cleared, schedules another pass.
        com.lorvera.greenmoov.models.ModelFaq item = mItem;
        java.lang.String itemQuestion = null;
        java.lang.String itemAnswer = null;

        // The mask 0x3 covers the item bit 0x1 and the full-refresh bit 0x2. Right after
        // construction the flags are 0x2, and 0x2 & 0x3 = 2, so the strings are read. A null item
        // leaves both strings null, and null is then written to both views.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                itemQuestion = item.getQuestion();
                itemAnswer = item.getAnswer();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuestionFaq, itemQuestion);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnsFaq, itemAnswer);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}

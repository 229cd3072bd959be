/*
 * Binds the ownership clarification summary layout. The static id table tells mapBindings which
 * views to collect, and the constructor hands those views to the superclass before marking the
 * binding dirty. The binding holds no variables and observes no fields, so a rebind only clears
 * the dirty flag. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under
 * the object's lock.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentOwnershipClarificationSummaryBindingImpl extends FragmentOwnershipClarificationSummaryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each view id maps to its slot in the array that mapBindings returns. Slot 0 is kept for
        // the root layout, so the six ids fill slots 1 to 6.
        sViewsWithIds.put(R.id.labelValueAddress, 1);
        sViewsWithIds.put(R.id.labelValueMailingName, 2);
        sViewsWithIds.put(R.id.labelValueMailingAddress, 3);
        sViewsWithIds.put(R.id.labelValueSecret, 4);
        sViewsWithIds.put(R.id.buttonOwnershipClarificationEdit, 5);
        sViewsWithIds.put(R.id.buttonOwnershipClarificationSummaryDone, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts at -1, so every bit reads dirty until the constructor's invalidateAll narrows it to
     * 1.
     */
    private long mDirtyFlags = -1L;

    public FragmentOwnershipClarificationSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 7 is the root slot plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOwnershipClarificationSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not index order (5, 6, 1, 3, 2, 4).
        // Slot 5 is cast to YtelButton and slot 6 to YettelButton, and each cast throws
        // ClassCastException if the layout holds another view class at that id.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton) bindings[5]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[6]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelLabelValueView) bindings[1]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelLabelValueView) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelLabelValueView) bindings[2]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelLabelValueView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete dialog binding that finds the layout's views, hands them to the parent constructor and
 * tracks whether a rebind is pending. mapBindings walks the root and fills a 12-slot array: slot 0
 * holds the root and slots 1 to 11 the views listed in sViewsWithIds. The layout has no variables
 * or observed fields, so executeBindings only clears the dirty flags and no view is changed by a
 * rebind.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.talrimex.mytelenor.genesys.R;

public class FragmentBaseDialogBindingImpl extends FragmentBaseDialogBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array, and the private constructor casts slots
        // by these same numbers, so changing a number here needs the same change there.
        sViewsWithIds.put(R.id.imageViewDialogIcon, 1);
        sViewsWithIds.put(R.id.textViewDialogTitle, 2);
        sViewsWithIds.put(R.id.textViewDialogSubtitle, 3);
        sViewsWithIds.put(R.id.hintViewDialog, 4);
        sViewsWithIds.put(R.id.textViewDialogAdditionalButton, 5);
        sViewsWithIds.put(R.id.scrollViewDialogContainer, 6);
        sViewsWithIds.put(R.id.linearLayoutDialogContainer, 7);
        sViewsWithIds.put(R.id.buttonDialogActionSecondary, 8);
        sViewsWithIds.put(R.id.buttonDialogAction, 9);
        sViewsWithIds.put(R.id.buttonDialogActionDelete, 10);
        sViewsWithIds.put(R.id.imageViewDialogDismiss, 11);
    }

    public FragmentBaseDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: slot 0 for the root plus slots 1 to 11 from the id table; it must
        // cover every index the constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentBaseDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, because this layout observes nothing.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[9]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[10]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[8]
            , (com.talrimex.mytelenor.genesys.base.customview.HintView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[5]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[2]
            );
        // Removes the tag the root carried for lookup; setRootTag then stores this binding on the
        // root so a later bind call can find it.
        this.root.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that one pending rebind is requested, which runs
        // executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses; any non-zero value means a rebind is
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, since this layout declares no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, as there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then replaces this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

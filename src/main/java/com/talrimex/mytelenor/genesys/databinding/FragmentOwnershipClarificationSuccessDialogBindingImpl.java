/*
 * Concrete binding for the success dialog layout: it maps the views into an array once, hands all
 * seven to the abstract parent and tracks a dirty flag for the rebind cycle. Unlike the other Impl
 * classes here it keeps no private root field, because the parent exposes slot 0 as root. No
 * variables are bound, so a rebind only clears the flag.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentOwnershipClarificationSuccessDialogBindingImpl extends FragmentOwnershipClarificationSuccessDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 6 go to the id-mapped views, and slot 0 holds the root layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewDialogTitle, 1);
        sViewsWithIds.put(R.id.hintViewDialog, 2);
        sViewsWithIds.put(R.id.textViewDialogAdditionalContentTitle, 3);
        sViewsWithIds.put(R.id.buttonDialogShowMinutesPlusNet, 4);
        sViewsWithIds.put(R.id.buttonDialogShowNet, 5);
        sViewsWithIds.put(R.id.buttonDialogAction, 6);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOwnershipClarificationSuccessDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOwnershipClarificationSuccessDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: 6, 4, 5, 2, 0, 3, 1. Slot 0 becomes the root
        // field.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[6]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[5]
            , (com.talrimex.mytelenor.genesys.base.customview.HintView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[1]
            );
        // this.root is the field the parent just set from slot 0. The bare root on the next line
        // is the constructor's View parameter.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            // Any set bit means a rebind is pending; the read uses the same monitor as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id is accepted, nothing is stored, and true is
        // returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so nothing can trigger a rebind this way.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing to write into the views; clearing the flags ends the pending state.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the start layout: it locates the layout's views once, hands them to the
 * abstract parent and keeps a dirty-flag word that the rebind cycle reads. No variables or
 * observable fields exist, so executeBindings writes nothing to the views and only clears the
 * flags.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentOwnershipClarificationStartBindingImpl extends FragmentOwnershipClarificationStartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array that mapBindings fills; slot 0 holds the root
        // ConstraintLayout, so the six ids take slots 1 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userPhoneNumberLabel, 1);
        sViewsWithIds.put(R.id.userPhoneNumberValue, 2);
        sViewsWithIds.put(R.id.userHint1, 3);
        sViewsWithIds.put(R.id.userHint2, 4);
        sViewsWithIds.put(R.id.textViewOwnershipClarificationStartInfo, 5);
        sViewsWithIds.put(R.id.buttonOwnershipClarificationStart, 6);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOwnershipClarificationStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root at index 0 plus six id-mapped views. It must grow if an id
        // is added to sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentOwnershipClarificationStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order; for example the button
        // in slot 6 comes first and the label in slot 1 comes fifth.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[6]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[5]
            , (com.talrimex.mytelenor.genesys.base.customview.HintView) bindings[3]
            , (com.talrimex.mytelenor.genesys.base.customview.HintView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set and schedules a rebind, so hasPendingBindings is true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, so a plain assignment replaces the initial all-ones
                // value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same monitor that invalidateAll and executeBindings use when they
            // write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire rebind; afterwards hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
}

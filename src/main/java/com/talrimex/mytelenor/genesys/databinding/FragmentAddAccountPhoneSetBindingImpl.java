/*
 * Concrete binding for the phone-set layout. A static table maps the input view's id to slot 1 of
 * the array that mapBindings fills from the view tree, with slot 0 holding the root. The
 * constructor passes those slots to the parent's fields. No variables or fields are observed, so
 * the only state is a dirty flag: invalidation sets it, running bindings clears it, and
 * hasPendingBindings reads it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;

public class FragmentAddAccountPhoneSetBindingImpl extends FragmentAddAccountPhoneSetBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @NonNull
    private final ConstraintLayout rootLayout;

    private long mDirtyFlags;
    static {
        sIncludes = null;
        // Ids not in this table are not collected, and the value 1 here must match the bindings[1]
        // cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputViewAddAccountPhoneNumber, 1);
    }

    public FragmentAddAccountPhoneSetBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array size of 2 covers slot 0 for the root and slot 1 for the input view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAddAccountPhoneSetBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 tells ViewDataBinding that no fields are observed, which is why onFieldChange has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (YtelInputView) bindings[1]
            );
        // -1L marks every bit dirty; invalidateAll then narrows the flag to the single bit 0x1.
        this.mDirtyFlags = -1L;
        // Slot 0 is the root, and this cast throws ClassCastException unless the layout's root is
        // a ConstraintLayout.
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clearing the root's layout tag and then storing this binding as the root tag lets the
        // binding be found again from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is read and written only under this object's lock, and the rebind is
                // requested after the lock is released.
                mDirtyFlags = 0x1L;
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
        // Returns true for every id and stores nothing.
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
            // No view is updated here, so a rebind only clears the flag that hasPendingBindings
            // reports.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding that maps a scanned view tree onto the five fields of its parent type and
 * tracks one dirty flag. The public constructor scans the root once, and the private one hands the
 * array slots to the superclass and requests a rebind. With no variables or observed fields,
 * executeBindings only clears the flag and writes nothing to the views.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentAccountRecoverySuccessBindingImpl extends FragmentAccountRecoverySuccessBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array that mapBindings returns, and slot 0 is left for
        // the root. For example, R.id.emailButton maps to 4, so bindings[4] is cast and passed as
        // emailButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recoveryImage, 1);
        sViewsWithIds.put(R.id.textViewRecoverySuccessTitle, 2);
        sViewsWithIds.put(R.id.hintLabel, 3);
        sViewsWithIds.put(R.id.emailButton, 4);
        sViewsWithIds.put(R.id.nextButton, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentAccountRecoverySuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAccountRecoverySuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag. setRootTag then stores this binding on root, so later
        // data-binding lookups on that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the instance lock, like every write of the flag. requestRebind then
                // schedules executeBindings, and hasPendingBindings reports true until that runs.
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
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the card-selector layout: mapBindings walks the inflated tree once and
 * fills a six-slot array, the root plus five identified views, which are cast and passed to the
 * parent constructor. Because this class keeps no variables and observes no fields, its only state
 * is a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. Each access to the flag takes the instance lock.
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
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableHorizontalCardIconView;

public class FragmentDataReconciliationIdentifierCardSelectorBindingImpl extends FragmentDataReconciliationIdentifierCardSelectorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots begin at 1 because slot 0 belongs to the root.
        sViewsWithIds.put(R.id.checkableCardIconViewIdNew, 1);
        sViewsWithIds.put(R.id.checkableCardIconViewIdOld, 2);
        sViewsWithIds.put(R.id.checkableCardIconViewIdPassport, 3);
        sViewsWithIds.put(R.id.checkableCardIconViewIdDrivingLicence, 4);
        sViewsWithIds.put(R.id.buttonDataReconciliationIdCardSelectorNext, 5);
    }
    /**
     * All bits set initially, so the binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentDataReconciliationIdentifierCardSelectorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: root plus five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDataReconciliationIdentifierCardSelectorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The constructor takes fields in its own order, so the slots are picked out of sequence:
        // button 5, driving licence 4, new 1, old 2, passport 3. The four cards share a type, so a
        // wrong index would silently bind the wrong card.
        super(bindingComponent, root, 0
            , (YettelButton) bindings[5]
            , (YtelCheckableHorizontalCardIconView) bindings[4]
            , (YtelCheckableHorizontalCardIconView) bindings[1]
            , (YtelCheckableHorizontalCardIconView) bindings[2]
            , (YtelCheckableHorizontalCardIconView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's inflation tag; setRootTag then ties the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used, since there are no variables to flag separately.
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
            // Returns true for any id and stores nothing.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing only clears the dirty state.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never requests a rebind.
        return false;
    }
}

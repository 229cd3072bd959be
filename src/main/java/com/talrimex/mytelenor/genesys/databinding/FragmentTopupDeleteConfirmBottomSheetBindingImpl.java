/*
 * Gives typed access to the top-up delete confirmation bottom sheet. The public constructor maps
 * seven slots from the view tree through the static id table, passes slots 1 to 6 to the
 * superclass as typed fields and keeps slot 0 as the FrameLayout root. The binding has one
 * variable, a ContainerViewModel, reached through setVariable or setViewmodel. invalidateAll sets
 * the dirty-flag word and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it under the same lock.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerViewModel;

public class FragmentTopupDeleteConfirmBottomSheetBindingImpl extends FragmentTopupDeleteConfirmBottomSheetBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each child view is matched by id to a fixed slot, and the casts in the private
        // constructor depend on these exact numbers.
        sViewsWithIds.put(R.id.buttonBottomSheetContainerActivate, 1);
        sViewsWithIds.put(R.id.buttonBottomSheetContainerCancel, 2);
        sViewsWithIds.put(R.id.textViewBottomSheetContainerBodyText, 3);
        sViewsWithIds.put(R.id.textViewBottomSheetContainerBodyText2, 4);
        sViewsWithIds.put(R.id.textViewBottomSheetContainerTitle, 5);
        sViewsWithIds.put(R.id.viewBottomSheetContainerDivider, 6);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentTopupDeleteConfirmBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length: the root in slot 0 plus six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTopupDeleteConfirmBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[1]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[2]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Only the root's tag is cleared, because the other views were found by id rather than by
        // tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after all fields are set, so the first scheduled rebind sees a finished object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 (0x2): the all-ones initial value becomes 0x2 at construction and 0
                // after executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Defers the work to the next rebind pass rather than binding now.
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
        // Variable id 3 is the only one accepted. The value must be a ContainerViewModel, or the
        // cast throws ClassCastException.
        if (3 == variableId) {
            setViewmodel((ContainerViewModel) variable);
        }
        else {
            // Unknown ids return false, telling the caller the variable does not belong to this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable ContainerViewModel Viewmodel) {
        // Only stores the reference. Nothing here sets a flag or requests a rebind.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags without touching any view, and the stored view model is not read.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the VAS onboarding layout. Its constructor finds the root and the ten
 * id-carrying views in one pass, hands them to the parent's final fields and then marks the
 * binding dirty. The binding holds no variables or observed fields. The invalidateAll,
 * hasPendingBindings and executeBindings cycle therefore only records that a rebind is due and
 * clears it again, and no view is changed during a rebind.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentVasOnboardingScreenBindingImpl extends FragmentVasOnboardingScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ids
     * start at 1. For example R.id.buttonParkingScreen goes to slot 10, which the constructor
     * passes as the first view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootStarterScreen, 1);
        sViewsWithIds.put(R.id.imageViewStarterScreen, 2);
        sViewsWithIds.put(R.id.textViewTitleStarterScreen, 3);
        sViewsWithIds.put(R.id.textViewTextStarterScreen, 4);
        sViewsWithIds.put(R.id.buttonStarterScreen, 5);
        sViewsWithIds.put(R.id.rootParkingScreen, 6);
        sViewsWithIds.put(R.id.imageViewParkingScreen, 7);
        sViewsWithIds.put(R.id.textViewTitleParkingScreen, 8);
        sViewsWithIds.put(R.id.textViewTextParkingScreen, 9);
        sViewsWithIds.put(R.id.buttonParkingScreen, 10);
    }
    /**
     * Top view of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVasOnboardingScreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 11 covers slot 0 for the root plus the ten ids in sViewsWithIds;
        // mapBindings walks the hierarchy once and places each listed view in its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVasOnboardingScreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. The view arguments follow the parent's
        // alphabetical parameter order, not the slot order, so each index here must match the id
        // mapping above.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[10]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[9]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[8]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag now that the views have been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the all-ones start value with the single dirty bit and schedules the first
        // rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending, and 0x1 is the only bit this binding uses. The
                // write happens under the lock that hasPendingBindings and executeBindings also
                // take.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class schedules executeBindings.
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
        // Accepts any variable id and reports it as set without storing anything, since this
        // binding holds no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, there is nothing to rebind on a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is updated, and hasPendingBindings returns false until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

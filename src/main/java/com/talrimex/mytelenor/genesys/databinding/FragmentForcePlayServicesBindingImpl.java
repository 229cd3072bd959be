/*
 * Turns the inflated fragment_force_play_services tree into the fields of
 * FragmentForcePlayServicesBinding. mapBindings fills a six-slot array, and the private
 * constructor casts each slot into the superclass. Construction ends in invalidateAll, which sets
 * mDirtyFlags and schedules a pass, and executeBindings completes that pass by clearing the flags
 * under the instance lock.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentForcePlayServicesBindingImpl extends FragmentForcePlayServicesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The five ids fill slots 1 to 5. Slot 0 is the ConstraintLayout, which needs no mapped
        // id.
        sViewsWithIds.put(R.id.imageViewPlayForceUpdateLanguageFlag, 1);
        sViewsWithIds.put(R.id.textViewPlayForceUpdateChangeLanguage, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.label, 4);
        sViewsWithIds.put(R.id.flackViewServiceForceUpdate, 5);
    }

    public FragmentForcePlayServicesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the top-level view plus the five ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentForcePlayServicesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type of its field: for example, slot 5 becomes
        // flackViewServiceForceUpdate, the first view argument. The 0 means no observable fields
        // are tracked.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_flack.base.YtelFlackView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[2]
            );
        // Clears the tag on the ConstraintLayout field. setRootTag then associates this binding
        // with the constructor's root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending, until executeBindings resets it to 0.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change callback triggers a rebind.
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

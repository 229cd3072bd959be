/*
 * Fills the tariff error binding from an inflated tree: each view with an id is found, stored in a
 * slot of an array, and passed to the parent constructor in field order. The layout declares no
 * variables or observed fields, so the rest of the class only tracks the mDirtyFlags state. Every
 * access to that state is synchronized on the instance.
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

public class FragmentTariffErrorLayoutBindingImpl extends FragmentTariffErrorLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for the
     * root ConstraintLayout, so the nine ids take slots 1 to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbarTariffChangeError, 1);
        sViewsWithIds.put(R.id.framerLayoutTariffHeaderContainer, 2);
        sViewsWithIds.put(R.id.imageViewTariffHeader, 3);
        sViewsWithIds.put(R.id.textViewTariffErrorHeaderTitle, 4);
        sViewsWithIds.put(R.id.frameLayoutTariffContainer, 5);
        sViewsWithIds.put(R.id.frameLayoutTariffErrorContainer, 6);
        sViewsWithIds.put(R.id.textViewTariffErrorTitle, 7);
        sViewsWithIds.put(R.id.textViewTariffErrorSubtitle, 8);
        sViewsWithIds.put(R.id.buttonTariffChangeErrorCancel, 9);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentTariffErrorLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: one root slot plus nine views with ids. For example, the cancel
        // button lands at bindings[9].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentTariffErrorLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed-field count. The casts pick slots in the order of the parent
        // constructor's parameters, not the order in which the ids were registered.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton) bindings[9]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[2]
            , (com.talrimex.mytelenor.genesys.view.custom.FullWidthAspectImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's layout tag is cleared, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the initial all-ones value with the single bit 0x1. requestRebind
                // then schedules a call to executeBindings.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only clears the flags. After that,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

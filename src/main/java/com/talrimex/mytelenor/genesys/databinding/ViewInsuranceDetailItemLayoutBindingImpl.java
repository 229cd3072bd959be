/*
 * Concrete binding for the insurance detail item layout that fills the abstract class's view
 * fields from an array built by mapBindings and binds no variables or expressions. A static table
 * maps each child id to a slot, the constructor casts the slots into the superclass fields, and
 * the dirty-flag methods keep the ViewDataBinding pending-binding calls working, though
 * executeBindings only clears the flags.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class ViewInsuranceDetailItemLayoutBindingImpl extends ViewInsuranceDetailItemLayoutBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is left out of this table; the constructor reads the root FrameLayout from
        // bindings[0].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewTelenorFlackContainer, 1);
        sViewsWithIds.put(R.id.telenorInsuranceDeviceTitle, 2);
        sViewsWithIds.put(R.id.telenorInsuranceDeviceModel, 3);
        sViewsWithIds.put(R.id.telenorInsuranceDeviceType, 4);
        sViewsWithIds.put(R.id.telenorInsuranceDeviceIMEI, 5);
        sViewsWithIds.put(R.id.telenorInsuranceDeviceCapacity, 6);
        sViewsWithIds.put(R.id.telenorInsuranceType, 7);
        sViewsWithIds.put(R.id.recyclerViewInsuranceItems, 8);
        sViewsWithIds.put(R.id.telenorButtonInsuranceViewAction, 9);
    }
    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ViewInsuranceDetailItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root in slot 0 and the nine mapped views in slots 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewInsuranceDetailItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the local field count, so no observable fields are tracked; the arguments follow
        // the superclass parameter order, not slot order, so the RecyclerView from slot 8 comes
        // second.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[9]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[6]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[5]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[2]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; this replaces the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields the empty switch falls through to false, so no field change
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all there is to do: with no expressions, every view keeps its
            // inflated state.
            mDirtyFlags = 0;
        }
    }
}

/*
 * Concrete binding for the info-window layout. The static table gives each of its eight views with
 * an id a slot from 1 to 8, and mapBindings fills a nine-slot array. The constructor passes slots
 * 1 to 8 to the parent in the parent's parameter order and keeps slot 0 as the root LinearLayout.
 * The class takes no variables and observes no fields; mDirtyFlags, guarded by the object's lock,
 * only records that a rebind was requested.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentBottomSheetInfowWindowBindingImpl extends FragmentBottomSheetInfowWindowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order differs from the parent's argument order: address is slot 4 but the first
        // argument, and titleTextView is slot 1 but the last.
        sViewsWithIds.put(R.id.titleTextView, 1);
        sViewsWithIds.put(R.id.linearLayoutInfoWindowContainer, 2);
        sViewsWithIds.put(R.id.textViewInfoWindowAddressTitle, 3);
        sViewsWithIds.put(R.id.address, 4);
        sViewsWithIds.put(R.id.openingLabel, 5);
        sViewsWithIds.put(R.id.openingTable, 6);
        sViewsWithIds.put(R.id.phoneNumberContent, 7);
        sViewsWithIds.put(R.id.button, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public FragmentBottomSheetInfowWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot, 8, plus the root's slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentBottomSheetInfowWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TableLayout) bindings[6]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[7]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, so hasPendingBindings returns true until the next executeBindings.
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
        // Returns true for any id and value, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (the local field count is 0), so no field change ever triggers
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags under the lock; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

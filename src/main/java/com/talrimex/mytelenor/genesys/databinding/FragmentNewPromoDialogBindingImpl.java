/*
 * Connects the views of the promo dialog layout to typed fields and runs a rebind cycle that sets
 * no values. The static table gives each view id a slot in the array that mapBindings fills, with
 * slot 0 kept for the root. The private constructor casts each slot into the parent constructor
 * and then asks for a first rebind. A single dirty bit is the only state: invalidateAll sets it
 * and schedules executeBindings, and executeBindings clears it. hasPendingBindings reports that
 * bit.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public class FragmentNewPromoDialogBindingImpl extends FragmentNewPromoDialogBinding  {

    /**
     * No included layouts are registered, so mapBindings resolves only the plain views listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 belongs to the root,
        // so the mapped slots run from 1 to 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarPromoDialog, 1);
        sViewsWithIds.put(R.id.imageViewPromoDialogBackground, 2);
        sViewsWithIds.put(R.id.textViewDialogTitle, 3);
        sViewsWithIds.put(R.id.textViewDialogMessage, 4);
        sViewsWithIds.put(R.id.constraintLayoutOfOpenableListArea, 5);
        sViewsWithIds.put(R.id.textViewOpenableList, 6);
        sViewsWithIds.put(R.id.imageViewListArrow, 7);
        sViewsWithIds.put(R.id.constraintLayoutOfOpenableList, 8);
        sViewsWithIds.put(R.id.recyclerViewPromoDialog, 9);
        sViewsWithIds.put(R.id.frameLayoutImage, 10);
        sViewsWithIds.put(R.id.imageViewPromoDialogImage, 11);
        sViewsWithIds.put(R.id.buttonPromoDialogLink, 12);
        sViewsWithIds.put(R.id.divierPromoDialog, 13);
        sViewsWithIds.put(R.id.buttonPromoDialogLogin, 14);
        sViewsWithIds.put(R.id.textViewPromoDialogExtraInfoMessage, 15);
        sViewsWithIds.put(R.id.buttonPromoDialogRegister, 16);
    }

    public FragmentNewPromoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 17 is the highest slot plus one; a smaller size would leave slot 16 outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNewPromoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked. The casts follow the parent
        // constructor's parameter order, not slot order: slot 12, the link button, comes first,
        // and slot 0, the root ConstraintLayout, sits between the RecyclerView and the text views.
        super(bindingComponent, root, 0
            , (YettelButton) bindings[12]
            , (YettelButton) bindings[14]
            , (YettelButton) bindings[16]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[5]
            , (MaterialDivider) bindings[13]
            , (FrameLayout) bindings[10]
            , (AppCompatImageView) bindings[7]
            , (AppCompatImageView) bindings[2]
            , (AppCompatImageView) bindings[11]
            , (RecyclerView) bindings[9]
            , (ConstraintLayout) bindings[0]
            , (YtelTextView) bindings[4]
            , (YtelTextView) bindings[3]
            , (YtelTextView) bindings[6]
            , (YtelTextView) bindings[15]
            , (YtelToolbar) bindings[1]
            );
        // Clears the layout tag on the root once mapping is done, then setRootTag links the root
        // view back to this binding.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations collapse
        // into one pass.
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
        // Clearing the flag is all the pass does, which ends the pending state that
        // hasPendingBindings reports.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll later narrows it to 1 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

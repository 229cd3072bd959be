/*
 * Connects the views of the tariff promo dialog layout to the fields declared in
 * FragmentNewTariffPromoDialogBinding. sViewsWithIds gives each id a slot, mapBindings fills an
 * array of 23 entries from the view tree, and the private constructor passes those slots in the
 * parent's parameter order. After that, one dirty bit drives a rebind pass that sets no view
 * values.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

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
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public class FragmentNewTariffPromoDialogBindingImpl extends FragmentNewTariffPromoDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Without included layouts, only the ids below and the root are resolved.
        sIncludes = null;
        // Slots follow the listed order from 1 to 22; slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbarTariffPromoDialog, 1);
        sViewsWithIds.put(R.id.imageViewTariffPromoDialogBackground, 2);
        sViewsWithIds.put(R.id.linearLayoutTariffFelso, 3);
        sViewsWithIds.put(R.id.textViewDialogTitleTariffFelso, 4);
        sViewsWithIds.put(R.id.textViewFelsoDialogMessage, 5);
        sViewsWithIds.put(R.id.textViewFelsoDialogHintMessage, 6);
        sViewsWithIds.put(R.id.constraintPhoneNumberArea, 7);
        sViewsWithIds.put(R.id.textViewPhoneNumber, 8);
        sViewsWithIds.put(R.id.textViewHintPhoneNumber, 9);
        sViewsWithIds.put(R.id.inputViewTariffPromoDialogCustomerCode, 10);
        sViewsWithIds.put(R.id.buttonTariffPromoDialogAction, 11);
        sViewsWithIds.put(R.id.buttonTariffPromoDialogLink, 12);
        sViewsWithIds.put(R.id.divierPromoDialog, 13);
        sViewsWithIds.put(R.id.textViewDialogTitle, 14);
        sViewsWithIds.put(R.id.textViewDialogMessage, 15);
        sViewsWithIds.put(R.id.constraintLayoutOfOpenableListArea, 16);
        sViewsWithIds.put(R.id.textViewOpenableList, 17);
        sViewsWithIds.put(R.id.imageViewListArrow, 18);
        sViewsWithIds.put(R.id.constraintLayoutOfOpenableList, 19);
        sViewsWithIds.put(R.id.recyclerViewCAPromoDialog, 20);
        sViewsWithIds.put(R.id.imageViewPromoDialogImage, 21);
        sViewsWithIds.put(R.id.buttonPromoDialogLink, 22);
    }

    public FragmentNewTariffPromoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the 22 mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentNewTariffPromoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: slot 22 (buttonPromoDialogLink) goes first, slots
        // 11 and 12 fill the action and link buttons, and slot 0 fills root. Swapping two slots of
        // one type, for example 14 and 15, would compile but would put the title into
        // textViewDialogMessage.
        super(bindingComponent, root, 0
            , (YettelButton) bindings[22]
            , (YettelButton) bindings[11]
            , (YettelButton) bindings[12]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[7]
            , (MaterialDivider) bindings[13]
            , (AppCompatImageView) bindings[18]
            , (AppCompatImageView) bindings[21]
            , (AppCompatImageView) bindings[2]
            , (YtelInputView) bindings[10]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[20]
            , (ConstraintLayout) bindings[0]
            , (YtelTextView) bindings[15]
            , (YtelTextView) bindings[14]
            , (YtelTextView) bindings[4]
            , (YtelTextView) bindings[6]
            , (YtelTextView) bindings[5]
            , (YtelTextView) bindings[9]
            , (YtelTextView) bindings[17]
            , (YtelTextView) bindings[8]
            , (YtelToolbar) bindings[1]
            );
        // Clears the root's layout tag after mapping, then links the root view back to this
        // binding.
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until it runs, hasPendingBindings returns true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings instead of running it now, so repeated invalidations cost one
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The check runs under the same lock that invalidateAll and executeBindings use for
            // writing.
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
        synchronized(this) {
            // The pass only resets the flag, ending the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set at first, and the constructor's invalidateAll replaces them with 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

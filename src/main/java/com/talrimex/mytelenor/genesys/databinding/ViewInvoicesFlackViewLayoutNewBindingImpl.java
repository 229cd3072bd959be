/*
 * Binds the invoices card layout to typed view fields, with no data variables. The public
 * constructor locates nine views once, hands them to the superclass, then marks the binding dirty.
 * After that, rebinding only runs through the dirty-flag cycle: invalidateAll sets a bit and
 * requests a rebind, and executeBindings clears it. The layout has no expressions or observable
 * fields to push into the views.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class ViewInvoicesFlackViewLayoutNewBindingImpl extends ViewInvoicesFlackViewLayoutNewBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root view,
        // which is why the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutCustomerAccountHeader, 1);
        sViewsWithIds.put(R.id.textViewOpenInvoicesTitle, 2);
        sViewsWithIds.put(R.id.recyclerViewOpenInvoices, 3);
        sViewsWithIds.put(R.id.buttonOpenInvoicesPay, 4);
        sViewsWithIds.put(R.id.constraintLayoutNoUnpaidBill, 5);
        sViewsWithIds.put(R.id.appCompatImageView2, 6);
        sViewsWithIds.put(R.id.textViewNoUnpaidBill, 7);
        sViewsWithIds.put(R.id.textViewNoUnpaidBillMessage, 8);
    }

    public ViewInvoicesFlackViewLayoutNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the view tree into a 9-slot array: slot 0 gets the root, and slots 1
        // to 8 get the views found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewInvoicesFlackViewLayoutNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the widget type in the layout, or construction fails with a
        // ClassCastException. The 0 says there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[7]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[8]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[2]
            );
        // Clears the tag on the root card before setRootTag stores this binding on the root view.
        this.cardViewTelenorFlackContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, as there is nothing else to track. Any nonzero value makes
                // hasPendingBindings report true.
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
        // Accepts every variable id without storing anything, since the binding holds no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind; no view values are set here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

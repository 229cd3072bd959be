/*
 * Concrete binding for the customer account layout with no bound variables or expressions. The
 * static table maps each of the ten view ids to a slot 1 to 10, mapBindings fills an array of
 * eleven with the root at slot 0, and the constructor hands those views to the superclass. A
 * single dirty flag tracks pending work: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings clears it without touching any view.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class ViewCustomerAccountFlackViewLayoutBindingImpl extends ViewCustomerAccountFlackViewLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must stay unique and below the 11 passed to mapBindings; slot 0 is kept for
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardViewTelenorFlackContainer, 1);
        sViewsWithIds.put(R.id.linearLayoutCustomerAccountHeader, 2);
        sViewsWithIds.put(R.id.linearLayoutCustomerAccountNameContainer, 3);
        sViewsWithIds.put(R.id.textViewCustomerNameLabel, 4);
        sViewsWithIds.put(R.id.textViewCustomerNameValue, 5);
        sViewsWithIds.put(R.id.linearLayoutCustomerAccountIDContainer, 6);
        sViewsWithIds.put(R.id.textViewCustomerIdLabel, 7);
        sViewsWithIds.put(R.id.textViewCustomerIdValue, 8);
        sViewsWithIds.put(R.id.recyclerViewAccountSubscription, 9);
        sViewsWithIds.put(R.id.textViewCustomerAccountFooterAction, 10);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts at -1 so the binding reports pending work even before the constructor's invalidateAll
     * runs.
     */
    private long mDirtyFlags = -1L;

    public ViewCustomerAccountFlackViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ViewCustomerAccountFlackViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. Arguments are picked by slot to match the
        // superclass parameter order, so bindings[6], the id container, is passed before
        // bindings[3], the name container.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[10]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[7]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[8]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag records this binding on the root view; invalidateAll then schedules the first
        // binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronized like the reads in hasPendingBindings and the reset in executeBindings, so
        // every access to the flag is made under the same lock.
        synchronized(this) {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

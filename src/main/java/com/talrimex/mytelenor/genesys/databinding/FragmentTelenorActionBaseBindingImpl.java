/*
 * Maps the Telenor action screen's views into FragmentTelenorActionBaseBinding and runs a rebind
 * cycle that evaluates no expressions. mapBindings uses sViewsWithIds to fill a 9-slot array, and
 * the constructor casts those slots into the superclass fields. mDirtyFlags, guarded by the
 * object's monitor, is set by invalidateAll and cleared by executeBindings.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentTelenorActionBaseBindingImpl extends FragmentTelenorActionBaseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 go to the listed ids and slot 0 holds the root, which is why mapBindings is
     * given 9 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.imageViewTelenorActionIcon, 1);
        sViewsWithIds.put(R.id.textViewTelenorActionTitle, 2);
        sViewsWithIds.put(R.id.textViewTelenorActionSubtitle, 3);
        sViewsWithIds.put(R.id.hintViewTelenorAction, 4);
        sViewsWithIds.put(R.id.textViewTelenorActionAdditionalButton, 5);
        sViewsWithIds.put(R.id.scrollViewTelenorActionContainer, 6);
        sViewsWithIds.put(R.id.linearLayoutTelenorActionContainer, 7);
        sViewsWithIds.put(R.id.buttonTelenorActionAction, 8);
    }

    public FragmentTelenorActionBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentTelenorActionBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order. Slot 8 comes first, and
        // slot 0, the root container, comes fifth.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[8]
            , (com.talrimex.mytelenor.genesys.base.customview.HintView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[5]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[2]
            );
        // Here this.root is the ConstraintLayout field. The bare root in the next call is the
        // constructor's View parameter, which shadows the field.
        this.root.setTag(null);
        setRootTag(root);
        // Sets the dirty bit so that the first rebind is pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // No variables are declared, so every id is accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }



    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to 0 is all a rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the big consent card layout by locating its views only, with no bound expressions or
 * variables. The public constructor walks the inflated tree once with mapBindings, which uses
 * sViewsWithIds to place each identified view into a fixed array slot. The private constructor
 * then casts those slots into the parent's final fields. mDirtyFlags, read and written under the
 * instance lock, records whether a rebind is pending: invalidateAll sets it and schedules a pass,
 * and executeBindings, run later by the base class, only clears it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentConsentBigFlackViewBindingImpl extends FragmentConsentBigFlackViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, with slot 0 reserved for the outer
        // root. For example, divier is put at 5, mapBindings stores it in bindings[5], and the
        // constructor passes bindings[5] as the divier argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.textViewCardTitle, 2);
        sViewsWithIds.put(R.id.textViewCardDescription, 3);
        sViewsWithIds.put(R.id.textViewCardDescription2, 4);
        sViewsWithIds.put(R.id.divier, 5);
        sViewsWithIds.put(R.id.linearLayoutConsents, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayoutRoot;

    public FragmentConsentBigFlackViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 7 covers slot 0 for the outer root plus slots 1 to 6 from the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentConsentBigFlackViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[2]
            );
        // Slot 0 is the layout's outermost FrameLayout, which has no entry in the id map. The
        // parent's root field instead holds the inner ConstraintLayout from slot 1.
        this.frameLayoutRoot = (android.widget.FrameLayout) bindings[0];
        // Clears the tag that mapBindings used on the outer view; setRootTag then attaches this
        // binding to the root so later lookups return it.
        this.frameLayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value counts as pending.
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
            // Reports success for any id and stores nothing, because this binding holds no
            // variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero local fields were registered, so no observed change ever asks
        // for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

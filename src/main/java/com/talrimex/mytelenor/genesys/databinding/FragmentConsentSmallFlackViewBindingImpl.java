/*
 * Binds the small consent card layout by finding its views only; there are no variables or
 * expressions to evaluate. On construction, mapBindings walks the inflated tree and, guided by
 * sViewsWithIds, fills an eight-slot array. The private constructor casts that array into the
 * parent's fields and keeps the outermost FrameLayout separately. A dirty flag under the instance
 * lock marks a pending pass; invalidateAll sets it and requests a rebind, and executeBindings
 * resets it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentConsentSmallFlackViewBindingImpl extends FragmentConsentSmallFlackViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers start at 1 because slot 0 is the outer root. For example, checkBox2 maps to
        // 7, so the constructor reads it from bindings[7] as the second checkbox argument.
        sViewsWithIds.put(R.id.root, 1);
        sViewsWithIds.put(R.id.textViewCardTitle, 2);
        sViewsWithIds.put(R.id.textViewCardDescription, 3);
        sViewsWithIds.put(R.id.textViewCardDescription2, 4);
        sViewsWithIds.put(R.id.divier, 5);
        sViewsWithIds.put(R.id.checkBox1, 6);
        sViewsWithIds.put(R.id.checkBox2, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout frameLayoutRoot;

    public FragmentConsentSmallFlackViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Length 8 is one root slot plus the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentConsentSmallFlackViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.view.custom.YtelCheckBox) bindings[6]
            , (com.talrimex.mytelenor.genesys.view.custom.YtelCheckBox) bindings[7]
            , (com.google.android.material.divider.MaterialDivider) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[2]
            );
        // Slot 0 is the outermost FrameLayout. The parent's root field instead refers to the
        // ConstraintLayout with id root in slot 1, so the two must not be confused.
        this.frameLayoutRoot = (android.widget.FrameLayout) bindings[0];
        // Removes the tag used during mapping, then setRootTag ties this binding to the root view
        // so it can be found from that view again.
        this.frameLayoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so any nonzero value means a rebind is due.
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
            // Returns true for every id and keeps nothing, since no variables exist here.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered fields, this callback has nothing to compare and never asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind pass only marks the binding clean.
            mDirtyFlags = 0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

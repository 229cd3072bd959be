/*
 * Concrete binding for the card detail layout: it locates the nine views in one pass and keeps a
 * dirty flag for the base class's rebind scheduling. mapBindings fills a nine-slot array from the
 * id table, with slot 0 holding the root, and the private constructor casts each slot into the
 * parent's fields. There are no variables and no observed fields, so executeBindings has nothing
 * to apply beyond clearing the flag.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentCardDetailBindingImpl extends FragmentCardDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 8, and with the root in slot 0 that makes the nine slots requested
        // below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.textViewCardDetailContent, 3);
        sViewsWithIds.put(R.id.linearLayoutCardDetailButtonContainer, 4);
        sViewsWithIds.put(R.id.frameLayoutCardDetailNegativeContainer, 5);
        sViewsWithIds.put(R.id.negativeButton, 6);
        sViewsWithIds.put(R.id.frameLayoutCardDetailPositiveContainer, 7);
        sViewsWithIds.put(R.id.positiveButton, 8);
    }

    public FragmentCardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the highest slot, 8, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentCardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: R.id.negativeButton is slot 6 and R.id.positiveButton is slot 8, so bindings[6]
        // and bindings[8] become negativeButton and positiveButton, and slot 0 becomes the root
        // field.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[4]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[6]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            );
        // Drops the root's marker tag so setRootTag can store the binding in its place.
        this.root.setTag(null);
        setRootTag(root);
        // Queues the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit in use.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is accepted without effect, since the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag, because no expressions exist.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

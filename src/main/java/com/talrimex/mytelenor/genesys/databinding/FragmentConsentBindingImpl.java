/*
 * Locates the views of the fragment_consent layout and binds no data to them. The public
 * constructor calls mapBindings once, which uses sViewsWithIds to put the four identified views
 * into array slots 1 to 4 and the layout root into slot 0. The private constructor casts those
 * slots into the parent's final fields. A single dirty flag, guarded by the instance lock, tracks
 * whether a rebind is pending; executeBindings only clears it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentConsentBindingImpl extends FragmentConsentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run from 1 upward, and slot 0 belongs to the layout root, which is not in this
        // map.
        sViewsWithIds.put(R.id.textViewConsentHeaderTitle, 1);
        sViewsWithIds.put(R.id.textViewConsentHeaderSubtitle, 2);
        sViewsWithIds.put(R.id.recyclerViewConsents, 3);
        sViewsWithIds.put(R.id.buttonSaveTheChanges, 4);
    }

    public FragmentConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length is 5 because it holds the root slot plus four id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot-0 root itself becomes the root field, so no separate outer-view field is
        // kept.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[2]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[1]
            );
        // Clears the tag used during mapping on the root view, then stores this binding on it
        // through setRootTag.
        this.root.setTag(null);
        setRootTag(root);
        // This marks the binding dirty so the base class schedules a first pass of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single bit this binding uses.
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
            // Accepts any id and reports it as set, because this binding declares no variables.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so there is never a change to react
        // to.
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

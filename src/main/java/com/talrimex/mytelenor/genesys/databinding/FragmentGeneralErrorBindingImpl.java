/*
 * Binds the general error fragment's layout to typed view fields and runs no data expressions. The
 * public constructor maps the inflated tree into a six-slot array. It passes slots 1–5 to the
 * superclass and keeps slot 0, the root ConstraintLayout, itself. No variables are declared, so
 * the rebind cycle (invalidateAll, requestRebind, executeBindings) only moves the dirty flag from
 * set to clear.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentGeneralErrorBindingImpl extends FragmentGeneralErrorBinding   {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; these slots must match the indexes
        // cast in the private constructor, and slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutEnvironment, 1);
        sViewsWithIds.put(R.id.imageViewPopupIllustration, 2);
        sViewsWithIds.put(R.id.textViewPopupTitle, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.buttonDialogActionPrimary, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits start set, so hasPendingBindings reports true from construction until the first
     * executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public FragmentGeneralErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGeneralErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is an included layout, so it is wrapped with LayoutEnvironmentBinding.bind, and
        // only when the view was found; otherwise the superclass receives null for it.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (bindings[1] != null) ? com.talrimex.mytelenor.genesys.databinding.LayoutEnvironmentBinding.bind((android.view.View) bindings[1]) : null
            , (android.widget.ProgressBar) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has found the root; setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, because it has no variables to track
                // separately.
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
        // No variable ids are handled here, yet every call reports success without storing the
        // value.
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
            // With nothing to bind, clearing the flags is the whole pass, and it makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}

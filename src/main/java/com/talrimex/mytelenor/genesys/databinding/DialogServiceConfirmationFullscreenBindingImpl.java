/*
 * Concrete binding for the fullscreen service confirmation layout. It has no variables or binding
 * expressions, so its work is mapping the layout's views into the parent class's fields and
 * keeping the dirty-flag bookkeeping the data binding library expects. The public constructor runs
 * mapBindings over the view tree using the id-to-index table built in the static block, then
 * passes the resulting array slots to the parent constructor. invalidateAll, hasPendingBindings
 * and executeBindings share mDirtyFlags under the instance lock: a rebind request sets it, and
 * executeBindings clears it without touching any view.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class DialogServiceConfirmationFullscreenBindingImpl extends DialogServiceConfirmationFullscreenBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, so the twelve
        // children use slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarServiceConfirmation, 1);
        sViewsWithIds.put(R.id.draweeViewDialogIcon, 2);
        sViewsWithIds.put(R.id.textViewServiceConfirmationMessage, 3);
        sViewsWithIds.put(R.id.hintViewServiceConfirmation, 4);
        sViewsWithIds.put(R.id.textViewServiceConfirmAdditionalButton, 5);
        sViewsWithIds.put(R.id.buttonServiceConfirmationDialogSecondary, 6);
        sViewsWithIds.put(R.id.buttonServiceConfirmationDialogNeutral, 7);
        sViewsWithIds.put(R.id.buttonServiceConfirmationDialogPrimary, 8);
        sViewsWithIds.put(R.id.successContent, 9);
        sViewsWithIds.put(R.id.successAnimation, 10);
        sViewsWithIds.put(R.id.loadingContent, 11);
        sViewsWithIds.put(R.id.loadingAnimation, 12);
    }

    public DialogServiceConfirmationFullscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root plus the twelve ids in sViewsWithIds, and sIncludes is null
        // because no included layouts are recorded.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private DialogServiceConfirmationFullscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are picked by the table, not by argument order: for example the neutral button is
        // slot 7 and the primary button slot 8. A local field count of 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[7]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[8]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (com.talrimex.mytelenor.genesys.base.customview.HintView) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[5]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.YtelToolbar) bindings[1]
            );
        // Clears the root's tag after mapBindings has read it, then setRootTag links this binding
        // to the root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables; it only marks that a rebind is
                // pending, and requestRebind then schedules executeBindings.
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
        // No observable fields are registered, so a field change never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to the views, so executing only clears the pending flag, and
            // hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 1 before
     * any rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the parent binding's fields for the mobile net order type layout: two checkable card icon
 * views, an image view, two buttons and a text view, under a FrameLayout root. With no id table,
 * mapBindings finds the views through the slot marks stored in their tags, and the constructor
 * then clears each tag. Binding work is limited to a dirty flag that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads, always under the instance lock.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentMobileNetOrderTypeBindingImpl extends FragmentMobileNetOrderTypeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id table means no view is located by id; all six children come from their tags.
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMobileNetOrderTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: root at 0 plus six tagged child views at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMobileNetOrderTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 6 are cast in the parent constructor's parameter order, for example
        // bindings[3] to the AppCompatImageView icon.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardIconView) bindings[1]
            , (com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardIconView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[4]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[5]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[6]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Each tag only served to mark a slot, so it is cleared once the view is captured, leaving
        // the tags free for other use.
        this.mboundView0.setTag(null);
        this.checkableCardViewMobileNetTypeRenewable.setTag(null);
        this.checkableCardViewMobileNetTypeSingle.setTag(null);
        this.imageViewMobileNetOrderTypeIcon.setTag(null);
        this.telenorButtonMobileNetOrderTypeAction.setTag(null);
        this.telenorButtonMobileNetOrderTypeCancel.setTag(null);
        this.textViewMobileNetOrderTypeInfo.setTag(null);
        // setRootTag is called after the tags are cleared, so this binding's link to the root is
        // what remains.
        setRootTag(root);
        // Leaves the binding dirty, so the first execute pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone records the pending rebind.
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
            // The layout has no variables, so the arguments are ignored and true is returned.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the pending state; none of the six views is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Concrete binding for the video chat explanatory layout. The constructor maps the top container
 * and eight id-carrying views into a nine-slot array, passes all nine to the parent, then marks
 * the binding dirty. It keeps no private root field, because the parent's root field already holds
 * slot 0. With no variables or observed fields, a rebind only clears the dirty flag.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentVideochatExplanatoryBindingImpl extends FragmentVideochatExplanatoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 8 follow the order of the listed ids; slot 0 is the top container, which needs no
     * entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarVideoChat, 1);
        sViewsWithIds.put(R.id.imageViewPromoDialogBackground, 2);
        sViewsWithIds.put(R.id.textViewVideoChatTitle, 3);
        sViewsWithIds.put(R.id.textViewVideoChatMessage, 4);
        sViewsWithIds.put(R.id.constraintLayoutVideoChat, 5);
        sViewsWithIds.put(R.id.imageViewVideoChatIcon, 6);
        sViewsWithIds.put(R.id.textViewVideoChatInfoHintMessage, 7);
        sViewsWithIds.put(R.id.buttonVideoChat, 8);
    }

    public FragmentVideochatExplanatoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the eight listed ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVideochatExplanatoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes the parent's root field. buttonVideoChat sits in slot 8 yet is the first
        // view argument, because the parent sorts its parameters alphabetically.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[7]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.YtelToolbar) bindings[1]
            );
        // this.root is the inherited ConstraintLayout field from slot 0, whose tag is cleared
        // here. The bare root on the next line is the constructor's View parameter, on which
        // setRootTag stores this binding.
        this.root.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag bit in use; it is set under the lock that
                // hasPendingBindings and executeBindings also take.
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
        // Reports any id as set without storing a value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

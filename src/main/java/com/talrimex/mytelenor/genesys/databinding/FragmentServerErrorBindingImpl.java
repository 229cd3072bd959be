/*
 * Builds the concrete binding for fragment_server_error. A static table assigns slots 1 to 5,
 * mapBindings fills a six-slot array with the root at 0, and the private constructor passes those
 * slots to the parent fields. The flag cycle has no view values to set, so executeBindings only
 * clears what invalidateAll marked.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentServerErrorBindingImpl extends FragmentServerErrorBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root scroll view, which has no entry in this table.
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.logo, 2);
        sViewsWithIds.put(R.id.label, 3);
        sViewsWithIds.put(R.id.flackViewCallCenter, 4);
        // The layout id flack_view_videochat feeds the field flackViewVideochat through slot 5.
        sViewsWithIds.put(R.id.flack_view_videochat, 5);
    }

    public FragmentServerErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots hold the five mapped ids plus the root at 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentServerErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the parent constructor: bindings[1] for container, bindings[4] and
        // bindings[5] for the two flack views, and bindings[0] for root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_flack.base.YtelFlackView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_flack.base.YtelFlackView) bindings[5]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            );
        // this.root is the field holding bindings[0], not the parameter, and clearing its tag
        // removes the marker used during mapping.
        this.root.setTag(null);
        // Here root is the constructor's View parameter, and setRootTag stores this binding on it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero flags make hasPendingBindings true until executeBindings runs.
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
        // Any variableId is accepted and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated, so clearing the flags ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

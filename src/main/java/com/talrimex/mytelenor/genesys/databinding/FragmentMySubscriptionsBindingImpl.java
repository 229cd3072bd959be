/*
 * Builds the my-subscriptions binding from an inflated view tree. mapBindings fills five slots,
 * the included account layout in slot 2 is wrapped in its own binding, and the views are then
 * handed to the parent constructor. State is a single dirty flag guarded by the instance lock:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;

public class FragmentMySubscriptionsBindingImpl extends FragmentMySubscriptionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only slots 2 to 4 are found by id. Slot 0, the root, and slot 1,
        // frameLayoutAccountContent, are found through their binding tags, which the constructor
        // clears afterwards.
        sViewsWithIds.put(R.id.accountContent, 2);
        sViewsWithIds.put(R.id.buttonContainer, 3);
        sViewsWithIds.put(R.id.editAccountButton, 4);
    }

    public FragmentMySubscriptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, indices 0 through 4. This count must stay above every slot number used here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentMySubscriptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , bindings[2] != null ? ViewAccountContentLayoutBinding.bind((View) bindings[2]) : null
            , (FrameLayout) bindings[3]
            , (YettelButton) bindings[4]
            , (FrameLayout) bindings[1]
            , (SwipeRefreshLayout) bindings[0]
            );
        // Both tag-located views have their tags cleared once mapping is done. setRootTag then
        // records this binding on the root.
        this.frameLayoutAccountContent.setTag(null);
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag stays non-zero from invalidateAll until executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variable fields, so the value is ignored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // A pass only resets the flags, because nothing is bound by expression.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Finds the for-contact views and feeds them to the base constructor, then runs a binding cycle
 * with no expressions. The constructor builds a 12-slot array through sViewsWithIds, casts each
 * slot, tags the root with this binding and marks itself dirty. mDirtyFlags, guarded by the object
 * lock, is the only state shared by invalidateAll, hasPendingBindings and executeBindings.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentTopupForContactBindingImpl extends FragmentTopupForContactBinding {

    /**
     * No included layouts exist for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is reserved for the root, so the eleven ids take slots 1 through 11; for example,
     * couponsRecyclerView is read back from bindings[11].
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.smallLoader, 1);
        sViewsWithIds.put(R.id.largeLoader, 2);
        sViewsWithIds.put(R.id.topupAddContactButton, 3);
        sViewsWithIds.put(R.id.placeholder1, 4);
        sViewsWithIds.put(R.id.placeholder2, 5);
        sViewsWithIds.put(R.id.placeholder3, 6);
        sViewsWithIds.put(R.id.contactsRecyclerView, 7);
        sViewsWithIds.put(R.id.phoneNumberEditText, 8);
        sViewsWithIds.put(R.id.pencilIcon, 9);
        sViewsWithIds.put(R.id.phoneNumberErrorText, 10);
        sViewsWithIds.put(R.id.couponsRecyclerView, 11);
    }

    public FragmentTopupForContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentTopupForContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.talrimex.mytelenor.genesys.base.customview.AddContactButton) bindings[3]
            );
        // The root's plain tag only located it during mapping, so it is cleared.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts all-ones once the base constructor returns; this call replaces it
        // with 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings rather than calling it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId, keeps nothing and returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass has nothing to bind, so it only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

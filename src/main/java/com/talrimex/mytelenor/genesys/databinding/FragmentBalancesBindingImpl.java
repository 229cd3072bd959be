/*
 * Concrete binding for the balances layout. A static table gives the ViewPager slot 1 and the
 * TabLayout slot 2 in the array that mapBindings fills, with slot 0 holding the root, and the
 * constructor casts those slots into the parent's fields. The only state is a dirty flag guarded
 * by this object's lock: invalidation sets it, running bindings clears it, and hasPendingBindings
 * reports it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.talrimex.mytelenor.genesys.R;

public class FragmentBalancesBindingImpl extends FragmentBalancesBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewPagerBalances, 1);
        sViewsWithIds.put(R.id.tabLayout, 2);
    }

    public FragmentBalancesBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array size of 3 holds the root plus the two mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentBalancesBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observed fields; slot 0 must be a ConstraintLayout or the cast throws.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TabLayout) bindings[2]
            , (ViewPager) bindings[1]
            );
        this.mDirtyFlags = -1L;
        // this.root is the ConstraintLayout field, while the bare root on the next line is the
        // constructor parameter; both refer to the view in slot 0.
        this.root.setTag(null);
        setRootTag(root);
        // Lowers the -1L flag to 0x1 and schedules a rebind.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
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
            // No view is updated, so the rebind only resets the flag that hasPendingBindings
            // reads.
            mDirtyFlags = 0;
        }
    }
}

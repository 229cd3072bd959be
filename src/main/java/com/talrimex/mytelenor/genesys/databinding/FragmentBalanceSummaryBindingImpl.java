/*
 * Concrete binding for the balance summary layout. A static table gives each of fourteen view ids
 * a slot from 1 to 14 in the array that mapBindings fills, with slot 0 holding the root. The
 * constructor casts every slot into the matching parent field. No fields are observed, so the only
 * state is a dirty flag, which invalidation sets and running bindings clears, and which
 * hasPendingBindings reports.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.ContainerFlackView;
import com.talrimex.mytelenor.genesys.base.customview.PotatoView;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;

public class FragmentBalanceSummaryBindingImpl extends FragmentBalanceSummaryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags;
    static {
        sIncludes = null;
        // These slot numbers must agree with the bindings[n] casts in the private constructor. For
        // example, R.id.greenButton maps to 10, and bindings[10] becomes the greenButton field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nestedScrollView, 1);
        sViewsWithIds.put(R.id.containerLinearLayout, 2);
        sViewsWithIds.put(R.id.tabTitle, 3);
        sViewsWithIds.put(R.id.smallLoader, 4);
        sViewsWithIds.put(R.id.largeLoader, 5);
        sViewsWithIds.put(R.id.potatoFrameLayout, 6);
        sViewsWithIds.put(R.id.potatoView, 7);
        sViewsWithIds.put(R.id.potatoMainText, 8);
        sViewsWithIds.put(R.id.potatoBottomText, 9);
        sViewsWithIds.put(R.id.greenButton, 10);
        sViewsWithIds.put(R.id.balanceDetailsFlack, 11);
        sViewsWithIds.put(R.id.balanceDetailsRecyclerView, 12);
        sViewsWithIds.put(R.id.topupHistoryFlack, 13);
        sViewsWithIds.put(R.id.topupHistoryRecyclerView, 14);
    }

    public FragmentBalanceSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The array size of 15 is the root slot plus the fourteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBalanceSummaryBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 means no observable fields. Slot 0 is cast to SwipeRefreshLayout, so construction
        // throws ClassCastException unless the layout's root is that type.
        super(bindingComponent, root, 0
            , (ContainerFlackView) bindings[11]
            , (RecyclerView) bindings[12]
            , (LinearLayout) bindings[2]
            , (YettelButton) bindings[10]
            , (LottieAnimationView) bindings[5]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[9]
            , (FrameLayout) bindings[6]
            , (TextView) bindings[8]
            , (PotatoView) bindings[7]
            , (LottieAnimationView) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[3]
            , (ContainerFlackView) bindings[13]
            , (RecyclerView) bindings[14]
            );
        // -1L marks every bit dirty before invalidateAll narrows the flag to 0x1.
        this.mDirtyFlags = -1L;
        // Clearing the root's layout tag and then storing this binding as the root tag ties the
        // view to this object.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Schedules the first rebind, so hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under this object's lock; requestRebind is called outside it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero flag counts as pending, and after executeBindings the flag is 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted, and no variable is stored.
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
            // No expressions are evaluated, so clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}

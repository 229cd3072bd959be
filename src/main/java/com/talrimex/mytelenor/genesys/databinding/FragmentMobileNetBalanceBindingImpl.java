/*
 * Connects the mobile net balance fragment layout to typed view references; the layout has no
 * variables or expressions. The constructor walks the inflated tree once and collects views into a
 * 17-slot array, using the slot numbers in sViewsWithIds. It then passes those slots to the parent
 * constructor in that constructor's parameter order. The only mutable state is mDirtyFlags,
 * guarded by the instance lock: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero.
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

public class FragmentMobileNetBalanceBindingImpl extends FragmentMobileNetBalanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 through 16. Slot 0 is not listed because the root view is found
        // through its tag, not through an id.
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
        sViewsWithIds.put(R.id.thematicBalanceDetailsFlack, 13);
        sViewsWithIds.put(R.id.thematicBalanceDetailsRecyclerView, 14);
        sViewsWithIds.put(R.id.roamingBalanceDetailsFlack, 15);
        sViewsWithIds.put(R.id.roamingBalanceDetailsRecyclerView, 16);
    }

    public FragmentMobileNetBalanceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 is one above the highest slot in sViewsWithIds. A slot number at or above
        // this count would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentMobileNetBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. For example,
        // slot 11 is passed first, and slot 0, the root SwipeRefreshLayout, is passed fourteenth.
        // The leading 0 is the local field count, since nothing here is observed.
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
            , (ContainerFlackView) bindings[15]
            , (RecyclerView) bindings[16]
            , (LottieAnimationView) bindings[4]
            , (SwipeRefreshLayout) bindings[0]
            , (TextView) bindings[3]
            , (ContainerFlackView) bindings[13]
            , (RecyclerView) bindings[14]
            );
        // Clears the tag that mapBindings used to locate the root, so the view's tag is free
        // again. setRootTag then records this binding on the root.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 1 and schedules the first binding
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write against hasPendingBindings and executeBindings on other
        // threads. requestRebind is called only after the lock is released.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is non-zero from construction, or from any invalidateAll, until the next
            // executeBindings resets it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This binding has no variable fields, so the value is dropped and the result is true for
        // every id.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With no expressions to evaluate, a pass only resets the flags, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

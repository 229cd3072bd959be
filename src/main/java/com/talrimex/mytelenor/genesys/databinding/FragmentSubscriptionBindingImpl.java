/*
 * Binds the subscription fragment layout by finding its views and handing them to the abstract
 * parent as typed fields. It holds no variables and observes no data. The public constructor has
 * mapBindings walk the root view into a 17-slot array, and the private constructor casts each slot
 * to its field's type. One dirty flag marks a pending rebind: invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it because there is nothing to write into the views.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.ContainerFlackView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton;

public class FragmentSubscriptionBindingImpl extends FragmentSubscriptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // ids take slots 1 through 16.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.smallLoader, 1);
        sViewsWithIds.put(R.id.largeLoader, 2);
        sViewsWithIds.put(R.id.flackSubscriber, 3);
        sViewsWithIds.put(R.id.billingNameTextView, 4);
        sViewsWithIds.put(R.id.subscriberRecyclerView, 5);
        sViewsWithIds.put(R.id.tariffFlack, 6);
        sViewsWithIds.put(R.id.tariffLinearLayout, 7);
        sViewsWithIds.put(R.id.tariffTitleTextView, 8);
        sViewsWithIds.put(R.id.attributeContainerLinearLayout, 9);
        sViewsWithIds.put(R.id.buttonChangeTariffPostpaid, 10);
        sViewsWithIds.put(R.id.buttonChangeTariffPrepaid, 11);
        sViewsWithIds.put(R.id.flackBilling, 12);
        sViewsWithIds.put(R.id.billingRecyclerView, 13);
        sViewsWithIds.put(R.id.switchToEBilling, 14);
        sViewsWithIds.put(R.id.flackEpa, 15);
        sViewsWithIds.put(R.id.epaRecyclerView, 16);
    }

    public FragmentSubscriptionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 17 must stay one more than the highest slot in sViewsWithIds, because index 0 holds
        // the root SwipeRefreshLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example,
        // R.id.tariffFlack maps to slot 6, so bindings[6] is cast to ContainerFlackView and passed
        // as tariffFlack. The 0 means no observable local fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[9]
            , (TextView) bindings[4]
            , (RecyclerView) bindings[13]
            , (YtelButton) bindings[10]
            , (YtelButton) bindings[11]
            , (RecyclerView) bindings[16]
            , (ContainerFlackView) bindings[12]
            , (ContainerFlackView) bindings[15]
            , (ContainerFlackView) bindings[3]
            , (LottieAnimationView) bindings[2]
            , (LottieAnimationView) bindings[1]
            , (RecyclerView) bindings[5]
            , (SwipeRefreshLayout) bindings[0]
            , (YtelButton) bindings[14]
            , (ContainerFlackView) bindings[6]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            );
        // Clears the root's tag, then setRootTag ties this binding to the root view. invalidateAll
        // comes last, so the first rebind is requested only after every field is set.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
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
        // Stores nothing and returns true for any variable id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change because no observable fields were registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts as all ones, but field initializers run before the constructor body, so invalidateAll
     * there replaces it with 0x1L. Any non-zero value means a rebind is pending.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

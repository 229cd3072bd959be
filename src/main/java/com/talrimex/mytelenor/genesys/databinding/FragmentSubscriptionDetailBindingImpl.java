/*
 * Connects the subscription detail layout's views to the typed fields of its abstract parent. It
 * keeps only a dirty flag, since the layout has no variables to bind. The public constructor has
 * mapBindings collect 16 views into an array indexed by the slots in sViewsWithIds. The private
 * constructor casts each entry and forwards it to the parent. After that, invalidateAll requests a
 * rebind, and executeBindings just clears the flag because nothing in the views depends on data.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.ContainerFlackView;
import com.talrimex.mytelenor.genesys.view.custom.tariff.TariffChangeFlackView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.customer.CustomerFlackView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.subscriber.SubscriberFlackView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_new_sales.YtelNewSalesFlackView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public class FragmentSubscriptionDetailBindingImpl extends FragmentSubscriptionDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root SwipeRefreshLayout, so the 15 ids here take slots 1 to
        // 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutRoot, 1);
        sViewsWithIds.put(R.id.smallLoader, 2);
        sViewsWithIds.put(R.id.largeLoader, 3);
        sViewsWithIds.put(R.id.customerFlackViewSubscriptionDetails, 4);
        sViewsWithIds.put(R.id.tariffFlack, 5);
        sViewsWithIds.put(R.id.tariffLinearLayout, 6);
        sViewsWithIds.put(R.id.tariffTitleTextView, 7);
        sViewsWithIds.put(R.id.attributeContainerLinearLayout, 8);
        sViewsWithIds.put(R.id.tariffTipTextView, 9);
        sViewsWithIds.put(R.id.buttonChangeTariff, 10);
        sViewsWithIds.put(R.id.tariffChangeFlackViewPreToPost, 11);
        sViewsWithIds.put(R.id.telenorNewSalesFlackView, 12);
        sViewsWithIds.put(R.id.flackEpa, 13);
        sViewsWithIds.put(R.id.epaRecyclerView, 14);
        sViewsWithIds.put(R.id.subscriberFlackView, 15);
    }

    public FragmentSubscriptionDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 covers slots 0 through 15. A new id in sViewsWithIds needs this raised to
        // match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSubscriptionDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class at that slot. For example, R.id.buttonChangeTariff
        // is slot 10, so bindings[10] becomes the YtelButton passed as buttonChangeTariff. Passing
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (YtelButton) bindings[10]
            , (CustomerFlackView) bindings[4]
            , (RecyclerView) bindings[14]
            , (ContainerFlackView) bindings[13]
            , (LottieAnimationView) bindings[3]
            , (LinearLayout) bindings[1]
            , (LottieAnimationView) bindings[2]
            , (SubscriberFlackView) bindings[15]
            , (SwipeRefreshLayout) bindings[0]
            , (TariffChangeFlackView) bindings[11]
            , (ContainerFlackView) bindings[5]
            , (LinearLayout) bindings[6]
            , (YtelTextView) bindings[9]
            , (YtelTextView) bindings[7]
            , (YtelNewSalesFlackView) bindings[12]
            );
        // The root's tag is cleared before setRootTag links this binding to it. invalidateAll runs
        // only after all fields are assigned.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used: it marks that a rebind is pending, and there are no
                // variable-specific bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings take, so a
            // concurrent reset is seen consistently.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables, the whole rebind is resetting the flag, which makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten with 0x1L by invalidateAll in the constructor, because field initializers run
     * before the constructor body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

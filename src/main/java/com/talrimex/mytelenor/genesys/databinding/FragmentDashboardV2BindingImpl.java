/*
 * Connects the fragment_dashboard_v2 views to the fields declared in FragmentDashboardV2Binding
 * and tracks whether a rebind is pending. A static table gives twelve view ids their slots, and
 * mapBindings fills a 13-slot array from the root's view tree. The private constructor then casts
 * each slot in the superclass parameter order. As no variables or observed fields exist,
 * invalidateAll, hasPendingBindings and executeBindings only set, test and clear the shared
 * mDirtyFlags under the instance lock.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentDashboardV2BindingImpl extends FragmentDashboardV2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the tagged root, so the ids here take slots 1 to 12; R.id.dashboardToolbar at
        // 12 is later cast to DashboardToolbar.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.dashboardInvoiceView, 2);
        sViewsWithIds.put(R.id.directDebitViewDashboard, 3);
        sViewsWithIds.put(R.id.hipernetModuleDashboard, 4);
        sViewsWithIds.put(R.id.hipernetModuleB2BDashboard, 5);
        sViewsWithIds.put(R.id.prepaidSummaryModuleDashboard, 6);
        sViewsWithIds.put(R.id.balancesAndQuotasModuleDashboard, 7);
        sViewsWithIds.put(R.id.dotsIndicator, 8);
        sViewsWithIds.put(R.id.viewPagerDashboardCards, 9);
        sViewsWithIds.put(R.id.telenorDashboardCardPlaceholderView, 10);
        sViewsWithIds.put(R.id.textViewDashboardArchiveCards, 11);
        sViewsWithIds.put(R.id.dashboardToolbar, 12);
    }

    public FragmentDashboardV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed field count. The cast list runs alphabetically by field to match
        // the superclass constructor, so bindings[7] comes first and bindings[0] is sixth.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.view.custom.BalancesAndQuotasModuleView) bindings[7]
            , (com.talrimex.mytelenor.genesys.base.customview.DashboardInvoiceView) bindings[2]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_dashboardbar.DashboardToolbar) bindings[12]
            , (com.talrimex.mytelenor.genesys.view.custom.DirectDebitView) bindings[3]
            , (com.make.dots.dotsindicator.DotsIndicator) bindings[8]
            , (android.widget.FrameLayout) bindings[0]
            , (com.talrimex.mytelenor.genesys.view.custom.HipernetModuleB2BView) bindings[5]
            , (com.talrimex.mytelenor.genesys.view.custom.HipernetModuleView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.PrepaidSummaryModuleView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_error_view.YtelDashboardPlaceholderView) bindings[10]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[9]
            );
        // Clears the marker tag on the root frame once mapping is done.
        this.frameLayoutDashboardRoot.setTag(null);
        setRootTag(root);
        // Leaves flag 0x1L set and asks for the first executeBindings pass.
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
        // The value is ignored and true is reported for any id.
        boolean variableSet = true;
        
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Fills the dashboard binding from an inflated view tree. A static table gives each of seventeen
 * view ids a slot, and the library's mapBindings walks the tree into an 18-slot array with the
 * root at slot 0. The private constructor then casts each slot to the type the base constructor
 * expects. No values are bound to views, so the dirty-flag word only tracks whether the empty pass
 * has run.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentYettelDashboardBindingImpl extends FragmentYettelDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers must stay below the array size passed to mapBindings. Adding an id here
        // means raising 18 and adding the matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.frameLayoutDashboardCollapseHeader, 2);
        sViewsWithIds.put(R.id.linearLayoutWelcomeContainer, 3);
        sViewsWithIds.put(R.id.linearLayoutNameContainer, 4);
        sViewsWithIds.put(R.id.textViewHeaderNickname, 5);
        sViewsWithIds.put(R.id.dashboardInvoiceView, 6);
        sViewsWithIds.put(R.id.directDebitViewDashboard, 7);
        sViewsWithIds.put(R.id.frameLayoutDashboardContainer, 8);
        sViewsWithIds.put(R.id.balancesAndQuotasModuleDashboard, 9);
        sViewsWithIds.put(R.id.dashboardGaugeView, 10);
        sViewsWithIds.put(R.id.frameLayoutCardsContainer, 11);
        sViewsWithIds.put(R.id.viewPagerDashboardCards, 12);
        sViewsWithIds.put(R.id.telenorDashboardCardPlaceholderView, 13);
        sViewsWithIds.put(R.id.dotsIndicator, 14);
        sViewsWithIds.put(R.id.buttonDashboardArchiveCards, 15);
        sViewsWithIds.put(R.id.space, 16);
        sViewsWithIds.put(R.id.toolbarYettelDashboard, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public FragmentYettelDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is root slot 0 plus the 17 ids in slots 1 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentYettelDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. bindings[9]
        // (balancesAndQuotasModuleDashboard) comes first and bindings[15] second. A wrong index
        // gives a ClassCastException or hands the wrong view to a field.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.view.custom.BalancesAndQuotasModuleView) bindings[9]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[15]
            , (com.talrimex.mytelenor.genesys.view.custom.gauge.DashboardGaugeView) bindings[10]
            , (com.talrimex.mytelenor.genesys.base.customview.DashboardInvoiceView) bindings[6]
            , (com.talrimex.mytelenor.genesys.view.custom.DirectDebitView) bindings[7]
            , (com.make.dots.dotsindicator.DotsIndicator) bindings[14]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.legacy.widget.Space) bindings[16]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_error_view.YtelDashboardPlaceholderView) bindings[13]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[5]
            , (com.talrimex.mytelenor.genesys.view.custom.yettel_dashboardbar.YettelDashboardToolbar) bindings[17]
            , (androidx.viewpager.widget.ViewPager) bindings[12]
            );
        // The root RelativeLayout sits in slot 0. Its mapping tag is cleared, and setRootTag links
        // the root view to this binding so the library can look the binding up from that view.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so the flag word goes from all ones to 1 and a
        // rebind is requested.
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
        // Nothing is stored, and any variable id returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag word so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

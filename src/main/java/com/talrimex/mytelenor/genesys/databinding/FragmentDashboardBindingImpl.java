/*
 * Connects the dashboard layout's views to the fields of FragmentDashboardBinding and tracks
 * whether a rebind is pending. A static table gives each view id a slot. The public constructor
 * has mapBindings fill a 14-slot array from the root's view tree, and the private constructor
 * casts each slot and passes it to the superclass. With no layout variables or observed fields, a
 * rebind only clears mDirtyFlags, the one piece of state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentDashboardBindingImpl extends FragmentDashboardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is kept for the tagged root, so these ids take slots 1 to 13; R.id.carousel at 6
        // becomes bindings[6], the ViewPager.
        sViewsWithIds.put(R.id.imageViewDashboardBackgroundHeader, 1);
        sViewsWithIds.put(R.id.toolbarDashboard, 2);
        sViewsWithIds.put(R.id.imageButtonDashboardLeftAction, 3);
        sViewsWithIds.put(R.id.toobarDashboardTitle, 4);
        sViewsWithIds.put(R.id.imageButtonDashboardRightAction, 5);
        sViewsWithIds.put(R.id.carousel, 6);
        sViewsWithIds.put(R.id.loadingTitle, 7);
        sViewsWithIds.put(R.id.preLoadingView, 8);
        sViewsWithIds.put(R.id.telenorErrorView, 9);
        sViewsWithIds.put(R.id.tabDots, 10);
        sViewsWithIds.put(R.id.mobileNetButton, 11);
        sViewsWithIds.put(R.id.cardsRecyclerView, 12);
        sViewsWithIds.put(R.id.telenorDashboardCardPlaceholderView, 13);
    }

    public FragmentDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is slot 0 for the root plus the 13 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, and each cast must
        // match the view type at that id. The 0 is the observed field count.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton) bindings[11]
            , (com.talrimex.mytelenor.genesys.base.customview.LoadingView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_error_view.YtelDashboardPlaceholderView) bindings[13]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_error_view.YtelPlaceholderView) bindings[9]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            );
        // Drops the marker tag that mapBindings used to find the root.
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write visible to hasPendingBindings and executeBindings.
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
        // No variables exist, so the value is ignored and every id reports true.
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
            // No expressions are bound, so clearing the flag is the whole pass and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

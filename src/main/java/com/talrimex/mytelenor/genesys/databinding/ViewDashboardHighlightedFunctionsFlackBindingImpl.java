/*
 * Concrete binding for the highlighted-functions layout. On construction it maps the root's views
 * into an array using the indices registered in the static table, passes slots 1 and 2 to the
 * abstract parent as the card and the list, and keeps slot 0 as the root FrameLayout. It stores no
 * bindable variables and observes no fields, so a rebind only clears a dirty-flag word.
 * invalidateAll sets that flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is non-zero; each access holds the instance lock.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.mytelenor.genesys.R;

public class ViewDashboardHighlightedFunctionsFlackBindingImpl extends ViewDashboardHighlightedFunctionsFlackBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array. Slot 0 is left for the root, which is why
        // the array built in the constructor has three entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardHighlightedOffers, 1);
        sViewsWithIds.put(R.id.highlightedFunctionsOffersRecyclerView, 2);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ViewDashboardHighlightedFunctionsFlackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy and fills a three-slot array from sIncludes and
        // sViewsWithIds, and the private constructor then unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewDashboardHighlightedFunctionsFlackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // The tag on the root is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one pending rebind: the field initializer's all-ones value is replaced here
        // by 0x1.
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
        boolean variableSet = true;
            // Accepts any id and value without storing anything, and reports the variable as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the dirty flag, so a pending rebind writes no view properties.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

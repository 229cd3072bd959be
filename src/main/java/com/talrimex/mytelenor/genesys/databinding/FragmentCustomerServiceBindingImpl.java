/*
 * Builds the concrete customer service binding. mapBindings walks the inflated tree once and fills
 * an eight-slot array with the scroll view root and seven id-tagged views, which the private
 * constructor forwards to the abstract parent. The layout has no variables or observable fields,
 * so the dirty flag only tracks whether a rebind is pending, and executeBindings clears it without
 * touching any view.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.base.YtelFlackView;

public class FragmentCustomerServiceBindingImpl extends FragmentCustomerServiceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids to slots 1 to 7, slot 0 being the root. One id is written flack_view_videochat
        // rather than in the camel case of the others, and it still feeds the flackViewVideochat
        // field through slot 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.flackViewCustomerServiceCallCenter, 2);
        sViewsWithIds.put(R.id.flack_view_videochat, 3);
        sViewsWithIds.put(R.id.flackViewShopFinder, 4);
        sViewsWithIds.put(R.id.flackViewAppointment, 5);
        sViewsWithIds.put(R.id.flackViewFaq, 6);
        sViewsWithIds.put(R.id.flackViewShopInquiryOffice, 7);
    }

    public FragmentCustomerServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the root plus seven ids and must stay greater than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentCustomerServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: the parent expects container, appointment, call center, FAQ, shop finder,
        // inquiry office, video chat, scroll view. The slots 1, 5, 2, 6, 4, 7, 3, 0 follow that
        // order from the map above. bindings[0] is the root, so it fills the NestedScrollView
        // field.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (YtelFlackView) bindings[5]
            , (YtelFlackView) bindings[2]
            , (YtelFlackView) bindings[6]
            , (YtelFlackView) bindings[4]
            , (YtelFlackView) bindings[7]
            , (YtelFlackView) bindings[3]
            , (NestedScrollView) bindings[0]
            );
        // this.root is the NestedScrollView field set by the parent, while the bare root passed to
        // setRootTag is the constructor's View parameter. Both name the same top view.
        this.root.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass; until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending. This replaces the all-ones initializer,
                // which runs before the constructor body.
                mDirtyFlags = 1L;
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
        // No variables are declared, so any id is accepted, nothing is kept, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change triggers a rebind.
        return false;
    }
    // dirty flag, all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Binds the service-category layout, which declares no data variables, to its views. The public
 * constructor collects the root and seven id-tagged views into an eight-slot array. The private
 * constructor passes them to the superclass. Building the object clears the root's tag, registers
 * the binding on the root view and schedules a first bind. That bind only clears the dirty flag.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.ServiceCategoryFilterButton;

public class FragmentServiceCategoryBindingImpl extends FragmentServiceCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 belongs to the root view, so
        // the ids take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.linearLayoutServiceSelectorContainer, 2);
        sViewsWithIds.put(R.id.singleFilter, 3);
        sViewsWithIds.put(R.id.renewableFilter, 4);
        sViewsWithIds.put(R.id.allFilter, 5);
        sViewsWithIds.put(R.id.noAvailableServicesLabel, 6);
        sViewsWithIds.put(R.id.servicesRecyclerView, 7);
    }

    public FragmentServiceCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the slot count: the root plus the seven ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentServiceCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not slot order; allFilter sits in
        // slot 5 yet is the first view argument, and the root SwipeRefreshLayout from slot 0 comes
        // last.
        super(bindingComponent, root, 0
            , (ServiceCategoryFilterButton) bindings[5]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[6]
            , (ServiceCategoryFilterButton) bindings[4]
            , (RecyclerView) bindings[7]
            , (ServiceCategoryFilterButton) bindings[3]
            , (SwipeRefreshLayout) bindings[0]
            );
        this.swipeRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 marks the single pending bind, and requestRebind then schedules
                // executeBindings.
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
        // The layout declares no variables, so any id is ignored yet reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

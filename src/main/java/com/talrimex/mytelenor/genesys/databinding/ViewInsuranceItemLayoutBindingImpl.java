/*
 * Connects the views of view_insurance_item_layout to the fields of its base type. It has no
 * variables, so binding only clears the dirty state. The constructor maps the four views, clears
 * the root's tag, stores itself on the root and calls invalidateAll. That leaves one pending flag,
 * which executeBindings clears without touching any view.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public class ViewInsuranceItemLayoutBindingImpl extends ViewInsuranceItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 to 3, and slot 0 is the root, so the mapBindings array has four
        // entries.
        sViewsWithIds.put(R.id.imageViewInsuranceItem, 1);
        sViewsWithIds.put(R.id.telenorInsuranceName, 2);
        sViewsWithIds.put(R.id.telenorInsuranceDescription, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewInsuranceItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewInsuranceItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 goes to the description and slot 2 to the name, following the id map above rather
        // than the parameter order.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (YtelTextView) bindings[3]
            , (YtelTextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // There is only one flag, so invalidating sets exactly 0x1, and hasPendingBindings
                // returns true until the next executeBindings.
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to copy into views, so clearing the flags under the lock is all a
        // rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

/*
 * Concrete opening-hours row binding: it maps the layout's views into numbered slots, hands the
 * two TextViews to the parent constructor and tracks a dirty flag. The layout binds no variables
 * or observables, so executeBindings only clears the flag. invalidateAll sets the flag,
 * hasPendingBindings reads it and executeBindings clears it; each access synchronizes on the
 * instance.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class ItemOpeningHoursBindingImpl extends ItemOpeningHoursBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child id to its slot in the array that mapBindings fills: slot 0 is the root
        // TableRow, 1 is dayName and 2 is openingHour, which is why 3 is passed as the array size
        // below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dayName, 1);
        sViewsWithIds.put(R.id.openingHour, 2);
    }
    @NonNull
    private final TableRow mboundView0;

    public ItemOpeningHoursBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemOpeningHoursBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing observable is bound.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (TableRow) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as the root view's tag, so the data binding library can later find
        // the binding from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so one executeBindings pass runs after
        // construction even though it only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit this binding uses; any nonzero value counts as
                // pending.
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
        // Clearing the flags is the whole binding pass. The field below starts with all bits set,
        // but invalidateAll replaces that with 0x1 during construction, and hasPendingBindings
        // stays true until this runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Maps the order-minutes layout into eight slots, seven identified views plus a FrameLayout root,
 * and passes the seven to the abstract binding's constructor while keeping the root here. No
 * expressions are bound, so its rebind cycle only sets and clears a single dirty flag under the
 * object's lock.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentMobileNetOrderMinutesBindingImpl extends FragmentMobileNetOrderMinutesBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots follow this order (daily 1, weekly 2, monthly 3), which differs from the
        // superclass parameter order.
        sViewsWithIds.put(R.id.checkableCardViewMobileNetOrderMinutesDaily, 1);
        sViewsWithIds.put(R.id.checkableCardViewMobileNetOrderMinutesWeekly, 2);
        sViewsWithIds.put(R.id.checkableCardViewMobileNetOrderMinutesMonthly, 3);
        sViewsWithIds.put(R.id.imageViewMobileNetOrderMinutesIcon, 4);
        sViewsWithIds.put(R.id.textViewMobileNetOrderMinutesInfo, 5);
        sViewsWithIds.put(R.id.telenorButtonMobileNetOrderMinutesCancel, 6);
        sViewsWithIds.put(R.id.telenorButtonMobileNetOrderMinutesAction, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentMobileNetOrderMinutesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentMobileNetOrderMinutesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes daily, monthly, weekly, so the casts read slots 1, 3 and 2. It also
        // takes the action button before the cancel button, so slot 7 is passed ahead of slot 6.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardView) bindings[1]
            , (com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardView) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[7]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[6]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[5]
            );
        // The abstract class has no field for the root in slot 0, so it is kept privately as
        // mboundView0.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty so the library runs executeBindings once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones starting value; any non-zero value keeps
                // hasPendingBindings true until the flag is cleared.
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
        // No observables exist with 0 local fields, so a change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock ends the pending state, and nothing else needs to be written to
        // the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

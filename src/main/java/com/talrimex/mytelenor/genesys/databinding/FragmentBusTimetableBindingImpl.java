/*
 * Concrete binding for the bus timetable layout: it resolves the layout's views into an array,
 * casts them into the parent's fields and takes part in the base class's rebind cycle with a
 * single dirty flag. The static table maps each view id to a slot in that array, and mapBindings
 * walks the root once to fill the slots, with slot 0 holding the root itself. The layout has no
 * variables or observed fields, so a rebind only clears the flag, and hasPendingBindings turns
 * false after the first executeBindings. The flag is read and written under the instance lock
 * because invalidateAll and executeBindings can run on different threads.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentBusTimetableBindingImpl extends FragmentBusTimetableBinding  {

    /**
     * Null because the layout includes no other bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 16; with the root in slot 0 that makes the 17 slots requested
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.smallLoader, 2);
        sViewsWithIds.put(R.id.largeLoader, 3);
        sViewsWithIds.put(R.id.cardViewBus, 4);
        sViewsWithIds.put(R.id.textViewBusFlackTitle, 5);
        sViewsWithIds.put(R.id.iconNavi, 6);
        sViewsWithIds.put(R.id.textViewBusFlackLink, 7);
        sViewsWithIds.put(R.id.textViewBusFlackDescription, 8);
        sViewsWithIds.put(R.id.buttonBusFlack, 9);
        sViewsWithIds.put(R.id.importantFlack, 10);
        sViewsWithIds.put(R.id.importantContent, 11);
        sViewsWithIds.put(R.id.customerServiceFlack, 12);
        sViewsWithIds.put(R.id.customerServiceContent, 13);
        sViewsWithIds.put(R.id.customerServiceIcon, 14);
        sViewsWithIds.put(R.id.titleTextView, 15);
        sViewsWithIds.put(R.id.contactTextView, 16);
    }

    public FragmentBusTimetableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one more than the highest slot, 16, so every mapped view fits in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBusTimetableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example: R.id.buttonBusFlack maps to slot 9, so bindings[9] is cast and passed
        // first as buttonBusFlack, while the root in slot 0 becomes swipeRefreshLayout. The 0 is
        // the count of observed local fields.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.talrimex.mytelenor.genesys.base.customview.ContainerFlackView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[11]
            , (com.talrimex.mytelenor.genesys.base.customview.ContainerFlackView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[8]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[7]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[5]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[15]
            );
        // Clears the marker tag that mapBindings used to recognise the root, so the tag can hold
        // the binding instead.
        this.swipeRefreshLayout.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, which replaces the all-ones start value with 0x1, the
                // only bit this layout uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero until executeBindings clears it; with sIncludes null there are no child
            // bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so any id is accepted and nothing is stored.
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
            // Only the flag is reset, because there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}

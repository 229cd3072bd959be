/*
 * Resolves the ten views that carry ids in the theme bottom sheet into the fields of the abstract
 * binding, and tracks pending work in one dirty-flag word. The public constructor runs mapBindings
 * over the inflated tree. The private constructor casts the resulting array entries into the
 * superclass, tags the root and calls invalidateAll. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the instance lock, and executeBindings only clears it
 * because it has nothing to push into views.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentFaceliftedSettingsThemeBottomSheetBindingImpl extends FragmentFaceliftedSettingsThemeBottomSheetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no nested binding is created.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the top-level
        // LinearLayout, so ids start at 1; for example, buttonChangeTheme lands at index 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewBottomSheetTitle, 1);
        sViewsWithIds.put(R.id.cardViewLightFlack, 2);
        sViewsWithIds.put(R.id.imageViewDotPicker1, 3);
        sViewsWithIds.put(R.id.textViewFlackTitle1, 4);
        sViewsWithIds.put(R.id.textViewActiveState1, 5);
        sViewsWithIds.put(R.id.cardViewDarkFlack, 6);
        sViewsWithIds.put(R.id.imageViewDotPicker2, 7);
        sViewsWithIds.put(R.id.textViewFlackTitle2, 8);
        sViewsWithIds.put(R.id.textViewActiveState2, 9);
        sViewsWithIds.put(R.id.buttonChangeTheme, 10);
    }
    /**
     * This is the top-level view of the layout. It has no entry in sViewsWithIds and is kept only
     * here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFaceliftedSettingsThemeBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: the top-level view plus the ten mapped ids, which mapBindings
        // fills by walking root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFaceliftedSettingsThemeBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not index order: cardViewDarkFlack sits
        // in slot 6 but is the second view argument. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[5]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[9]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[1]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the top-level view. setRootTag then attaches this binding to
        // root, so a later lookup on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass is scheduled right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock, and schedules executeBindings rather than running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a concurrent clear is seen
        // consistently.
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
        // Only variable id 3 is routed to the model setter. Any other id leaves the state
        // untouched and makes the method return false.
        if (3 == variableId) {
            setViewmodel((com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerViewModel Viewmodel) {
        // Stores the model without touching mDirtyFlags or calling requestRebind, so setting it
        // schedules no binding pass.
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so change callbacks never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work done here, and it ends the pending state that
            // invalidateAll started.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

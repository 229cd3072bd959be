/*
 * Connects the language bottom sheet layout to its binding. Ten view ids map to slots 1 to 10 of
 * an eleven-slot array, and slot 0, the root LinearLayout, is kept privately as mboundView0. The
 * private constructor casts each slot into the superclass's field order. The single variable,
 * viewmodel, arrives through setVariable or setViewmodel and is only stored in mViewmodel. The
 * dirty-flag word is set by invalidateAll, tested by hasPendingBindings and cleared by
 * executeBindings, which writes nothing to the views.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentFaceliftedSettingsLanguageBottomSheetBindingImpl extends FragmentFaceliftedSettingsLanguageBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots interleave across the two cards: cardViewHungarianFlack is slot 2 and
        // cardViewEnglishFlack is slot 6, yet bindings[6] is passed before bindings[2] in the
        // superclass call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textViewBottomSheetTitle, 1);
        sViewsWithIds.put(R.id.cardViewHungarianFlack, 2);
        sViewsWithIds.put(R.id.imageViewDotPicker1, 3);
        sViewsWithIds.put(R.id.textViewFlackTitle1, 4);
        sViewsWithIds.put(R.id.textViewActiveState1, 5);
        sViewsWithIds.put(R.id.cardViewEnglishFlack, 6);
        sViewsWithIds.put(R.id.imageViewDotPicker2, 7);
        sViewsWithIds.put(R.id.textViewFlackTitle2, 8);
        sViewsWithIds.put(R.id.textViewActiveState2, 9);
        sViewsWithIds.put(R.id.buttonChangeLanguage, 10);
    }
    /**
     * Starts with every bit set; the constructor immediately overwrites it through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFaceliftedSettingsLanguageBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentFaceliftedSettingsLanguageBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // The root is a LinearLayout here, held in this class because the superclass has no field
        // for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll writes 0x2, and like any nonzero value it makes hasPendingBindings
                // return true until executeBindings resets the word to 0.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than 3, so the caller can tell that nothing was applied.
        // For id 3, a value of the wrong type fails at the cast with ClassCastException, while
        // null passes the cast and clears the stored view model.
        boolean variableSet = true;
        // 3 is the id of the viewmodel variable
        if (3 == variableId) {
            setViewmodel((com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.talrimex.mytelenor.genesys.view.fragment.bottomsheet.ContainerViewModel Viewmodel) {
        // Only the field is updated; neither the dirty flags nor requestRebind are touched, so
        // this call by itself schedules no rebind.
        this.mViewmodel = Viewmodel;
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
}

/*
 * Wires the data reconciliation summary layout to its binding. A static id-to-slot table places
 * nine named views in slots 1 to 9 of a ten-slot array, with slot 0 holding the root
 * ConstraintLayout. The private constructor casts each slot into the superclass's field order.
 * With no layout variables and no observed fields, the only state is a dirty-flag word that
 * invalidateAll sets, hasPendingBindings tests and executeBindings clears.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentDataReconciliationSummaryBindingImpl extends FragmentDataReconciliationSummaryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers differ from the superclass argument order: labelValuePhone is slot 1 but is
        // the eighth view argument in the constructor below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.labelValuePhone, 1);
        sViewsWithIds.put(R.id.labelValueSurname, 2);
        sViewsWithIds.put(R.id.labelValueFirstName, 3);
        sViewsWithIds.put(R.id.labelValueMothersName, 4);
        sViewsWithIds.put(R.id.labelValueBirthPlace, 5);
        sViewsWithIds.put(R.id.labelValueBirthDate, 6);
        sViewsWithIds.put(R.id.labelValueIdNumber, 7);
        sViewsWithIds.put(R.id.buttonDataReconciliationEdit, 8);
        sViewsWithIds.put(R.id.buttonDataReconciliationSummaryDone, 9);
    }
    /**
     * Holds -1 until the constructor's invalidateAll replaces it with 0x1; any nonzero value
     * counts as pending.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public FragmentDataReconciliationSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentDataReconciliationSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast takes the slot that the table gave to the matching id; for example
        // buttonDataReconciliationEdit is slot 8 and is passed first. The 0 is the count of
        // observed fields.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[8]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[9]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView) bindings[6]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView) bindings[5]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView) bindings[7]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView) bindings[1]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView) bindings[2]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has used it, and setRootTag records this binding
        // on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable objects are registered; the superclass was given a
        // field count of 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flags only; no view property is set here.
            mDirtyFlags = 0;
        }
    }
}

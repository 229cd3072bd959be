/*
 * Binds the insurance detail layout to typed view fields. The static table gives eight view ids
 * the slots 1–8 of the array that mapBindings fills from the inflated tree. Slot 0 holds the
 * FrameLayout root, and the private constructor casts the slots into the parent's fields. No
 * variables or observed fields are declared, so the dirty flag only moves between 1 after
 * invalidateAll and 0 after executeBindings, which updates no views.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentInsuranceDetailBindingImpl extends FragmentInsuranceDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry pairs a view id with its index in the bindings array. The super call takes
        // the slots in its own parameter order, not in table order: the guideline is slot 2 but is
        // passed first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.insuranceDetailView, 1);
        sViewsWithIds.put(R.id.guidelineVertical, 2);
        sViewsWithIds.put(R.id.labelValueViewId, 3);
        sViewsWithIds.put(R.id.labelValueViewMonthlyFee, 4);
        sViewsWithIds.put(R.id.labelValueViewStartDate, 5);
        sViewsWithIds.put(R.id.labelValueViewOwnShare, 6);
        sViewsWithIds.put(R.id.recyclerViewInsuranceDocuments, 7);
        sViewsWithIds.put(R.id.telenorButtonInsuranceDetailAction, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public FragmentInsuranceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 is the array length: root slot 0 plus the eight mapped views. Any smaller
        // count would leave the highest slot outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentInsuranceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (com.talrimex.mytelenor.genesys.view.custom.insurance.InsuranceDetailView) bindings[1]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView) bindings[6]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[8]
            );
        // Slot 0 is the root FrameLayout, which has no entry in sViewsWithIds.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Removes the tag used to find this view during mapping. setRootTag then records this
        // binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is in use, so 1 marks the whole binding stale.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock the writers take, so a concurrent invalidateAll
            // or executeBindings is seen in full.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
            // Stores nothing and returns true for every id, including ids this layout does not
            // use.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can mark the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no values to push into views, so clearing the flag is the whole rebind;
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

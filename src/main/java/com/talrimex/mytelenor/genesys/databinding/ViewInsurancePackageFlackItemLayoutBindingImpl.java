/*
 * Binds an InsurancePackage to the package flack layout. setInsurance stores the package, sets
 * dirty bit 0x1 and requests a rebind; executeBindings later writes the title into a text view and
 * the monthly fee and own share into two label-value views. mDirtyFlags is shared between the
 * setters and executeBindings, and it is only read or changed under the object's lock. The
 * constructor maps the eight views once, clears their binding tags, registers itself on the root
 * and invalidates, so the first pass binds whatever package is set, or nulls.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.core.model.uhi.InsurancePackage;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelLabelValueView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public class ViewInsurancePackageFlackItemLayoutBindingImpl extends ViewInsurancePackageFlackItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 4 to 7 are views located by id; slots 1 to 3 are found by binding tags, and slot 0
        // is the root, which gives the eight entries passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewTelenorFlackContainer, 4);
        sViewsWithIds.put(R.id.recyclerViewInsurancePackageItems, 5);
        sViewsWithIds.put(R.id.guidelineVertical, 6);
        sViewsWithIds.put(R.id.telenorButtonInsuranceViewAction, 7);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ViewInsurancePackageFlackItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewInsurancePackageFlackItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the monthly fee view and slot 3 the own share view, in the order the base
        // constructor expects; a local field count of 0 means no observables are watched.
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (Guideline) bindings[6]
            , (YtelLabelValueView) bindings[2]
            , (YtelLabelValueView) bindings[3]
            , (RecyclerView) bindings[5]
            , (YettelButton) bindings[7]
            , (YtelTextView) bindings[1]
            );
        // Clears the tags that marked these bound views, now that mapBindings has found them.
        this.labelValueViewInsurancePackageMonthlyFee.setTag(null);
        this.labelValueViewInsurancePackageOwnshare.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.telenorInsurancePackageTitle.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 0x2, which is nonzero, so the first pass rewrites all three fields
                // even if no package was ever set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setInsurance((InsurancePackage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsurance(@Nullable InsurancePackage Insurance) {
        this.mInsurance = Insurance;
        synchronized(this) {
            // For example, flags 0 become 0x1; since 0x1 & 0x3 = 0x1, the next pass reads the
            // package again.
            mDirtyFlags |= 0x1L;
        }
        // Property callbacks see id 1 immediately, but the views only change when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen under the lock, so a setInsurance during binding sets
            // a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        InsurancePackage insurance = mInsurance;
        String insuranceTitle = null;
        String insuranceOwnShare = null;
        String insuranceMonthlyFee = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null package the three strings stay null, and null is passed to setValue
                // and setText.
                if (insurance != null) {
                    // read insurance.title
                    insuranceTitle = insurance.getTitle();
                    // read insurance.ownShare
                    insuranceOwnShare = insurance.getOwnShare();
                    // read insurance.monthlyFee
                    insuranceMonthlyFee = insurance.getMonthlyFee();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.labelValueViewInsurancePackageMonthlyFee.setValue(insuranceMonthlyFee);
            this.labelValueViewInsurancePackageOwnshare.setValue(insuranceOwnShare);
            this.telenorInsurancePackageTitle.setText(insuranceTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insurance
        flag 1 (0x2L): null
    flag mapping end*/
}

/*
 * Binds an InsuranceListItem to the flack item layout. setInsurance stores the item, sets dirty
 * bit 0x1 and asks the library to rebind; executeBindings later copies the device type, model and
 * name into three text views. mDirtyFlags is the state shared between the setters and
 * executeBindings, and it is only read or changed under the object's lock. The constructor locates
 * all views once through mapBindings and then calls invalidateAll, so the first pass binds
 * whatever item is present, or nulls if none is set.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.core.model.uhi.InsuranceListItem;
import com.talrimex.mytelenor.genesys.view.custom.CustomerItemView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public class ViewInsuranceFlackItemLayoutBindingImpl extends ViewInsuranceFlackItemLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has nothing to expand.
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slot 0 is the root, and slots 1 to 3 are
        // absent here because those views are found by their binding tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewTelenorFlackContainer, 4);
        sViewsWithIds.put(R.id.telenorInsuranceDeviceIMEI, 5);
        sViewsWithIds.put(R.id.telenorInsuranceDeviceCapacity, 6);
        sViewsWithIds.put(R.id.customerViewInsurance, 7);
        sViewsWithIds.put(R.id.telenorButtonInsuranceViewAction, 8);
        sViewsWithIds.put(R.id.telenorButtonInsuranceViewActionActive, 9);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ViewInsuranceFlackItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root at 0, three tagged text views at 1 to 3, and six
        // id-mapped views at 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewInsuranceFlackItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (CardView) bindings[4]
            , (CustomerItemView) bindings[7]
            , (YettelButton) bindings[8]
            , (YettelButton) bindings[9]
            , (YtelTextView) bindings[6]
            , (YtelTextView) bindings[5]
            , (YtelTextView) bindings[2]
            , (YtelTextView) bindings[1]
            , (YtelTextView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tags the layout used to mark bound views, now that mapBindings has found
        // them.
        this.mboundView0.setTag(null);
        this.telenorInsuranceDeviceModel.setTag(null);
        this.telenorInsuranceDeviceTitle.setTag(null);
        this.telenorInsuranceDeviceType.setTag(null);
        // Stores this binding on the root view so the library can look it up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 has no variable behind it, but 0x2 & 0x3 = 0x2 is nonzero, so the next pass
                // rewrites all three texts.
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
        // Id 1 is the only variable this binding accepts; any other id returns false and leaves
        // the binding unchanged.
        if (1 == variableId) {
            setInsurance((InsuranceListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInsurance(@Nullable InsuranceListItem Insurance) {
        this.mInsurance = Insurance;
        synchronized(this) {
            // For example, flags 0 become 0x1; since 0x1 & 0x3 is nonzero, the next
            // executeBindings reads the item again.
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
        InsuranceListItem insurance = mInsurance;
        String insuranceDeviceType = null;
        String insuranceDeviceModel = null;
        String insuranceDeviceName = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item the three strings stay null, and null is passed to setText on
                // each view.
                if (insurance != null) {
                    // read insurance.deviceType
                    insuranceDeviceType = insurance.getDeviceType();
                    // read insurance.deviceModel
                    insuranceDeviceModel = insurance.getDeviceModel();
                    // read insurance.deviceName
                    insuranceDeviceName = insurance.getDeviceName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.telenorInsuranceDeviceModel.setText(insuranceDeviceModel);
            this.telenorInsuranceDeviceTitle.setText(insuranceDeviceName);
            this.telenorInsuranceDeviceType.setText(insuranceDeviceType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): insurance
        flag 1 (0x2L): null
    flag mapping end*/
}

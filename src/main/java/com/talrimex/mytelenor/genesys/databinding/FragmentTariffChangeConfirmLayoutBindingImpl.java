/*
 * Connects the tariff change confirmation layout's views to its abstract parent's fields and keeps
 * a private reference to the root FrameLayout, which has no public field. mapBindings fills an
 * 8-slot array: the root at 0 and the seven id-mapped views at 1 to 7. The constructor casts and
 * forwards them. The binding has no variables, so invalidateAll only sets a dirty flag and
 * executeBindings only clears it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.FullWidthAspectImageView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton;

public class FragmentTariffChangeConfirmLayoutBindingImpl extends FragmentTariffChangeConfirmLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 holds the root FrameLayout. For example,
        // buttonTariffChangeConfirm is slot 7.
        sViewsWithIds.put(R.id.framerLayoutTariffHeaderContainer, 1);
        sViewsWithIds.put(R.id.imageViewTariffHeader, 2);
        sViewsWithIds.put(R.id.textViewTariffChangeConfirmHeaderTitle, 3);
        sViewsWithIds.put(R.id.frameLayoutTariffMainContainer, 4);
        sViewsWithIds.put(R.id.textViewTariffChangeConfirmationInfo, 5);
        sViewsWithIds.put(R.id.checkBoxTariffChangeAccept, 6);
        sViewsWithIds.put(R.id.buttonTariffChangeConfirm, 7);
    }
    // root view of the layout
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentTariffChangeConfirmLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 8 is one more than the highest slot, 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentTariffChangeConfirmLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. bindings[7] is the YtelButton passed as
        // buttonTariffChangeConfirm.
        super(bindingComponent, root, 0
            , (YtelButton) bindings[7]
            , (CheckBox) bindings[6]
            , (FrameLayout) bindings[4]
            , (FrameLayout) bindings[1]
            , (FullWidthAspectImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        // The root is read from slot 0 and kept here, because the parent exposes no field for it.
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound, so a rebind only resets the flag that hasPendingBindings reads.
            mDirtyFlags = 0;
        }
    }

    /**
     * Replaced by 0x1L in the constructor, since field initializers run before the constructor
     * body.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

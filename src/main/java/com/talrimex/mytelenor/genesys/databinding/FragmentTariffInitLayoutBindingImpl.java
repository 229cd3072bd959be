/*
 * Builds the tariff init binding by locating its ten views with ids in an inflated tree and
 * handing them to the parent constructor. The layout has no variables or observable fields, so
 * after construction only the dirty flag changes. invalidateAll sets the flag and asks for a
 * rebind; executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentTariffInitLayoutBindingImpl extends FragmentTariffInitLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Ids get slots 1 to 10 in registration order; slot 0 holds the root FrameLayout.
        sViewsWithIds.put(R.id.framerLayoutTariffHeaderContainer, 1);
        sViewsWithIds.put(R.id.imageViewTariffHeader, 2);
        sViewsWithIds.put(R.id.textViewTariffChangeInitHeaderTitle, 3);
        sViewsWithIds.put(R.id.frameLayoutTariffMainContainer, 4);
        sViewsWithIds.put(R.id.textViewTariffChangeInitMarketing1, 5);
        sViewsWithIds.put(R.id.textViewTariffChangeInitMarketing2, 6);
        sViewsWithIds.put(R.id.textViewTariffChangeInitMarketing3, 7);
        sViewsWithIds.put(R.id.imageViewTariffInit, 8);
        sViewsWithIds.put(R.id.textViewTariffChangeFineText, 9);
        sViewsWithIds.put(R.id.buttonTariffChangeNext, 10);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public FragmentTariffInitLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: one root plus ten views with ids. mapBindings walks the tree under root and
        // places each matching view at its slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentTariffInitLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to match the parent constructor's parameters. For example, the
        // next button sits at slot 10 but comes first, and the header container at slot 1 comes
        // third.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (com.talrimex.mytelenor.genesys.view.custom.FullWidthAspectImageView) bindings[2]
            , (com.talrimex.mytelenor.genesys.view.custom.FullWidthAspectImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's layout tag is cleared before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit right away, so a first binding pass is requested as soon as
        // construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it replaces the all-ones value the
                // field starts with.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a pass is still owed. The check runs under the same lock
            // used by invalidateAll and executeBindings.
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
        synchronized(this) {
            // Nothing is bound, so a pass consists only of resetting the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

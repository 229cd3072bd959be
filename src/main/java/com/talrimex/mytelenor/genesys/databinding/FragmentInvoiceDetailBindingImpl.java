/*
 * Concrete binding for the invoice detail layout. The public constructor collects the layout's
 * views into a thirteen-slot array with mapBindings, and the private constructor casts each slot
 * to the field type its parent declares, then marks the binding dirty. The layout has no variables
 * or observed fields, so the dirty state is a single flag, and executing bindings only clears it
 * without touching any view. invalidateAll, hasPendingBindings and executeBindings all read or
 * write that flag while holding a lock on this.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentInvoiceDetailBindingImpl extends FragmentInvoiceDetailBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings resolves only the views
     * listed in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
        // twelve ids take slots 1 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.labelValueInvoicePrice, 1);
        sViewsWithIds.put(R.id.labelValueInvoiceOriginalPrice, 2);
        sViewsWithIds.put(R.id.labelValueInvoiceStatus, 3);
        sViewsWithIds.put(R.id.labelValueInvoiceDeadline, 4);
        sViewsWithIds.put(R.id.labelValueInvoiceNumber, 5);
        sViewsWithIds.put(R.id.labelValueInvoiceInterval, 6);
        sViewsWithIds.put(R.id.labelValueInvoiceType, 7);
        sViewsWithIds.put(R.id.hintViewInvoiceDetail, 8);
        sViewsWithIds.put(R.id.linearLayoutInvoiceDetailImageContainer, 9);
        sViewsWithIds.put(R.id.textViewInvoiceDetailPdf, 10);
        sViewsWithIds.put(R.id.telenorButtonInvoiceDetailCancel, 11);
        sViewsWithIds.put(R.id.telenorButtonInvoiceDetailPay, 12);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentInvoiceDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, the root plus twelve id slots; an id added to sViewsWithIds needs
        // this count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private FragmentInvoiceDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks the slot that sViewsWithIds gave the view; for example,
        // labelValueInvoicePrice is slot 1 and is the sixth view argument. The 0 says no local
        // fields are observed.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.HintView) bindings[8]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView) bindings[6]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView) bindings[5]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView) bindings[2]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView) bindings[1]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.compose.LabelValueComposeView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[11]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[12]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[10]
            );
        // Slot 0 is the layout's root FrameLayout, which has no id entry and is held only in this
        // private field.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag tags root with this binding, which lets
        // DataBindingUtil find the binding from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so the first executeBindings after
        // construction finds work pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use. It replaces the all-ones starting value and keeps
                // hasPendingBindings true until executeBindings resets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is not stored and any id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; with no binding expressions, no view is
            // written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

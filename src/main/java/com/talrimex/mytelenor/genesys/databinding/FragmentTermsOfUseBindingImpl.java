/*
 * Maps the terms-of-use views into FragmentTermsOfUseBinding and drives a rebind cycle with no
 * expressions. mapBindings fills a 7-slot array using sViewsWithIds, and the constructor casts the
 * slots into the superclass fields. mDirtyFlags is set by invalidateAll and cleared by
 * executeBindings, both under the object's monitor.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentTermsOfUseBindingImpl extends FragmentTermsOfUseBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 6 for the listed ids, plus slot 0 for the root, give the 7 slots used below.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.contentText, 3);
        sViewsWithIds.put(R.id.buttonLinearLayout, 4);
        sViewsWithIds.put(R.id.acceptButton, 5);
        sViewsWithIds.put(R.id.backButton, 6);
    }

    public FragmentTermsOfUseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTermsOfUseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: acceptButton is slot 5 and backButton is slot
        // 6. Both are YettelButton, so swapping these two lines would still compile but would bind
        // the wrong buttons.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[5]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // this.root is the LinearLayout field. The bare root passed to setRootTag is the View
        // parameter.
        this.root.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending until executeBindings clears the flag.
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
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

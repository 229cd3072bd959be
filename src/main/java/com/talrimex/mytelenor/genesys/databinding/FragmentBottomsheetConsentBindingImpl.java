/*
 * Concrete binding for the consent layout. The static table assigns sixteen views with ids the
 * slots 1 to 16, and mapBindings fills a seventeen-slot array from the inflated tree. The
 * constructor passes every slot to the parent in its parameter order, including slot 0 as the
 * parent's root field. The class keeps no variables or observed fields, and mDirtyFlags, guarded
 * by the object's lock, only records that a rebind was requested.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentBottomsheetConsentBindingImpl extends FragmentBottomsheetConsentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are array slots in layout order. For example, textViewCardTitle gets slot 1 yet
        // is the next-to-last constructor argument, while buttonSaveTheChanges gets slot 16 and is
        // the first.
        sViewsWithIds.put(R.id.textViewCardTitle, 1);
        sViewsWithIds.put(R.id.textViewCardSubtitle, 2);
        sViewsWithIds.put(R.id.cardViewBig, 3);
        sViewsWithIds.put(R.id.consentBigFlackView, 4);
        sViewsWithIds.put(R.id.cardViewSmall1, 5);
        sViewsWithIds.put(R.id.consentSmallFlackView1, 6);
        sViewsWithIds.put(R.id.cardViewSmall2, 7);
        sViewsWithIds.put(R.id.consentSmallFlackView2, 8);
        sViewsWithIds.put(R.id.cardViewSmall3, 9);
        sViewsWithIds.put(R.id.consentSmallFlackView3, 10);
        sViewsWithIds.put(R.id.cardViewSingle, 11);
        sViewsWithIds.put(R.id.iconConsentSingleFlack, 12);
        sViewsWithIds.put(R.id.textViewSingleFlackTitle, 13);
        sViewsWithIds.put(R.id.textViewSingleFlackSubtitle, 14);
        sViewsWithIds.put(R.id.iconArrowSingleFlack, 15);
        sViewsWithIds.put(R.id.buttonSaveTheChanges, 16);
    }

    public FragmentBottomsheetConsentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 covers slots 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentBottomsheetConsentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[16]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.talrimex.mytelenor.genesys.view.fragment.base.ConsentDMFlackView) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.fragment.base.ConsentSimpleFlackView) bindings[6]
            , (com.talrimex.mytelenor.genesys.view.fragment.base.ConsentSimpleFlackView) bindings[8]
            , (com.talrimex.mytelenor.genesys.view.fragment.base.ConsentSimpleFlackView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[2]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            );
        // The parent's root field already holds slot 0, so no separate root field is kept. Its tag
        // is cleared through that field before setRootTag links this binding to the view passed
        // in.
        this.root.setTag(null);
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
            // Any set bit counts as pending, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the constructor registers no observed fields (count 0), so field
        // changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags under the lock; no view is written, so a rebind changes
            // nothing on screen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

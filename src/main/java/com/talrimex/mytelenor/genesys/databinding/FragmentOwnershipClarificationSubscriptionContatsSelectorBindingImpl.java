/*
 * Concrete binding for the subscription-contact selector layout: it maps the layout's views into
 * an array once, passes them to the abstract parent and keeps a dirty-flag word for the rebind
 * cycle. Nothing is bound, so executeBindings only clears the flags.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;

public class FragmentOwnershipClarificationSubscriptionContatsSelectorBindingImpl extends FragmentOwnershipClarificationSubscriptionContatsSelectorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 go to the id-mapped views, and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textViewMailingAddressSelectorInfo, 1);
        sViewsWithIds.put(R.id.checkableCardViewSubscriptionContactSecret, 2);
        sViewsWithIds.put(R.id.checkableCardViewSubscriptionContactNotSecret, 3);
        sViewsWithIds.put(R.id.buttonOwnershipClarificationSubscriptionContactNext, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentOwnershipClarificationSubscriptionContatsSelectorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 equals the root plus four mapped views; it must match the highest slot in
        // sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOwnershipClarificationSubscriptionContatsSelectorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects button, not-secret card, secret card, then text, so the slots are
        // read in reverse: 4, 3, 2, 1.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[4]
            , (com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardIconView) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.YtelCheckableCardIconView) bindings[2]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag; setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the pending flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
            // Any set bit means a rebind is pending; the read uses the same monitor as the
            // writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is accepted and ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there is nothing to observe, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values to write; after this, hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}

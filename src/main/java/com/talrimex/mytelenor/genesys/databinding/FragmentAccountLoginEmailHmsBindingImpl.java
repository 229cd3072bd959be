/*
 * Binds a login layout with a ConstraintLayout root to its seven child views that carry ids, and
 * tracks whether a rebinding pass is pending. The public constructor has the library walk the
 * inflated tree into an eight-slot array. The private constructor casts those slots into the
 * parent's view fields. A single long dirty flag, set by invalidateAll and cleared by
 * executeBindings, is the only state the rebinding cycle shares; no variables or observed fields
 * are handled, so each pass only clears that flag.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentAccountLoginEmailHmsBindingImpl extends FragmentAccountLoginEmailHmsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to a slot in the array that mapBindings fills, and slot 0 is kept for the
        // root, so the numbers start at 1 and must stay below the count of 8 passed in the
        // constructor.
        sViewsWithIds.put(R.id.inputViewAccountLoginEmail, 1);
        sViewsWithIds.put(R.id.inputViewAccountLoginPassword, 2);
        sViewsWithIds.put(R.id.textViewLoginEmailError, 3);
        sViewsWithIds.put(R.id.textViewLoginEmailPasswordRecovery, 4);
        sViewsWithIds.put(R.id.checkBoxLoginEmailRememberMe, 5);
        sViewsWithIds.put(R.id.socialLoginTipLabel, 6);
        sViewsWithIds.put(R.id.buttonLoginEmailEnter, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    public FragmentAccountLoginEmailHmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccountLoginEmailHmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order: slot 7,
        // the buttonLoginEmailEnter view, goes first, and the 0 says no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[7]
            , (android.widget.CheckBox) bindings[5]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView) bindings[1]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView) bindings[2]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[6]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[4]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then stores this binding on the root
        // view so the binding can later be found from that view.
        this.rootView.setTag(null);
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the concrete sign-up binding. One pass of mapBindings over the inflated tree fills an
 * array with the root and three id-tagged views, which the constructor forwards to the abstract
 * parent. No variables or observable fields exist, so executeBindings only clears the dirty flag.
 * invalidateAll sets that flag and asks requestRebind to schedule a pass.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public class FragmentCreateAccountSignUpBindingImpl extends FragmentCreateAccountSignUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the three ids take 1 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.inputViewAccountSignUpEmail, 1);
        sViewsWithIds.put(R.id.inputViewAccountSignUpPassword, 2);
        sViewsWithIds.put(R.id.textViewSignUpError, 3);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public FragmentCreateAccountSignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the root plus three mapped ids and must stay above the largest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCreateAccountSignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked trace: the e-mail input id was put at 1, so bindings[1] becomes the e-mail input;
        // slot 2 becomes the password input and slot 3 the error text. A changed view type in the
        // layout makes these casts throw ClassCastException.
        super(bindingComponent, root, 0
            , (YtelInputView) bindings[1]
            , (YtelInputView) bindings[2]
            , (YtelTextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Removes the tag mapBindings relied on; setRootTag then records this binding on the root
        // so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value set by the field initializer, which runs
                // before this constructor body calls invalidateAll. Any nonzero value means a pass
                // is pending.
                mDirtyFlags = 1L;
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
        // No variables exist, so nothing is stored for any id, yet the method returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so false is returned and no rebind follows.
        return false;
    }
    // dirty flag, all bits set until the first binding pass
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Builds the start-screen binding over a ScrollView root. mapBindings collects eleven id-bearing
 * views into a twelve-slot array, and each slot is cast to its declared type for the parent
 * constructor. A long dirty flag, shared by invalidateAll, hasPendingBindings and executeBindings
 * under the instance lock, is the only mutable state. With no variables or observed fields, a
 * rebinding pass just resets that flag to zero.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentAccountLoginStartBindingImpl extends FragmentAccountLoginStartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 11, with 0 left for the root; a new id needs a new slot, a larger
        // count in the constructor and a matching parent parameter.
        sViewsWithIds.put(R.id.loginButton, 1);
        sViewsWithIds.put(R.id.loginTipLabel, 2);
        sViewsWithIds.put(R.id.loginButtonFacebook2, 3);
        sViewsWithIds.put(R.id.loginButtonFacebook, 4);
        sViewsWithIds.put(R.id.signInButtonGoogle2, 5);
        sViewsWithIds.put(R.id.signInButtonGoogle, 6);
        sViewsWithIds.put(R.id.viewSeparator, 7);
        sViewsWithIds.put(R.id.createButton, 8);
        sViewsWithIds.put(R.id.createTipLabel, 9);
        sViewsWithIds.put(R.id.textViewAccountLoginLegal, 10);
        sViewsWithIds.put(R.id.buttonAccountLoginLegal, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootView;

    public FragmentAccountLoginStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentAccountLoginStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view found in that slot, or a ClassCastException is thrown
        // here. For example, slot 4 must be a LoginButton and slot 6 a SignInButton, while slot
        // 11, the legal button, is passed first.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[11]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[8]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[9]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[1]
            , (com.facebook.login.widget.LoginButton) bindings[4]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[2]
            , (com.google.android.gms.common.SignInButton) bindings[6]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[5]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[10]
            , (android.view.View) bindings[7]
            );
        this.rootView = (android.widget.ScrollView) bindings[0];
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
        // Taking the lock orders this write with invalidateAll and hasPendingBindings, which read
        // and write the same field from other callers.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

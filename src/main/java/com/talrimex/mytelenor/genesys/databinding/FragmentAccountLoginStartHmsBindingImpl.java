/*
 * Implements the variant start-screen binding over a ScrollView root. mapBindings fills a ten-slot
 * array with the root and nine views found by id. The private constructor casts those slots into
 * the parent's fields and ends by requesting a first rebind. invalidateAll sets the dirty flag and
 * hasPendingBindings reads it. executeBindings clears it but binds no data, since this binding has
 * no variables or observed fields.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentAccountLoginStartHmsBindingImpl extends FragmentAccountLoginStartHmsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots form the dense range 1 to 9 here. They differ from the other start binding because
        // the Google buttons are absent, so slot 5 is the separator rather than
        // signInButtonGoogle2.
        sViewsWithIds.put(R.id.loginButton, 1);
        sViewsWithIds.put(R.id.loginTipLabel, 2);
        sViewsWithIds.put(R.id.loginButtonFacebook2, 3);
        sViewsWithIds.put(R.id.loginButtonFacebook, 4);
        sViewsWithIds.put(R.id.viewSeparator, 5);
        sViewsWithIds.put(R.id.createButton, 6);
        sViewsWithIds.put(R.id.createTipLabel, 7);
        sViewsWithIds.put(R.id.textViewAccountLoginLegal, 8);
        sViewsWithIds.put(R.id.buttonAccountLoginLegal, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootView;

    public FragmentAccountLoginStartHmsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAccountLoginStartHmsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters: slot 9 (buttonAccountLoginLegal)
        // comes first and slot 5 (viewSeparator) comes last.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[9]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[6]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[7]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[1]
            , (com.facebook.login.widget.LoginButton) bindings[4]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[3]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[2]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[8]
            , (android.view.View) bindings[5]
            );
        this.rootView = (android.widget.ScrollView) bindings[0];
        // The root tag is cleared and setRootTag then leaves this binding on the root, so it can
        // later be retrieved from that view.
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
        // Returns false for every field, so no field change triggers a rebind; with 0 local
        // fields, none is registered in any case.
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

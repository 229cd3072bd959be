/*
 * Holds typed references to the nineteen identified views of a layout plus its root, and runs a
 * rebind cycle that applies nothing to the views. The public constructor has the data binding
 * library walk the inflated tree into a 20-slot array keyed by sViewsWithIds. The private
 * constructor then hands each slot to the superclass, cast to the type that position expects.
 * Pending work is tracked by the one dirty-flag field: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the object's lock.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrimex.mytelenor.genesys.R;

public class FragmentLoginBindingImpl extends FragmentLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot 0 is kept for the root view, so ids are numbered from 1; the highest slot, 19, is
        // why mapBindings is asked for 20 entries.
        sViewsWithIds.put(R.id.loginPages, 1);
        sViewsWithIds.put(R.id.logoYettel, 2);
        sViewsWithIds.put(R.id.changeLanguageButton, 3);
        sViewsWithIds.put(R.id.msisdnPageContent, 4);
        sViewsWithIds.put(R.id.imageViewIllustrationLogin, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.textViewLoginSubtitle, 7);
        sViewsWithIds.put(R.id.buttonLoginTelenorAccount, 8);
        sViewsWithIds.put(R.id.separator, 9);
        sViewsWithIds.put(R.id.inputLabelLoginPhoneNumber, 10);
        sViewsWithIds.put(R.id.errorLabel, 11);
        sViewsWithIds.put(R.id.toSmsPageButton, 12);
        sViewsWithIds.put(R.id.rememberMeCheckBox, 13);
        sViewsWithIds.put(R.id.smsPageContent, 14);
        sViewsWithIds.put(R.id.toolbarLoginOnboarding, 15);
        sViewsWithIds.put(R.id.inputViewSMSCode, 16);
        sViewsWithIds.put(R.id.smsHintDetail, 17);
        sViewsWithIds.put(R.id.linearLayoutSMSButtonContainer, 18);
        sViewsWithIds.put(R.id.toDashBoard, 19);
    }

    public FragmentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in its own parameter order, not slot order, so the casts pick
        // slots out of sequence: the first view argument is slot 8, and the root ConstraintLayout
        // in slot 0 comes third. A wrong index or type here throws ClassCastException or wires the
        // wrong view into a field. The 0 passed first means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[8]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[11]
            , (android.view.View) bindings[5]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView) bindings[10]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ViewFlipper) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.CheckBox) bindings[13]
            , (android.view.View) bindings[9]
            , (com.talrimex.mytelenor.genesys.base.customview.SmsHintView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[7]
            , (com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView) bindings[6]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[19]
            , (com.talrimex.mytelenor.genesys.base.customview.YettelButton) bindings[12]
            , (com.talrimex.mytelenor.genesys.view.custom.YtelToolbar) bindings[15]
            );
        // Clears any tag left on content before setRootTag stores this binding on the root view.
        this.content.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts as all ones (0xffffffffffffffff) once the object exists, and
                // this call replaces it with 0x1. Either value makes hasPendingBindings return
                // true until executeBindings resets the field to 0.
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
        // Resetting the flag under the lock ends the pending state; there are no view updates to
        // apply after it.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}

/*
 * Gives typed access to the three views of the code-validation layout, a button, an error label
 * and a code input view, plus static helpers that create the binding. The inflate overloads
 * without a component fetch the global default component and forward to their siblings, which call
 * inflateInternal with this layout's id. The bind overloads wrap a view tree that is already
 * inflated. The concrete subclass assigns all three final fields once through the protected
 * constructor, so references taken from the binding stay valid for as long as it lives.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentDataReconciliationCodeValidationBinding
        extends ViewDataBinding {

    /**
     * Final and assigned only in the constructor, so callers can use it without a null check.
     */
    @NonNull
    public final YettelButton buttonDataReconciliationNewCode;

    /**
     * The error text view; the binding only exposes it, and showing or hiding it is up to the code
     * using the binding.
     */
    @NonNull
    public final YtelTextView errorLabel;

    @NonNull
    public final YtelInputView inputViewCode;

    /**
     * The local field count goes straight to the base class; the subclass passes 0 because it
     * observes nothing.
     */
    protected FragmentDataReconciliationCodeValidationBinding(Object _bindingComponent, View _root,
            int _localFieldCount, YettelButton buttonDataReconciliationNewCode,
            YtelTextView errorLabel, YtelInputView inputViewCode) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDataReconciliationNewCode = buttonDataReconciliationNewCode;
        this.errorLabel = errorLabel;
        this.inputViewCode = inputViewCode;
    }

    @NonNull
    public static FragmentDataReconciliationCodeValidationBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The default component may be null if none was registered; inflation works either way.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDataReconciliationCodeValidationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller must add the returned root to a
        // container itself.
        return ViewDataBinding
                .<FragmentDataReconciliationCodeValidationBinding>inflateInternal(inflater,
                        R.layout.fragment_data_reconciliation_code_validation, null, false,
                        component);
    }

    @NonNull
    public static FragmentDataReconciliationCodeValidationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach flag and only supplies the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDataReconciliationCodeValidationBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only to build layout parameters
        // for the inflated root.
        return ViewDataBinding
                .<FragmentDataReconciliationCodeValidationBinding>inflateInternal(inflater,
                        R.layout.fragment_data_reconciliation_code_validation, root, attachToRoot,
                        component);
    }

    public static FragmentDataReconciliationCodeValidationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDataReconciliationCodeValidationBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Passing the layout id lets the library create this layout's binding for an existing
        // view; the base result is cast to this type.
        return (FragmentDataReconciliationCodeValidationBinding) bind(component, view,
                R.layout.fragment_data_reconciliation_code_validation);
    }
}

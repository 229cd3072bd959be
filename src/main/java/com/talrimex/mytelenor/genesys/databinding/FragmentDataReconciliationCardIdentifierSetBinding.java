/*
 * Gives typed access to the views of the card-identifier entry layout, a next button and an input
 * view, and supplies the static entry points that build such a binding. Each inflate overload
 * either forwards to its sibling with the default binding component or calls the library's
 * inflateInternal with this layout's resource id. The bind overloads instead attach a binding to a
 * view tree that has already been inflated. The concrete subclass fills both view fields once
 * through the protected constructor, and because they are final they keep pointing at the same
 * views for the binding's lifetime.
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

public abstract class FragmentDataReconciliationCardIdentifierSetBinding
        extends ViewDataBinding {

    /**
     * Set only by the constructor from the view the subclass finds by id, so code holding the
     * binding can use it without a null check.
     */
    @NonNull
    public final YettelButton buttonDataReconciliationCardIdentifierNext;

    @NonNull
    public final YtelInputView inputViewCardIdentifier;

    /**
     * _localFieldCount is handed straight to the base class; the subclass passes 0 because it
     * observes no fields.
     */
    protected FragmentDataReconciliationCardIdentifierSetBinding(Object _bindingComponent,
            View _root, int _localFieldCount, YettelButton buttonDataReconciliationCardIdentifierNext,
            YtelInputView inputViewCardIdentifier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDataReconciliationCardIdentifierNext = buttonDataReconciliationCardIdentifierNext;
        this.inputViewCardIdentifier = inputViewCardIdentifier;
    }

    @NonNull
    public static FragmentDataReconciliationCardIdentifierSetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // DataBindingUtil keeps the default component globally; it may be null when the app never
        // set one, and inflation still works in that case.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDataReconciliationCardIdentifierSetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and attachToRoot false, so the returned root is detached and layout attributes
        // that need a parent to resolve are not applied.
        return ViewDataBinding
                .<FragmentDataReconciliationCardIdentifierSetBinding>inflateInternal(inflater,
                        R.layout.fragment_data_reconciliation_card_identifier_set, null, false,
                        component);
    }

    @NonNull
    public static FragmentDataReconciliationCardIdentifierSetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same forwarding as the one-argument form, keeping the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDataReconciliationCardIdentifierSetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With a non-null root and attachToRoot false, the parent only supplies layout parameters;
        // with true, the inflated tree is also added to it.
        return ViewDataBinding
                .<FragmentDataReconciliationCardIdentifierSetBinding>inflateInternal(inflater,
                        R.layout.fragment_data_reconciliation_card_identifier_set, root,
                        attachToRoot, component);
    }

    public static FragmentDataReconciliationCardIdentifierSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDataReconciliationCardIdentifierSetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which layout's binding to build for a view that is
        // already inflated; the result is cast to this type.
        return (FragmentDataReconciliationCardIdentifierSetBinding) bind(component, view,
                R.layout.fragment_data_reconciliation_card_identifier_set);
    }
}

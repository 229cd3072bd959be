/*
 * Gives typed access to the two views of the mother's-name entry layout, an input view and a next
 * button, and provides the static helpers that create the binding. Overloads without a component
 * fetch DataBindingUtil's default component and forward, and the ones with a component call
 * inflateInternal with this layout's id. The bind overloads wrap a view tree that is already
 * inflated. The concrete subclass sets both final fields once through the protected constructor.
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

public abstract class FragmentDataReconciliationMotherNameSetBinding
        extends ViewDataBinding {

    /**
     * Final and assigned only in the constructor, so callers can use it without a null check.
     */
    @NonNull
    public final YettelButton buttonDataReconciliationMotherNameNext;

    @NonNull
    public final YtelInputView inputViewMotherName;

    /**
     * The local field count goes to the base class unchanged; the subclass passes 0 because it
     * observes no fields.
     */
    protected FragmentDataReconciliationMotherNameSetBinding(Object _bindingComponent, View _root,
            int _localFieldCount, YettelButton buttonDataReconciliationMotherNameNext,
            YtelInputView inputViewMotherName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDataReconciliationMotherNameNext = buttonDataReconciliationMotherNameNext;
        this.inputViewMotherName = inputViewMotherName;
    }

    @NonNull
    public static FragmentDataReconciliationMotherNameSetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The default component may be null when none was registered, and inflation still
        // proceeds.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDataReconciliationMotherNameSetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the caller must add the returned root to a container.
        return ViewDataBinding
                .<FragmentDataReconciliationMotherNameSetBinding>inflateInternal(inflater,
                        R.layout.fragment_data_reconciliation_mother_name_set, null, false,
                        component);
    }

    @NonNull
    public static FragmentDataReconciliationMotherNameSetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only supplies the default component; the parent and attach flag are kept.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDataReconciliationMotherNameSetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the tree to root; false uses root only to build layout
        // parameters.
        return ViewDataBinding
                .<FragmentDataReconciliationMotherNameSetBinding>inflateInternal(inflater,
                        R.layout.fragment_data_reconciliation_mother_name_set, root, attachToRoot,
                        component);
    }

    public static FragmentDataReconciliationMotherNameSetBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate helpers.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDataReconciliationMotherNameSetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id selects this layout's binding for a view that already exists; the base
        // result is cast to this type.
        return (FragmentDataReconciliationMotherNameSetBinding) bind(component, view,
                R.layout.fragment_data_reconciliation_mother_name_set);
    }
}

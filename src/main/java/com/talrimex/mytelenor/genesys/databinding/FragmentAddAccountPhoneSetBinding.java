/*
 * Gives typed access to the views of the fragment_add_account_phone_set layout through static
 * inflate and bind entry points. Each entry point passes the layout id to ViewDataBinding, which
 * builds the concrete binding and returns it cast to this type. The overloads without a component
 * argument fetch DataBindingUtil's default component and forward to the deprecated overloads that
 * take one. As a result, every path ends in inflateInternal or bind with the same layout id.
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
import com.talrimex.mytelenor.genesys.view.custom.telenor_input.YtelInputView;

public abstract class FragmentAddAccountPhoneSetBinding extends ViewDataBinding {
    /**
     * Holds the phone number input, assigned once by the constructor from the view array that the
     * subclass maps.
     */
    @NonNull
    public final YtelInputView inputViewAddAccountPhoneNumber;

    protected FragmentAddAccountPhoneSetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            YtelInputView inputViewAddAccountPhoneNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputViewAddAccountPhoneNumber = inputViewAddAccountPhoneNumber;
    }

    @NonNull
    public static FragmentAddAccountPhoneSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil was last given, and it may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddAccountPhoneSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot false, the root's layout params are resolved
        // against that parent, but the view is not added to it.
        return ViewDataBinding.<FragmentAddAccountPhoneSetBinding>inflateInternal(inflater, R.layout.fragment_add_account_phone_set, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAddAccountPhoneSetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAddAccountPhoneSetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent here, so the root's XML layout parameters are not applied until the
        // caller adds the view to a parent.
        return ViewDataBinding.<FragmentAddAccountPhoneSetBinding>inflateInternal(inflater, R.layout.fragment_add_account_phone_set, null, false, component);
    }

    public static FragmentAddAccountPhoneSetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAddAccountPhoneSetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated; the cast assumes the view came from this same
        // layout.
        return (FragmentAddAccountPhoneSetBinding)bind(component, view, R.layout.fragment_add_account_phone_set);
    }
}

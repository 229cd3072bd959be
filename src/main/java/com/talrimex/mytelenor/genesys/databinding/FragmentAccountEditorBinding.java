/*
 * Declares the binding contract for the account editor screen. Its fields cover an included
 * account-content layout, custom email and primary-number views, add and delete buttons, and the
 * FrameLayout around the content. The inflate overloads hand this layout's id to
 * ViewDataBinding.inflateInternal, and bind casts what ViewDataBinding.bind returns. The overloads
 * without a component argument fill in DataBindingUtil's default. The scroll view at the top of
 * the layout has no field here and is reached through getRoot().
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.account_email.AccountEmailFlackView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.account_primary_number.AccountPrimaryNumberFlackView;

public abstract class FragmentAccountEditorBinding extends ViewDataBinding {

    /**
     * This is the binding object of an included layout, not a View; its views are reached through
     * that binding.
     */
    @NonNull
    public final ViewAccountContentLayoutBinding accountContentEditor;

    @NonNull
    public final AccountEmailFlackView accountEmailFlack;

    @NonNull
    public final AccountPrimaryNumberFlackView accountNotifyNumber;

    @NonNull
    public final YettelButton addAccountButton;

    @NonNull
    public final YettelButton deleteAccountButton;

    /**
     * This is the container that wraps the included content. The concrete subclass clears its tag
     * after mapping.
     */
    @NonNull
    public final FrameLayout frameLayoutAccountContentEditor;

    /**
     * The subclass casts each argument from its mapped slot; _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass tracks.
     */
    protected FragmentAccountEditorBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ViewAccountContentLayoutBinding accountContentEditor,
            AccountEmailFlackView accountEmailFlack,
            AccountPrimaryNumberFlackView accountNotifyNumber, YettelButton addAccountButton,
            YettelButton deleteAccountButton, FrameLayout frameLayoutAccountContentEditor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountContentEditor = accountContentEditor;
        this.accountEmailFlack = accountEmailFlack;
        this.accountNotifyNumber = accountNotifyNumber;
        this.addAccountButton = addAccountButton;
        this.deleteAccountButton = deleteAccountButton;
        this.frameLayoutAccountContentEditor = frameLayoutAccountContentEditor;
    }

    @NonNull
    public static FragmentAccountEditorBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with DataBindingUtil's default component, so the subclass receives whatever
        // component was set there.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null parent and attach set to false, the root comes back detached and its layout
        // params are not resolved against any container.
        return ViewDataBinding.<FragmentAccountEditorBinding>inflateInternal(inflater, R.layout.fragment_account_editor, null, false, component);
    }

    @NonNull
    public static FragmentAccountEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountEditorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A parent given here lets LayoutInflater resolve the root's layout params even when
        // attachToRoot is false.
        return ViewDataBinding.<FragmentAccountEditorBinding>inflateInternal(inflater, R.layout.fragment_account_editor, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAccountEditorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountEditorBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the concrete binding that ViewDataBinding builds; the cast relies
        // on the view having come from this layout.
        return (FragmentAccountEditorBinding)bind(component, view, R.layout.fragment_account_editor);
    }
}

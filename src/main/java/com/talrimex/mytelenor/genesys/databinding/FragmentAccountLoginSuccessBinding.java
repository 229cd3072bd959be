/*
 * Declares the binding contract for the account login success dialog. Its fields cover an icon, a
 * title and a subtitle, and a scroll view wrapping a linear container and a Space, all under a
 * ConstraintLayout root. The inflate and bind factories give ViewDataBinding this layout's id, and
 * it builds the concrete subclass. That subclass fills every field through the protected
 * constructor. Calls without a component argument use DataBindingUtil's default, while the
 * deprecated overloads take one explicitly.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentAccountLoginSuccessBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView imageViewDialogIcon;

    @NonNull
    public final LinearLayout linearLayoutDialogContainer;

    /**
     * This is the top ConstraintLayout of the layout; the subclass passes the same view as _root.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * This is the scroll view around linearLayoutDialogContainer, so that content can scroll
     * independently of the icon and text views.
     */
    @NonNull
    public final NestedScrollView scrollViewDialogContainer;

    @NonNull
    public final Space space;

    @NonNull
    public final YtelTextView textViewDialogSubtitle;

    @NonNull
    public final YtelTextView textViewDialogTitle;

    /**
     * Each view arrives already cast by the subclass. A _localFieldCount of 0 there means no
     * observable fields are tracked.
     */
    protected FragmentAccountLoginSuccessBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageView imageViewDialogIcon,
            LinearLayout linearLayoutDialogContainer, ConstraintLayout root,
            NestedScrollView scrollViewDialogContainer, Space space,
            YtelTextView textViewDialogSubtitle, YtelTextView textViewDialogTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageViewDialogIcon = imageViewDialogIcon;
        this.linearLayoutDialogContainer = linearLayoutDialogContainer;
        this.root = root;
        this.scrollViewDialogContainer = scrollViewDialogContainer;
        this.space = space;
        this.textViewDialogSubtitle = textViewDialogSubtitle;
        this.textViewDialogTitle = textViewDialogTitle;
    }

    @NonNull
    public static FragmentAccountLoginSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component, so whatever was set there reaches the binding.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent, so the returned root is detached and its layout params are not resolved
        // against a container.
        return ViewDataBinding.<FragmentAccountLoginSuccessBinding>inflateInternal(inflater, R.layout.fragment_account_login_success, null, false, component);
    }

    @NonNull
    public static FragmentAccountLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountLoginSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A parent given here lets LayoutInflater resolve the root's layout params against it,
        // whatever the value of attachToRoot.
        return ViewDataBinding.<FragmentAccountLoginSuccessBinding>inflateInternal(inflater, R.layout.fragment_account_login_success, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAccountLoginSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountLoginSuccessBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id decides which concrete binding ViewDataBinding builds; the cast assumes
        // the view came from this layout.
        return (FragmentAccountLoginSuccessBinding)bind(component, view, R.layout.fragment_account_login_success);
    }
}

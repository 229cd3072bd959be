/*
 * Declares the binding contract for the change-password bottom sheet. Its public fields cover a
 * loading panel, a state-screen panel and two included password layouts, all under a FrameLayout
 * root. Callers get instances only through the static inflate and bind factories, which pass this
 * layout's id to ViewDataBinding. ViewDataBinding builds the concrete subclass, and that subclass
 * fills every field through the protected constructor. The overloads that take no component
 * argument use DataBindingUtil's default component; the deprecated ones let the caller choose it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentAccountChangePasswordBottomsheetBinding extends ViewDataBinding {

    @NonNull
    public final YtelTextView descriptionLoading;

    @NonNull
    public final YtelTextView descriptionStateScreen;

    @NonNull
    public final AppCompatImageView imageStateScreen;

    /**
     * This holds the binding object of an included layout, not a View, so its inner views are
     * reached through that binding's own fields.
     */
    @NonNull
    public final ViewChangePasswordLayoutBinding layoutCurrentPassword;

    /**
     * This is the second included layout, also held as its binding object.
     */
    @NonNull
    public final ViewNewPasswordLayoutBinding layoutNewPassword;

    @NonNull
    public final AppCompatImageView placeholderLoading;

    @NonNull
    public final ProgressBar progressLoading;

    /**
     * This is the FrameLayout at the top of the layout; the concrete subclass passes this same
     * view as _root.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final ConstraintLayout rootLoading;

    @NonNull
    public final ConstraintLayout rootStateScreen;

    @NonNull
    public final YtelTextView titleLoading;

    @NonNull
    public final YtelTextView titleStateScreen;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The included
     * layouts arrive as ready-built bindings, not as raw views.
     */
    protected FragmentAccountChangePasswordBottomsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
            YtelTextView descriptionLoading, YtelTextView descriptionStateScreen, AppCompatImageView imageStateScreen,
            ViewChangePasswordLayoutBinding layoutCurrentPassword,
            ViewNewPasswordLayoutBinding layoutNewPassword, AppCompatImageView placeholderLoading,
            ProgressBar progressLoading, FrameLayout root, ConstraintLayout rootLoading,
            ConstraintLayout rootStateScreen, YtelTextView titleLoading, YtelTextView titleStateScreen) {
        super(_bindingComponent, _root, _localFieldCount);
        this.descriptionLoading = descriptionLoading;
        this.descriptionStateScreen = descriptionStateScreen;
        this.imageStateScreen = imageStateScreen;
        this.layoutCurrentPassword = layoutCurrentPassword;
        this.layoutNewPassword = layoutNewPassword;
        this.placeholderLoading = placeholderLoading;
        this.progressLoading = progressLoading;
        this.root = root;
        this.rootLoading = rootLoading;
        this.rootStateScreen = rootStateScreen;
        this.titleLoading = titleLoading;
        this.titleStateScreen = titleStateScreen;
    }

    @NonNull
    public static FragmentAccountChangePasswordBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Going through the default component means any component set with
        // DataBindingUtil.setDefaultComponent applies to every inflation made this way.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountChangePasswordBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root's layout params are not resolved against a container and the
        // view is attached nowhere.
        return ViewDataBinding.<FragmentAccountChangePasswordBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_account_change_password_bottomsheet, null, false, component);
    }

    @NonNull
    public static FragmentAccountChangePasswordBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentAccountChangePasswordBottomsheetBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Passing a parent lets LayoutInflater resolve the root's layout params against it, even
        // when attachToRoot is false.
        return ViewDataBinding.<FragmentAccountChangePasswordBottomsheetBinding>inflateInternal(inflater, R.layout.fragment_account_change_password_bottomsheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentAccountChangePasswordBottomsheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAccountChangePasswordBottomsheetBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds a view that is already inflated. The layout id tells ViewDataBinding which
        // concrete binding to build, and the cast relies on the result being this layout's type.
        return (FragmentAccountChangePasswordBottomsheetBinding)bind(component, view, R.layout.fragment_account_change_password_bottomsheet);
    }
}

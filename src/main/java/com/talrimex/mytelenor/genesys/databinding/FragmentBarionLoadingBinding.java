/*
 * Typed holder for the fragment_barion_loading layout: a root ConstraintLayout, a Lottie animation
 * view, and title and subtitle text views, each in a public final field. Static inflate and bind
 * calls hand the layout id to ViewDataBinding, which creates the concrete subclass and returns it
 * cast to this type. Overloads without a component forward DataBindingUtil's default component to
 * the deprecated overloads that accept it.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentBarionLoadingBinding extends ViewDataBinding {
    @NonNull
    public final YtelTextView barionSubtitle;
    @NonNull
    public final YtelTextView barionTitle;
    /**
     * The animation view is only held here; nothing in this class starts or configures it.
     */
    @NonNull
    public final LottieAnimationView lottieAnimation;
    @NonNull
    public final ConstraintLayout root;

    /**
     * Parameters run in field-name order, so the subtitle comes before the title even though the
     * subclass fills them from slots 3 and 2.
     */
    protected FragmentBarionLoadingBinding(Object _bindingComponent, View _root,
            int _localFieldCount, YtelTextView barionSubtitle, YtelTextView barionTitle,
            LottieAnimationView lottieAnimation, ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barionSubtitle = barionSubtitle;
        this.barionTitle = barionTitle;
        this.lottieAnimation = lottieAnimation;
        // The this qualifier is needed because the root parameter shares the field's name.
        this.root = root;
    }

    @NonNull
    public static FragmentBarionLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null if DataBindingUtil was never given one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBarionLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null parent with attachToRoot false gives the root its layout params without
        // attaching the view.
        return ViewDataBinding.<FragmentBarionLoadingBinding>inflateInternal(inflater, R.layout.fragment_barion_loading, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBarionLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBarionLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Without a parent, the root's XML layout parameters stay unapplied until the caller adds
        // the view somewhere.
        return ViewDataBinding.<FragmentBarionLoadingBinding>inflateInternal(inflater, R.layout.fragment_barion_loading, null, false, component);
    }

    public static FragmentBarionLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBarionLoadingBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from fragment_barion_loading.
        return (FragmentBarionLoadingBinding)bind(component, view, R.layout.fragment_barion_loading);
    }
}

/*
 * Declares the typed view references for the network error layout and the static methods that
 * inflate or bind it. The non-deprecated overloads supply the default binding component and
 * forward to the deprecated overloads that take one. Every inflate call ends in inflateInternal
 * with R.layout.fragment_network_error. The protected constructor stores the views, supplied by a
 * concrete subclass, in final fields.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.view.custom.telenor_flack.base.YtelFlackView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentNetworkErrorBinding extends ViewDataBinding {

    @NonNull
    public final YtelFlackView flackViewNetworkError;

    @NonNull
    public final YtelTextView label;

    @NonNull
    public final AppCompatImageView logo;

    /**
     * This field is the layout's top ConstraintLayout. In the static inflate methods, the
     * parameter also named root is the parent container instead; inside those static methods the
     * name always means the parameter.
     */
    @NonNull
    public final ConstraintLayout root;

    /**
     * _root is the top view given to the base class, and root is the same layout held with its
     * concrete type. The other three parameters follow in alphabetical order by name.
     */
    protected FragmentNetworkErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          YtelFlackView flackViewNetworkError, YtelTextView label, AppCompatImageView logo,
                                          ConstraintLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flackViewNetworkError = flackViewNetworkError;
        this.label = label;
        this.logo = logo;
        this.root = root;
    }

    /**
     * With attachToRoot true the new tree is added to the parent passed as root. With false, the
     * parent only supplies layout parameters.
     */
    @NonNull
    public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentNetworkErrorBinding>inflateInternal(
                                   inflater, R.layout.fragment_network_error, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned tree to a
     * container.
     */
    @NonNull
    public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNetworkErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentNetworkErrorBinding>inflateInternal(
                                   inflater, R.layout.fragment_network_error, null, false, component);
    }

    /**
     * Attaches a binding to a view that already holds this layout, instead of inflating a new one.
     */
    public static FragmentNetworkErrorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNetworkErrorBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from R.layout.fragment_network_error.
        return (FragmentNetworkErrorBinding)bind(component, view, R.layout.fragment_network_error);
    }
}

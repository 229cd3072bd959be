/*
 * Gives typed access to the views of the tariff error layout and creates that binding either from
 * a view already inflated from it or by inflating R.layout.fragment_tariff_error_layout. Each
 * convenience overload fills in DataBindingUtil.getDefaultComponent() and delegates to a
 * deprecated overload that takes an explicit component. Those overloads call ViewDataBinding's
 * bind or inflateInternal with the layout id and cast the result. The constructor is protected, so
 * instances come from a concrete subclass such as FragmentTariffErrorLayoutBindingImpl, which
 * supplies every view.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.toolbar.ToolbarView;
import com.talrimex.mytelenor.genesys.view.custom.FullWidthAspectImageView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton;

public abstract class FragmentTariffErrorLayoutBinding extends ViewDataBinding {
    @NonNull
    public final YtelButton buttonTariffChangeErrorCancel;

    @NonNull
    public final FrameLayout frameLayoutTariffContainer;

    @NonNull
    public final FrameLayout frameLayoutTariffErrorContainer;

    @NonNull
    public final FrameLayout framerLayoutTariffHeaderContainer;

    @NonNull
    public final FullWidthAspectImageView imageViewTariffHeader;

    @NonNull
    public final TextView textViewTariffErrorHeaderTitle;

    @NonNull
    public final TextView textViewTariffErrorSubtitle;

    @NonNull
    public final TextView textViewTariffErrorTitle;

    @NonNull
    public final ToolbarView toolbarTariffChangeError;

    protected FragmentTariffErrorLayoutBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, YtelButton buttonTariffChangeErrorCancel,
                                               FrameLayout frameLayoutTariffContainer, FrameLayout frameLayoutTariffErrorContainer,
                                               FrameLayout framerLayoutTariffHeaderContainer, FullWidthAspectImageView imageViewTariffHeader,
                                               TextView textViewTariffErrorHeaderTitle, TextView textViewTariffErrorSubtitle,
                                               TextView textViewTariffErrorTitle, ToolbarView toolbarTariffChangeError) {
        // _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields from
        // it. FragmentTariffErrorLayoutBindingImpl passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonTariffChangeErrorCancel = buttonTariffChangeErrorCancel;
        this.frameLayoutTariffContainer = frameLayoutTariffContainer;
        this.frameLayoutTariffErrorContainer = frameLayoutTariffErrorContainer;
        this.framerLayoutTariffHeaderContainer = framerLayoutTariffHeaderContainer;
        this.imageViewTariffHeader = imageViewTariffHeader;
        this.textViewTariffErrorHeaderTitle = textViewTariffErrorHeaderTitle;
        this.textViewTariffErrorSubtitle = textViewTariffErrorSubtitle;
        this.textViewTariffErrorTitle = textViewTariffErrorTitle;
        this.toolbarTariffChangeError = toolbarTariffChangeError;
    }

    /**
     * Wraps a view hierarchy already inflated from this layout, using the process-wide default
     * binding component.
     */
    public static FragmentTariffErrorLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies the layout parameters for the inflated views. When attachToRoot is true, the
     * new views are also added to root.
     */
    @NonNull
    public static FragmentTariffErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTariffErrorLayoutBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // ViewDataBinding.bind returns a general binding for the given layout id, so the result is
        // narrowed to this type.
        return (FragmentTariffErrorLayoutBinding)bind(component, view, R.layout.fragment_tariff_error_layout);
    }

    @Deprecated
    @NonNull
    public static FragmentTariffErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup root, boolean attachToRoot,
                                                           @Nullable Object component) {
        // inflateInternal inflates the layout through the given inflater and returns its binding,
        // which is cast here.
        return (FragmentTariffErrorLayoutBinding)inflateInternal(inflater, R.layout.fragment_tariff_error_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTariffErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is involved: the overload below passes a null root and attachToRoot false, so
        // the caller has to place the returned root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTariffErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        return (FragmentTariffErrorLayoutBinding)inflateInternal(inflater, R.layout.fragment_tariff_error_layout, null, false, component);
    }
}

/*
 * Gives typed access to the views of the tariff init layout: header image and title, main
 * container, three marketing text lines, an illustration, fine print and a next button. It builds
 * that binding from an existing view or by inflating R.layout.fragment_tariff_init_layout. Public
 * overloads without a component use DataBindingUtil.getDefaultComponent() and forward to
 * deprecated overloads. Those overloads call ViewDataBinding's bind or inflateInternal and cast
 * the result to this type. The protected constructor only stores the views it receives;
 * FragmentTariffInitLayoutBindingImpl finds and passes them.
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
import com.talrimex.mytelenor.genesys.view.custom.FullWidthAspectImageView;
import com.talrimex.mytelenor.genesys.view.custom.telenor_button.YtelButton;

public abstract class FragmentTariffInitLayoutBinding extends ViewDataBinding {
    @NonNull
    public final YtelButton buttonTariffChangeNext;

    @NonNull
    public final FrameLayout frameLayoutTariffMainContainer;

    @NonNull
    public final FrameLayout framerLayoutTariffHeaderContainer;

    @NonNull
    public final FullWidthAspectImageView imageViewTariffHeader;

    /**
     * Has the same view type as imageViewTariffHeader; the two are told apart only by their ids.
     */
    @NonNull
    public final FullWidthAspectImageView imageViewTariffInit;

    @NonNull
    public final TextView textViewTariffChangeFineText;

    @NonNull
    public final TextView textViewTariffChangeInitHeaderTitle;

    @NonNull
    public final TextView textViewTariffChangeInitMarketing1;

    @NonNull
    public final TextView textViewTariffChangeInitMarketing2;

    @NonNull
    public final TextView textViewTariffChangeInitMarketing3;

    protected FragmentTariffInitLayoutBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, YtelButton buttonTariffChangeNext,
                                              FrameLayout frameLayoutTariffMainContainer, FrameLayout framerLayoutTariffHeaderContainer,
                                              FullWidthAspectImageView imageViewTariffHeader, FullWidthAspectImageView imageViewTariffInit,
                                              TextView textViewTariffChangeFineText, TextView textViewTariffChangeInitHeaderTitle,
                                              TextView textViewTariffChangeInitMarketing1, TextView textViewTariffChangeInitMarketing2,
                                              TextView textViewTariffChangeInitMarketing3) {
        // The local field count is passed up unchanged. The concrete binding uses 0 because it
        // observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonTariffChangeNext = buttonTariffChangeNext;
        this.frameLayoutTariffMainContainer = frameLayoutTariffMainContainer;
        this.framerLayoutTariffHeaderContainer = framerLayoutTariffHeaderContainer;
        this.imageViewTariffHeader = imageViewTariffHeader;
        this.imageViewTariffInit = imageViewTariffInit;
        this.textViewTariffChangeFineText = textViewTariffChangeFineText;
        this.textViewTariffChangeInitHeaderTitle = textViewTariffChangeInitHeaderTitle;
        this.textViewTariffChangeInitMarketing1 = textViewTariffChangeInitMarketing1;
        this.textViewTariffChangeInitMarketing2 = textViewTariffChangeInitMarketing2;
        this.textViewTariffChangeInitMarketing3 = textViewTariffChangeInitMarketing3;
    }

    /**
     * Binds a hierarchy that was already inflated from the init layout, with the default
     * component.
     */
    public static FragmentTariffInitLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTariffInitLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. When attachToRoot is false, root only provides
        // layout parameters and the caller adds the view later.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTariffInitLayoutBinding bind(@NonNull View view,
                                                       @Nullable Object component) {
        // The general binding returned for R.layout.fragment_tariff_init_layout is cast to this
        // type.
        return (FragmentTariffInitLayoutBinding)bind(component, view, R.layout.fragment_tariff_init_layout);
    }

    @Deprecated
    @NonNull
    public static FragmentTariffInitLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object component) {
        // Inflation goes through inflateInternal with this layout's id, so the same path serves
        // both the attached and unattached cases.
        return (FragmentTariffInitLayoutBinding)inflateInternal(inflater, R.layout.fragment_tariff_init_layout, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTariffInitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no container, through the overload below with the default
        // component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentTariffInitLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object component) {
        // A null root with attachToRoot false means the returned root view has no parent and no
        // layout parameters from a container.
        return (FragmentTariffInitLayoutBinding)inflateInternal(inflater, R.layout.fragment_tariff_init_layout, null, false, component);
    }
}

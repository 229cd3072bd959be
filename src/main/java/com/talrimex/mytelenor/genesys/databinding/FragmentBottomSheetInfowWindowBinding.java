/*
 * Exposes eight views of the info-window bottom-sheet layout as public final fields, and offers
 * static factories that inflate that layout or bind an existing view of it. A subclass looks up
 * the views and passes them to the protected constructor. The factories without a component
 * argument fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those overloads call ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_bottom_sheet_infow_window and cast the result to this type.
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

public abstract class FragmentBottomSheetInfowWindowBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final com.talrimex.mytelenor.genesys.base.customview.YettelButton button;
    @NonNull
    public final android.widget.LinearLayout linearLayoutInfoWindowContainer;
    @NonNull
    public final android.widget.TextView openingLabel;
    @NonNull
    public final android.widget.TableLayout openingTable;
    @NonNull
    public final com.talrimex.mytelenor.genesys.base.customview.YettelButton phoneNumberContent;
    @NonNull
    public final com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView textViewInfoWindowAddressTitle;
    @NonNull
    public final com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView titleTextView;

    /**
     * Parameters follow the alphabetical order of the field names. button and phoneNumberContent
     * share a type, as do the two YtelTextViews, so a caller that swaps them still compiles but
     * fills the wrong fields.
     */
    protected FragmentBottomSheetInfowWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView address
        , com.talrimex.mytelenor.genesys.base.customview.YettelButton button
        , android.widget.LinearLayout linearLayoutInfoWindowContainer
        , android.widget.TextView openingLabel
        , android.widget.TableLayout openingTable
        , com.talrimex.mytelenor.genesys.base.customview.YettelButton phoneNumberContent
        , com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView textViewInfoWindowAddressTitle
        , com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView titleTextView
    ) {
        // _localFieldCount sizes the base class's table of observed fields; the concrete subclass
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.button = button;
        this.linearLayoutInfoWindowContainer = linearLayoutInfoWindowContainer;
        this.openingLabel = openingLabel;
        this.openingTable = openingTable;
        this.phoneNumberContent = phoneNumberContent;
        this.textViewInfoWindowAddressTitle = textViewInfoWindowAddressTitle;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static FragmentBottomSheetInfowWindowBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root, if not
        // null, only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBottomSheetInfowWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with a null parent and attachToRoot false, so the layout's top view gets no
        // parent layout parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBottomSheetInfowWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated

    @NonNull
    public static FragmentBottomSheetInfowWindowBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only if the binding class registered for this layout id is this class or
        // a subclass of it.
        return (FragmentBottomSheetInfowWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_infow_window,
                root, attachToRoot, component);
    }

    @Deprecated

    @NonNull
    public static FragmentBottomSheetInfowWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentBottomSheetInfowWindowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_sheet_infow_window,
                null, false, component);
    }

    @Deprecated

    public static FragmentBottomSheetInfowWindowBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBottomSheetInfowWindowBinding)bind(component, view, R.layout.fragment_bottom_sheet_infow_window);
    }
}

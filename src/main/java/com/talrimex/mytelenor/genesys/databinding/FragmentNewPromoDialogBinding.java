/*
 * Declares the typed view references for the new promo dialog layout and the static methods that
 * inflate it or bind to an existing view. A concrete subclass passes the views once through the
 * protected constructor, and they are kept in final fields. Each inflate overload ends in
 * inflateInternal with R.layout.fragment_new_promo_dialog. The overloads without a component
 * argument first fill in the default binding component.
 */
package com.talrimex.mytelenor.genesys.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.divider.MaterialDivider;
import com.talrimex.mytelenor.genesys.R;
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.YtelToolbar;
import com.talrimex.mytelenor.genesys.view.custom.telenor_text_view.YtelTextView;

public abstract class FragmentNewPromoDialogBinding extends ViewDataBinding {

    @NonNull
    public final YettelButton buttonPromoDialogLink;

    @NonNull
    public final YettelButton buttonPromoDialogLogin;

    @NonNull
    public final YettelButton buttonPromoDialogRegister;

    @NonNull
    public final ConstraintLayout constraintLayoutOfOpenableList;

    @NonNull
    public final ConstraintLayout constraintLayoutOfOpenableListArea;

    @NonNull
    public final MaterialDivider divierPromoDialog;

    @NonNull
    public final FrameLayout frameLayoutImage;

    @NonNull
    public final AppCompatImageView imageViewListArrow;

    @NonNull
    public final AppCompatImageView imageViewPromoDialogBackground;

    @NonNull
    public final AppCompatImageView imageViewPromoDialogImage;

    /**
     * A RecyclerView shows no items until the code using this binding gives it an adapter.
     */
    @NonNull
    public final RecyclerView recyclerViewPromoDialog;

    /**
     * This field is the layout's ConstraintLayout stored under the name root. In the static
     * inflate methods, the parameter called root is the parent container instead.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final YtelTextView textViewDialogMessage;

    @NonNull
    public final YtelTextView textViewDialogTitle;

    @NonNull
    public final YtelTextView textViewOpenableList;

    @NonNull
    public final YtelTextView textViewPromoDialogExtraInfoMessage;

    @NonNull
    public final YtelToolbar toolbarPromoDialog;

    /**
     * Takes seventeen views in alphabetical order of their field names. Several share a type:
     * three buttons, three constraint layouts, three image views and four text views. Passing two
     * of these in swapped positions would still compile but would store views in the wrong fields.
     */
    protected FragmentNewPromoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            YettelButton buttonPromoDialogLink, YettelButton buttonPromoDialogLogin,
                                            YettelButton buttonPromoDialogRegister, ConstraintLayout constraintLayoutOfOpenableList,
                                            ConstraintLayout constraintLayoutOfOpenableListArea, MaterialDivider divierPromoDialog,
                                            FrameLayout frameLayoutImage, AppCompatImageView imageViewListArrow,
                                            AppCompatImageView imageViewPromoDialogBackground, AppCompatImageView imageViewPromoDialogImage,
                                            RecyclerView recyclerViewPromoDialog, ConstraintLayout root,
                                            YtelTextView textViewDialogMessage, YtelTextView textViewDialogTitle,
                                            YtelTextView textViewOpenableList, YtelTextView textViewPromoDialogExtraInfoMessage,
                                            YtelToolbar toolbarPromoDialog) {
        // _localFieldCount tells the base class how many observable fields to track, and _root is
        // the top of the inflated tree.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonPromoDialogLink = buttonPromoDialogLink;
        this.buttonPromoDialogLogin = buttonPromoDialogLogin;
        this.buttonPromoDialogRegister = buttonPromoDialogRegister;
        this.constraintLayoutOfOpenableList = constraintLayoutOfOpenableList;
        this.constraintLayoutOfOpenableListArea = constraintLayoutOfOpenableListArea;
        this.divierPromoDialog = divierPromoDialog;
        this.frameLayoutImage = frameLayoutImage;
        this.imageViewListArrow = imageViewListArrow;
        this.imageViewPromoDialogBackground = imageViewPromoDialogBackground;
        this.imageViewPromoDialogImage = imageViewPromoDialogImage;
        this.recyclerViewPromoDialog = recyclerViewPromoDialog;
        this.root = root;
        this.textViewDialogMessage = textViewDialogMessage;
        this.textViewDialogTitle = textViewDialogTitle;
        this.textViewOpenableList = textViewOpenableList;
        this.textViewPromoDialogExtraInfoMessage = textViewPromoDialogExtraInfoMessage;
        this.toolbarPromoDialog = toolbarPromoDialog;
    }

    /**
     * With attachToRoot true the inflated dialog tree is added to root. With false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static FragmentNewPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewPromoDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and creates the binding for it. The explicit type
        // argument gives the return type without a cast.
        return ViewDataBinding.<FragmentNewPromoDialogBinding>inflateInternal(
                                   inflater, R.layout.fragment_new_promo_dialog, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, which suits content that the caller places into a container later.
     */
    @NonNull
    public static FragmentNewPromoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewPromoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false means the tree gets no parent layout parameters and is returned
        // unattached.
        return ViewDataBinding.<FragmentNewPromoDialogBinding>inflateInternal(
                                   inflater, R.layout.fragment_new_promo_dialog, null, false, component);
    }

    /**
     * Attaches a binding to a view already inflated from this layout, for example one set up
     * without data binding.
     */
    public static FragmentNewPromoDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewPromoDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from R.layout.fragment_new_promo_dialog.
        return (FragmentNewPromoDialogBinding)bind(component, view, R.layout.fragment_new_promo_dialog);
    }
}

/*
 * Gives typed access to the views of the identifier-card selector layout: a next button and four
 * checkable card views, one per document choice. The static inflate overloads either add the
 * default binding component and forward, or inflate this layout through inflateInternal. The bind
 * overloads create the binding for a view tree that already exists. The concrete subclass fills
 * the five final fields once through the protected constructor. The binding itself holds no
 * selection state; which cards are checked lives in the card views.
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
import com.talrimex.mytelenor.genesys.base.customview.YettelButton;
import com.talrimex.mytelenor.genesys.view.custom.YtelCheckableHorizontalCardIconView;

public abstract class FragmentDataReconciliationIdentifierCardSelectorBinding
        extends ViewDataBinding {

    /**
     * Final and assigned only in the constructor, so callers can use it without a null check.
     */
    @NonNull
    public final YettelButton buttonDataReconciliationIdCardSelectorNext;

    /**
     * The four card fields share one view type; the binding keeps no rule linking their checked
     * states, so any such rule lives in the code that uses these views.
     */
    @NonNull
    public final YtelCheckableHorizontalCardIconView checkableCardIconViewIdDrivingLicence;

    @NonNull
    public final YtelCheckableHorizontalCardIconView checkableCardIconViewIdNew;

    @NonNull
    public final YtelCheckableHorizontalCardIconView checkableCardIconViewIdOld;

    @NonNull
    public final YtelCheckableHorizontalCardIconView checkableCardIconViewIdPassport;

    /**
     * Parameters follow the field order above; the subclass must pass the views in exactly this
     * order, because all four cards have the same type and a swap would still compile.
     */
    protected FragmentDataReconciliationIdentifierCardSelectorBinding(Object _bindingComponent,
            View _root, int _localFieldCount, YettelButton buttonDataReconciliationIdCardSelectorNext,
            YtelCheckableHorizontalCardIconView checkableCardIconViewIdDrivingLicence,
            YtelCheckableHorizontalCardIconView checkableCardIconViewIdNew,
            YtelCheckableHorizontalCardIconView checkableCardIconViewIdOld,
            YtelCheckableHorizontalCardIconView checkableCardIconViewIdPassport) {
        // The local field count is forwarded untouched; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDataReconciliationIdCardSelectorNext = buttonDataReconciliationIdCardSelectorNext;
        this.checkableCardIconViewIdDrivingLicence = checkableCardIconViewIdDrivingLicence;
        this.checkableCardIconViewIdNew = checkableCardIconViewIdNew;
        this.checkableCardIconViewIdOld = checkableCardIconViewIdOld;
        this.checkableCardIconViewIdPassport = checkableCardIconViewIdPassport;
    }

    @NonNull
    public static FragmentDataReconciliationIdentifierCardSelectorBinding inflate(
            @NonNull LayoutInflater inflater) {
        // The default component comes from DataBindingUtil and may be null when none was set.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDataReconciliationIdentifierCardSelectorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and not attached, so the caller adds the returned root to its container.
        return ViewDataBinding
                .<FragmentDataReconciliationIdentifierCardSelectorBinding>inflateInternal(inflater,
                        R.layout.fragment_data_reconciliation_identifier_card_selector, null,
                        false, component);
    }

    @NonNull
    public static FragmentDataReconciliationIdentifierCardSelectorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Only adds the default component; the parent and attach flag pass through unchanged.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDataReconciliationIdentifierCardSelectorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // With attachToRoot false, root only shapes the layout parameters; with true, the tree is
        // added to root.
        return ViewDataBinding
                .<FragmentDataReconciliationIdentifierCardSelectorBinding>inflateInternal(inflater,
                        R.layout.fragment_data_reconciliation_identifier_card_selector, root,
                        attachToRoot, component);
    }

    public static FragmentDataReconciliationIdentifierCardSelectorBinding bind(
            @NonNull View view) {
        // Uses the same default component as the inflate helpers.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDataReconciliationIdentifierCardSelectorBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The layout id tells the library which binding to create for the existing view; the
        // result is cast to this type.
        return (FragmentDataReconciliationIdentifierCardSelectorBinding) bind(component, view,
                R.layout.fragment_data_reconciliation_identifier_card_selector);
    }
}

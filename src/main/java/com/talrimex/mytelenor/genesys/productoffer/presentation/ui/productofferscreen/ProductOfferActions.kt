/*
 * Groups the callbacks for the product offer screen's user actions into one data class, so they
 * can be passed around as a single value.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen

import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.ProductOfferUiError
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.ChildProtection
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components.SelectionState

/**
 * The offer select, TV box quantity and child protection callbacks take onSuccess and onError
 * continuations, so whoever implements them reports the outcome through those rather than by a
 * return value. onRequestCallbackClick is nullable and defaults to null, so callers can leave it
 * out.
 */
data class ProductOfferActions(
    val onBackClick: () -> Unit,
    val onNextClick: () -> Unit,
    val onOfferDetailsClick: (bundleId: String) -> Unit,
    val onOfferSelect: (
        upOptionSelectionState: SelectionState,
        selectionState: SelectionState,
        onSuccess: () -> Unit,
        onError: (error: ProductOfferUiError) -> Unit,
    ) -> Unit,
    val onSubOfferTvBoxQuantitySelect: (
        quantity: Int,
        selectionState: Int,
        subProduct: ProductConfigurationItem,
        onSuccess: () -> Unit,
        onError: (error: ProductOfferUiError) -> Unit,
    ) -> Unit,
    val onChildProtectionToggle: (
        productOptionState: ChildProtection,
        childProtectionState: Boolean,
        onSuccess: () -> Unit,
        onError: (error: ProductOfferUiError) -> Unit,
    ) -> Unit,
    val onRequestCallbackClick: (() -> Unit)? = null,
)

/*
 * Groups the screen's event handlers into one internal value, so they can be passed down as a
 * single parameter rather than as separate lambdas. Back, next, details and dismiss events carry
 * no result. The three change handlers report their outcome through onSuccess and onFailure, with
 * failures typed as ProductOfferUiError.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen

import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.ProductOfferUiError
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productoffercard.ChildProtection
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components.SelectionState

/**
 * Each change handler gets both the earlier and the new value (old and new SelectionState, old and
 * updated quantity), so it sees the whole change and not just the target; the TV box handler also
 * gets the item being changed.
 */
internal data class ProductOffersCallbacks(
    val onBackClick: () -> Unit,
    val onNextClick: () -> Unit,
    val onOfferDetailsClick: (id: String) -> Unit,
    val onFullDiscountDismiss: () -> Unit,
    val onUpdateOfferSelection: (
        oldState: SelectionState,
        newState: SelectionState,
        onSuccess: () -> Unit,
        onFailure: (ProductOfferUiError) -> Unit,
    ) -> Unit,
    val onChildProtectionToggle: (
        toggleState: ChildProtection,
        isSelected: Boolean,
        onSuccess: () -> Unit,
        onFailure: (ProductOfferUiError) -> Unit,
    ) -> Unit,
    val onTvBoxQuantityUpdate: (
        oldQuantity: Int,
        updatedQuantity: Int,
        tvBox: ProductConfigurationItem,
        onSuccess: () -> Unit,
        onFailure: (ProductOfferUiError) -> Unit,
    ) -> Unit,
)

/*
 * A sealed set of selection outcomes for product offers. NothingSelected and None are data-free
 * objects, and only SelectedProduct carries a ProductOfferUiItem.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components

import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.ProductOfferUiItem

sealed interface SelectionState {
    object NothingSelected : SelectionState

    data class SelectedProduct(
        val item: ProductOfferUiItem,
    ) : SelectionState

    object None : SelectionState
}

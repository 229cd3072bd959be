/*
 * Turns a change of offer selection into at most one cart patch request. Selecting from nothing
 * gives ADD, switching to a different product gives REPLACE, and clearing the selection gives
 * REMOVE. Any other change gives null, so the caller sends nothing.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.mapper

import com.talrimex.mytelenor.genesys.cart.domain.mapper.toCartItem
import com.talrimex.mytelenor.genesys.domain.model.cart.PatchCartItemOperation
import com.talrimex.mytelenor.genesys.domain.model.cart.PatchCartItemRequest
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components.SelectionState
import com.talrimex.mytelenor.genesys.productoffer.presentation.ui.productofferscreen.components.isSelected
import javax.inject.Inject

class OfferSelectionPatchFactory @Inject constructor() {
    fun create(
        previousSelection: SelectionState,
        newSelection: SelectionState
    ): PatchCartItemRequest? =
        when {
            // ADD needs the new state to be a SelectedProduct, because the cart item is built from
            // its rawOffer.
            !previousSelection.isSelected() && newSelection is SelectionState.SelectedProduct -> {
                PatchCartItemRequest(
                    operation = PatchCartItemOperation.ADD,
                    value = newSelection.item.rawOffer.toCartItem(),
                    from = null
                )
            }

            previousSelection is SelectionState.SelectedProduct && newSelection is SelectionState.SelectedProduct -> {
                // A matching offer id means the selection did not really change, so no patch is
                // made. REPLACE puts the old offer id in from, so the cart knows which item to
                // swap.
                if (previousSelection.item.rawOffer.id == newSelection.item.rawOffer.id) null
                else PatchCartItemRequest(
                    operation = PatchCartItemOperation.REPLACE,
                    value = newSelection.item.rawOffer.toCartItem(),
                    from = previousSelection.item.rawOffer.id
                )
            }

            // REMOVE sends the previously selected offer as its value, because the new state has
            // no offer to send.
            previousSelection is SelectionState.SelectedProduct && !newSelection.isSelected() -> {
                PatchCartItemRequest(
                    operation = PatchCartItemOperation.REMOVE,
                    value = previousSelection.item.rawOffer.toCartItem(),
                    from = null
                )
            }

            else -> {
                // This covers both states unselected and any pairing the branches above do not
                // match.
                null
            }
        }
}

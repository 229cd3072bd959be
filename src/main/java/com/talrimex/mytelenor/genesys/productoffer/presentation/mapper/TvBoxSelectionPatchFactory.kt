/*
 * Turns a change in a TV box's selected quantity into one cart patch request, or into null when
 * the change calls for no patch.
 */
package com.talrimex.mytelenor.genesys.productoffer.presentation.mapper

import com.talrimex.mytelenor.genesys.cart.domain.mapper.toCartItem
import com.talrimex.mytelenor.genesys.domain.model.cart.PatchCartItemOperation
import com.talrimex.mytelenor.genesys.domain.model.cart.PatchCartItemRequest
import com.talrimex.mytelenor.genesys.domain.model.productconfigurator.ProductConfigurationItem
import javax.inject.Inject

class TvBoxSelectionPatchFactory @Inject constructor() {

    /**
     * Branches are checked in order, so the REPLACE branch sees only a positive previous quantity.
     * For example, 0→2 gives ADD with quantity 2 and no from. 1→3 gives REPLACE keyed on item.id.
     * 2→0 gives REMOVE carrying the old quantity 2. 0→0, or any negative new quantity, gives null.
     */
    fun create(
        previousQuantity: Int,
        newQuantity: Int,
        item: ProductConfigurationItem
    ): PatchCartItemRequest? = when {

        // 0 → 1
        previousQuantity <= 0 && newQuantity > 0 ->
            PatchCartItemRequest(
                operation = PatchCartItemOperation.ADD,
                value = item.toCartItem(newQuantity.toBigDecimal()),
                from = null
            )

        // 1 → 2
        previousQuantity > 0 && newQuantity > 0 ->
            PatchCartItemRequest(
                operation = PatchCartItemOperation.REPLACE,
                value = item.toCartItem(newQuantity.toBigDecimal()),
                from = item.id
            )

        // 1 → 0
        previousQuantity > 0 && newQuantity == 0 ->
            PatchCartItemRequest(
                operation = PatchCartItemOperation.REMOVE,
                value = item.toCartItem(previousQuantity.toBigDecimal()),
                from = item.id
            )

        else -> null
    }
}

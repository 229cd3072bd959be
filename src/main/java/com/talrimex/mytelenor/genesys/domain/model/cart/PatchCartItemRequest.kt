/*
 * Bundles an operation with its cart item and an optional from string.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

data class PatchCartItemRequest(
	val operation: PatchCartItemOperation,
	val value: CartItem,
	val from: String?
)

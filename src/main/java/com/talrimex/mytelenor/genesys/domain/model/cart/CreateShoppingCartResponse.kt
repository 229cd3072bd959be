/*
 * Result of creating a cart; the id is nullable, so callers must handle its absence.
 */
package com.talrimex.mytelenor.genesys.domain.model.cart

data class CreateShoppingCartResponse(
    val id: String?,
)

/*
 * Serializable request body with an item id, a screen name and a migration flag, encoded through
 * kotlinx.serialization.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateShoppingCartRequestDTO(
    val itemId: String,
    val screenName: String,
    val migration: Boolean
)

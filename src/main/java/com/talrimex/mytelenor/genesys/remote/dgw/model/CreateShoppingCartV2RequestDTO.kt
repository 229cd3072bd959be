/*
 * Same serializable shape as CreateShoppingCartRequestDTO, but it carries an offer id in place of
 * an item id.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateShoppingCartV2RequestDTO (
    val offerId: String,
    val screenName: String,
    val migration: Boolean
)

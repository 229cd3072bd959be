/*
 * Serializable request body carrying a cart id, screen name and address card data.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so kotlinx.serialization treats each one as optional when
 * decoding.
 */
@Serializable
data class AddressCardRequestDTO(
    val cartId: String? = null,
    val screenName: String? = null,
    val addressCardData: AddressCardDataDTO? = null,
)

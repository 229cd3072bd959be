/*
 * Serializable response model whose eight fields are all nullable and default to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * The null defaults let decoding succeed when a key is absent from the input, leaving that
 * property null.
 */
@Serializable
data class SimplifiedAddCustomerResponseDTO(
    val screenName: String? = null,
    val simType: String? = null,
    val migration: Boolean? = null,
    val acquisitionMode: String? = null,
    val deliveryOption: String? = null,
    val tryAndBuyAllowed: String? = null,
    val price: PriceDTO? = null,
    val cartId: String? = null
)

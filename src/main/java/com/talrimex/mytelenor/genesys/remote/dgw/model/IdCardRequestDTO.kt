/*
 * Serializable request body carrying a cart id, ID card data and a giro consent flag, all
 * defaulting to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class IdCardRequestDTO(
    val cartId: String? = null,
    val idCardData: IdCardDataDTO? = null,
    val giroConsent: Boolean? = null
)

/*
 * Serializable model of a customer account and its cards; each field becomes null when missing
 * from the input.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class CreditCardDataResponseDTO(
    val customerAccountId: String? = null,
    val customerName: String? = null,
    val cards: List<CreditCardDataDTO>? = null
)

/*
 * Carries order and payment details decoded with kotlinx.serialization; every field is nullable
 * and defaults to null when missing from the payload.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class OrderDataResponseDTO(
    val orderId: String? = null,
    val paymentUrl: String? = null,
    val paymentId : String? = null,
    val paymentStatus : String? = null,
    val paymentDetailedStatus : String? = null,
    val payment3DSecureData: String? = null,
    val msisdn: String? = null
)

/*
 * Carries order and payment fields from a purchase response; every field defaults to null, so
 * decoding still succeeds when any key is missing.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class YoloPurchaseResponseDTO(
    val orderId: String? = null,
    val paymentId: String? = null,
    val paymentUrl: String? = null,
    val paymentStatus: String? = null,
    val paymentDetailedStatus: String? = null,
    val payment3DSecureData: String? = null
)

/*
 * Serializable request that carries the required order and payment ids, plus a cart id that
 * defaults to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentStatusRequestDTO(
    val orderId: String,
    val paymentId: String,
    val cartId: String? = null
)

/*
 * Serializable request body pairing a payment id with a 3-D Secure success flag.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Backticks permit the digit-led property name, and SerialName keeps that exact JSON key.
 */
@Serializable
data class Send3dSecureConfirmationRequestDTO(
    @SerialName("3dSecureSuccess")
    val `3dSecureSuccess`: Boolean? = null,
    @SerialName("paymentId")
    val paymentId: String? = null,
)

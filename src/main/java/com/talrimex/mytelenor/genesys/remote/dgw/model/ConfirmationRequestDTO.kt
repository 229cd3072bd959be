/*
 * Carries a transaction ID and a boolean confirmation, both defaulting to null so missing keys
 * decode as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmationRequestDTO(
    @SerialName("transactionId")
    val transactionId: String? = null,
    @SerialName("confirmation")
    val confirmation: Boolean? = null
)

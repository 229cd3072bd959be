/*
 * Holds a mobile payment's status, identifiers and dates as a kotlinx-serializable value; every
 * field defaults to null, so keys missing from the input decode as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PaymentStatusMobileResponseDTO(
    @Contextual
    val requestedStartDate: OffsetDateTime? = null,
    @Contextual
    val deliveryStartDate: OffsetDateTime? = null,
    @Contextual
    val deliveryEndDate: OffsetDateTime? = null,
    val status: String? = null,
    val paymentProcessId: String? = null,
    val authorizationCode: String? = null
)

/*
 * Holds a subscription's status, billing-cycle and expiry data for kotlinx.serialization; every
 * field defaults to null, so missing keys still decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SubscriptionDataResponseDTO(
    val status: String? = null,
    val statusChgDate: String? = null,
    val statusChgReasonCode: String? = null,
    val cycleStartDay: Int? = null,
    @Contextual val serviceExprDate: OffsetDateTime? = null,
    val settlementStatus: String? = null,
    @Contextual val nextCancelDate: OffsetDateTime? = null
)

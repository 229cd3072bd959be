/*
 * Serializable delivery time slot with optional start, end and scheduled timestamps, each null
 * when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DeliveryTimeSlotDTO(
    @Contextual
    val startDateTime: OffsetDateTime? = null,
    @Contextual
    val endDateTime: OffsetDateTime? = null,
    @Contextual
    val scheduledTime: OffsetDateTime? = null
)

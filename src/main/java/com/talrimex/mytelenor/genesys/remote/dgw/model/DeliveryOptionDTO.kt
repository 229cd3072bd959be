/*
 * Serializable model of one delivery option with its opening window and time slots; every field
 * defaults to null, so absent keys still decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.time.OffsetDateTime

@Serializable
data class DeliveryOptionDTO(
    val id: String? = null,
    val name: String? = null,
    val role: String? = null,
    @Contextual val openingStartTime: OffsetDateTime? = null,
    @Contextual val openingEndTime: OffsetDateTime? = null,
    val availableTimeSlot: List<DeliveryAvailableTimeSlotDTO>? = null,
)

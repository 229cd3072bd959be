/*
 * One offered installation slot: optional start and end timestamps plus an identifier.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * All fields default to null, so decoding tolerates absent properties.
 */
@Serializable
data class InstallationTimeSlotsTimeSlotsDTO(
    @Contextual
    val startDateTime: OffsetDateTime? = null,
    @Contextual
    val endDateTime: OffsetDateTime? = null,
    val timeSlotId: String? = null
)

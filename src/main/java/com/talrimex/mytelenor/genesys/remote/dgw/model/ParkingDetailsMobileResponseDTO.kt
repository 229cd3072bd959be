/*
 * Parking session details decoded by kotlinx.serialization; every property defaults to null, so
 * keys absent from the input still decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Contextual properties need matching serializers in the format's SerializersModule.
 */
@Serializable
data class ParkingDetailsMobileResponseDTO(
    @Contextual val status: StatusDTO? = null,
    @Contextual val startTime: OffsetDateTime? = null,
    @Contextual val endTime: OffsetDateTime? = null,
    @Contextual val expectedEndTime: OffsetDateTime? = null,
    @Contextual val chargeEndTime: OffsetDateTime? = null,
    val vehicle: BaseVehicleDTO? = null,
    val zoneInfo: ZoneInfoMobileDTO? = null,
)

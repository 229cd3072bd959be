/*
 * Carries parking details for kotlinx.serialization: a status, four timestamps, the vehicle, a
 * finished flag and zone info, each under a JSON key equal to its property name.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ParkingDetailsDTO(
    @Contextual
    @SerialName("status")
    val status: StatusDTO? = null,

    @Contextual
    @SerialName("startTime")
    val startTime: OffsetDateTime? = null,

    @Contextual
    @SerialName("endTime")
    val endTime: OffsetDateTime? = null,

    @Contextual
    @SerialName("expectedEndTime")
    val expectedEndTime: OffsetDateTime? = null,

    @Contextual
    @SerialName("chargeEndTime")
    val chargeEndTime: OffsetDateTime? = null,

    @SerialName("vehicle")
    val vehicle: BaseVehicleDTO? = null,

    @SerialName("isFinished")
    val isFinished: Boolean? = null,

    @SerialName("zoneInfo")
    val zoneInfo: ZoneInfoDTO? = null,
)

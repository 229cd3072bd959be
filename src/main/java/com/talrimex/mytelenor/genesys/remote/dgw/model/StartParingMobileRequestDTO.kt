/*
 * Describes a request body that kotlinx.serialization encodes to and decodes from JSON, using the
 * exact key given in each SerialName.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so any subset can be set. The two OffsetDateTime fields are
 * Contextual, so the Json instance used must register a serializer for OffsetDateTime, or
 * serializing them fails.
 */
@Serializable
data class StartParingMobileRequestDTO(
    @SerialName("osType") val osType: String? = null,
    @SerialName("pushToken") val pushToken: String? = null,
    @SerialName("lang") val lang: String? = null,
    @SerialName("notifServiceType") val notifServiceType: String? = null,
    @SerialName("msisdn") val msisdn: String? = null,
    @SerialName("vehicle") val vehicle: VehicleDTO? = null,
    @SerialName("zoneCode") val zoneCode: String? = null,
    @SerialName("ticketNumber") val ticketNumber: String? = null,
    @SerialName("startTime") @Contextual val startTime: OffsetDateTime? = null,
    @SerialName("endOfAssignment") @Contextual val endOfAssignment: OffsetDateTime? = null,
    @SerialName("streetId") val streetId: Int? = null
)

/*
 * Holds one current mobile parking record for kotlinx.serialization, with subscriber identifiers,
 * transaction and assignment time windows, and nested parking details and cost info.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ParkingCurrentMobileResponseDTO(
    val msisdn: String? = null,
    val sesameId: Long? = null,
    val nmfrId: String? = null,
    val nmfrIds: List<String>? = null,
    @Contextual val trxStart: OffsetDateTime? = null,
    @Contextual val trxEnd: OffsetDateTime? = null,
    val assignmentId: Long? = null,
    @Contextual val startOfAssignment: OffsetDateTime? = null,
    @Contextual val endOfAssignment: OffsetDateTime? = null,
    @Contextual val startOfParkingAssignment: OffsetDateTime? = null,
    @Contextual val endOfParkingAssignment: OffsetDateTime? = null,
    val parkingDetails: ParkingDetailsMobileResponseDTO? = null,
    val costInfo: ParkingCostInfoDTO? = null,
)

/*
 * Serializable record of a mobile parking transaction, with subscriber identifiers, transaction
 * and assignment time windows, parking details, cost and channel, where every field is nullable
 * and defaults to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ParkingTransactionMobileDTO(
    val msisdn: String? = null,
    val sesameId: Long? = null,
    val assignmentId: Long? = null,
    val nmfrId: String? = null,
    val nmfrIds: List<String>? = null,
    @Contextual val trxStart: OffsetDateTime? = null,
    @Contextual val trxEnd: OffsetDateTime? = null,
    val parkingDetails: ParkingDetailsDTO? = null,
    val costInfo: ParkingCostInfoDTO? = null,
    @Contextual val channel: ChannelDTO? = null,
    @Contextual val startOfAssignment: OffsetDateTime? = null,
    @Contextual val endOfAssignment: OffsetDateTime? = null
)

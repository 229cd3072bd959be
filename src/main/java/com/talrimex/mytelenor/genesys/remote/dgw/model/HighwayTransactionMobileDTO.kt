/*
 * Models one transaction record for a phone number as a kotlinx-serializable data class; every
 * field defaults to null, so input that lacks keys still decodes.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class HighwayTransactionMobileDTO(
    val msisdn: String? = null,
    val sesameId: Long? = null,
    val nmfrId: String? = null,
    @Contextual
    val trxStart: OffsetDateTime? = null,
    @Contextual
    val trxEnd: OffsetDateTime? = null,
    val highwayVignette: HighwayVignetteMobileDTO? = null,
    val costInfo: HighwayCostInfoDTO? = null,
    @Contextual
    val channel: ChannelDTO? = null
)

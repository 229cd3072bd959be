/*
 * Holds one highway transaction as decoded by kotlinx.serialization: subscriber number,
 * identifiers, start and end timestamps, vignette, cost details and channel.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class HighwayTransactionResponseDTO  (
    val msisdn: String? = null,
    val sesameId: Long? = null,
    val nmfrId: String? = null,
    @Contextual val trxStart: OffsetDateTime? = null,
    @Contextual val trxEnd: OffsetDateTime? = null,
    val highwayVignette: HighwayVignetteDTO? = null,
    val costInfo: HighwayCostInfoDTO? = null,
    val channel: String? = null
)

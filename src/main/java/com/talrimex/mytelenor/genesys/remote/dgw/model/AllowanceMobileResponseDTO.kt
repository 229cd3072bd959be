/*
 * Holds a mobile allowance response decoded with kotlinx.serialization: an optional summary plus
 * optional data, voice and roaming quota lists, with roaming also split by zone.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so absent keys still decode, and callers must tell a null list
 * apart from an empty one.
 */
@Serializable
data class AllowanceMobileResponseDTO(
    val summary: SummaryDTO? = null,
    val dataQuotas: List<DataQuotaDTO>? = null,
    val voiceQuotas: List<VoiceQuotaDTO>? = null,
    val roamingQuotas: List<RoamingQuotaDTO>? = null,
    val roamingQuotasZone1: List<RoamingQuotaZone1DTO>? = null,
    val roamingQuotasZone2: List<RoamingQuotaZone2DTO>? = null,
    val roamingQuotasZoneOther: List<RoamingQuotaZoneOtherDTO>? = null
)

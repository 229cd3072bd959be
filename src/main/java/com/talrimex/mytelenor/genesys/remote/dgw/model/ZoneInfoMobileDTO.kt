/*
 * Serializable mobile zone record. Every property defaults to null, so absent keys decode as null.
 * zoneType needs a contextual serializer registered in the serializers module.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ZoneInfoMobileDTO(
    val zoneName: String? = null,
    val zoneTarif: String? = null,
    val isEstimatedTarif: Boolean? = null,
    val isFixTicketZone: Boolean? = null,
    @Contextual val zoneType: ZoneTypeDTO? = null,
    val zoneCode: String? = null,
    val zoneTarifMultiplier: Long? = null,
    val city: String? = null,
)

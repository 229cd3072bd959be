/*
 * Carries one zone's data as decoded by kotlinx.serialization: a base tariff, separate tariffs for
 * bus, van, truck and motor, nested zone parameters, two flags, a city and a code.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so JSON that lacks any key still decodes to an
 * instance; a key that is present must match its type, for example an integer for
 * zoneTarifMultiplier.
 */
@Serializable
data class ZoneInfoDTO(
    val zoneName: String? = null,
    val zoneTarif: Double? = null,
    val zoneType: String? = null,
    val id: String? = null,
    val zoneTarifBus: Double? = null,
    val zoneTarifVan: Double? = null,
    val zoneTarifTruck: Double? = null,
    val zoneTarifMotor: Double? = null,
    val zoneParams: ZoneParamsDTO? = null,
    val isEstimatedTarif: Boolean? = null,
    val isFixTicketZone: Boolean? = null,
    val zoneTarifMultiplier: Long? = null,
    val city: String? = null,
    val zoneCode: String? = null
)

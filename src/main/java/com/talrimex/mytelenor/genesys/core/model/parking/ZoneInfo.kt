/*
 * Parcelable parking-zone record that can travel between Android components, with optional name,
 * tariff, tariff multiplier and city, plus estimated-tariff and fixed-ticket flags.
 */
package com.talrimex.mytelenor.genesys.core.model.parking

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
class ZoneInfo(
        val zoneCode: String,
        val zoneName: String?,
        val zoneTarif: Double?,
        val zoneTarifMultiplier: Double?,
        val isEstimatedTarif: Boolean,
        val isFixTicketZone: Boolean,
        val zoneType: ZoneType,
        val city: String?
) : Parcelable {

}

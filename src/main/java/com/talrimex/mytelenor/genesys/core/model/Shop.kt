/*
 * A Room entity for a shop, keyed by name, whose coordinates are stored as strings.
 */
package com.talrimex.mytelenor.genesys.core.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Shop(
        @PrimaryKey val name: String,
        val postCode: String?,
        val city: String?,
        val address: String?,
        val phone: String?,
        val fax: String?,
        val openingTime: String?,
        val latitude: String?,
        val longitude: String?,
        val shopId: String?){
    /**
     * Commas are turned into dots before parsing, so "47,5" reads as 47.5. A missing or
     * unparseable value becomes 0.0.
     */
    val latLng: LatLng
        get() = LatLng(latitude?.replace(",",".")?.toDoubleOrNull() ?: 0.0,longitude?.replace(",",".")?.toDoubleOrNull() ?: 0.0)

}

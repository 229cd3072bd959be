/*
 * Describes a shop whose optional text coordinates are parsed into a LatLng each time latLng is
 * read.
 */
package com.talrimex.mytelenor.genesys.domain.model.shop

data class Shop(
    val name: String,
    val postCode: String?,
    val city: String?,
    val address: String?,
    val phone: String?,
    val fax: String?,
    val openingTime: String?,
    val latitude: String?,
    val longitude: String?,
    val shopId: String?
) {

    val latLng: LatLng
        get() {
            // A comma decimal such as "47,5" parses as 47.5, and null or unparsable text gives
            // 0.0.
            val lat = latitude?.replace(",", ".")?.toDoubleOrNull() ?: 0.0
            val lng = longitude?.replace(",", ".")?.toDoubleOrNull() ?: 0.0
            return LatLng(lat, lng)
        }
}

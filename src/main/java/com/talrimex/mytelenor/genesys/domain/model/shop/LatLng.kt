/*
 * Holds a latitude and longitude pair as doubles, built by Shop.latLng.
 */
package com.talrimex.mytelenor.genesys.domain.model.shop

data class LatLng (
    val lat: Double,
    val lng: Double
)

/*
 * Immutable pair of double coordinates with no Room annotations, unlike the neighbouring entity
 * classes.
 */
package com.talrimex.mytelenor.genesys.local.entity.shop

data class LatLng(
        val lat: Double,
        val lng: Double)

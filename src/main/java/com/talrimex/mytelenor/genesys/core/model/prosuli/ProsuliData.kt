/*
 * Pairs a name and address with two Double values, lat and lon.
 */
package com.talrimex.mytelenor.genesys.core.model.prosuli

data class ProsuliData(
    val name: String,
    val address: String,
    val lat: Double,
    val lon: Double
)

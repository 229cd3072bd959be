/*
 * Holds a postal address for kotlinx.serialization: postcode, city and street name are required,
 * while the other street and door details may be null.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

/**
 * Because the optional fields default to null, decoding accepts input without them.
 */
@Serializable
data class GeographicAddressDTO(
    val postcode: String,
    val city: String,
    val streetName: String,
    val streetType: String? = null,
    val streetNr: String? = null,
    val streetNrSuffix: String? = null,
    val building: String? = null,
    val staircase: String? = null,
    val floor: String? = null,
    val door: String? = null,
    val doorSuffix: String? = null
)

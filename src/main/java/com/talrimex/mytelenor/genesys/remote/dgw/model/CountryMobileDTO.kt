/*
 * Serializable country mobile record whose fields all default to null, so input missing any key
 * still decodes.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class CountryMobileDTO(
    val isoCode: String? = null,
    val mcc: Int? = null,
    val countryCode: Int? = null,
    val zone: Int? = null,
    val country: String? = null,
    val dataTicketSocCodes: Set<String>? = null
)

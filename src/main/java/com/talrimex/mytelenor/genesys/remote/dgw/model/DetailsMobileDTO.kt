/*
 * Holds mobile tariff details decoded with kotlinx.serialization, mapping snake_case JSON keys
 * onto Kotlin properties.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DetailsMobileDTO(
    @SerialName("tariff_name")
    val tariffName: String? = null,
    @SerialName("pp_family")
    val ppFamily: String? = null,
    val description: String? = null,
    val data: Int? = null,
    val voice: Int? = null,
    @SerialName("binding_period")
    val bindingPeriod: Int? = null,
    val price: Double? = null,
    @SerialName("mpg_mpg_index")
    val mpgMpgIndex: Double? = null
)

/*
 * Serializable request body carrying an optional soc and offerId under matching JSON keys.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so callers may set either alone.
 */
@Serializable
data class ServiceDetailRequestDTO(
    @SerialName("soc")
    val soc: String? = null,
    @SerialName("offerId")
    val offerId: String? = null,
)

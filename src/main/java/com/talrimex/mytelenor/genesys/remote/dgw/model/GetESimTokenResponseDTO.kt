/*
 * Holds a decoded eSIM token response; every field defaults to null, so absent keys still decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class GetESimTokenResponseDTO(
    val iccId: String? = null,
    val resourceId: String? = null,
    val available: Boolean? = null,
    val carrierToken: String? = null,
    val profileType: String? = null,
)

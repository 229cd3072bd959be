/*
 * Kotlinx-serializable eSIM availability reply; each field defaults to null, so missing JSON keys
 * still decode without error.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class GetESimAvailablityResponseDTO(
    val iccId: String? = null,
    val resourceId: String? = null,
    val available: Boolean? = null
)

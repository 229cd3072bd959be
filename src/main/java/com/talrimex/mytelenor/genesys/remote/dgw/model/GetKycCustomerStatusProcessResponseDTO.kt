/*
 * Serializable response whose fields are all nullable and default to null, so JSON that lacks any
 * key still decodes.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class GetKycCustomerStatusProcessResponseDTO(
    val reasonCode: String? = null,
    val success: Boolean? = null,
    val tryAndBuyAllowed: String? = null,
    val mismatch: List<String>? = null,
)

/*
 * Serializable carrier of an email and product id; decoding fails if either field is missing.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class XTVProductOrderMobileRequestDTO(
    val email: String,
    val productId: String,
)

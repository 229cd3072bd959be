/*
 * Serializable top-up request body; amount is required, while msisdn may be omitted and defaults
 * to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class TopupMobileRequestDTO(
    val amount: Long,
    val msisdn: String? = null
)

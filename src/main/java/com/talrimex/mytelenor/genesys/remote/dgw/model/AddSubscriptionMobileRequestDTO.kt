/*
 * Serializable request body with an msisdn and an optional primary flag, which is null when
 * absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class AddSubscriptionMobileRequestDTO(
    val msisdn: String,
    val primary: Boolean? = null
)

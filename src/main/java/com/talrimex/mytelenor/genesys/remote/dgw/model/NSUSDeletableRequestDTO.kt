/*
 * Serializable request pairing an msisdn with a customer account id, both required.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class NSUSDeletableRequestDTO(
    val msisdn: String,
    val customerAccountId: String,
)

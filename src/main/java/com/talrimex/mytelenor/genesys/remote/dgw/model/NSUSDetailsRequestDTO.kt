/*
 * Serializable request with required msisdn and customer account id fields.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class NSUSDetailsRequestDTO(
    val msisdn: String,
    val customerAccountId: String,
)

/*
 * Serializable request body with one required resourceId; decoding fails if that key is absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class GetESimTokenRequestDTO(
    val resourceId: String
)

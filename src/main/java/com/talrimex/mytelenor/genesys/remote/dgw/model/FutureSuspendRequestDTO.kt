/*
 * Serializable body with one reasonCode string that has no default, so decoding fails when it is
 * missing.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class FutureSuspendRequestDTO(
    val reasonCode: String
)

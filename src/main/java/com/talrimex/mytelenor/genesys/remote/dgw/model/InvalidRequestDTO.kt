/*
 * Serializable record of an id and a reason; either may be missing, since both default to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class InvalidRequestDTO(
    val id: String? = null,
    val reason: String? = null,
)

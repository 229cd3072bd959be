/*
 * Holds an optional id and role, each null when the input omits it.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class RelatedPartyDTO(
    val id: String? = null,
    val role: String? = null
)

/*
 * Serializable response with an optional hardId string, which decodes to null when the field is
 * absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class HardIdMobileResponseDTO(
    val hardId: String?=null
)

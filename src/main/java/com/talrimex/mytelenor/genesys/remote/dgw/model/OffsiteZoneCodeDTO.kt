/*
 * Serializable name-and-code pair; each field defaults to null when its key is absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class OffsiteZoneCodeDTO(
    val name: String? = null,
    val code: String? = null
)

/*
 * Holds a nullable services list of SocDTO; when the key is missing from the JSON, it decodes as
 * null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class NSDeletableSocDTO(
    val services: List<SocDTO>? = null
)

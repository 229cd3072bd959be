/*
 * Serializable request payload holding one optional version value, null by default.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class MapMobileRequestDTO(
    val version: Long? = null
)

/*
 * Serializable wrapper for SocDTO entries under key services; an absent key yields null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class AvailableServicesDTO(
    val services: List<SocDTO>? = null,
)

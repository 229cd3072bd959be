/*
 * Serializable price plan record; id, name and attributes default to null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class PricePlanDTO(
    val id: String? = null,
    val name: String? = null,
    val attributes: List<String>? = null
)

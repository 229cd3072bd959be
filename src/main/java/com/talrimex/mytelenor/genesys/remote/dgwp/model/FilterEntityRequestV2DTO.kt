/*
 * Serializable request holding an optional list of string items, which is null when the input
 * omits it.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class FilterEntityRequestV2DTO(
    val items: List<String>? = null
)

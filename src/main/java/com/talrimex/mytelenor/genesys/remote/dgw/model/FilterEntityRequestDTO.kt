/*
 * Serializable request body holding an optional list of string items, which decodes to null when
 * the field is absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class FilterEntityRequestDTO(
    val items: List<String>? = null,
)

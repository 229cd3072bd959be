/*
 * Serializable item holding a name, an accepted flag and short descriptions; if type or
 * legalDescription is missing from the input, it decodes as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class SubItemsDTO(
    val name: String,
    val accepted: Boolean,
    val shortDescription: List<ConsentLanguageDTO>,
    val type: String? = null,
    val legalDescription: List<ConsentLanguageDTO>? = null
)

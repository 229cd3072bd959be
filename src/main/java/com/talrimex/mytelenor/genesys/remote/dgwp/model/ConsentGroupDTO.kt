/*
 * Consent group decoded with kotlinx.serialization: a type, sub-items, per-language description
 * and legal text, and options.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class ConsentGroupDTO(
    val type: String? = null,
    val subItems: List<SubItemsDTO>? = null,
    val description: List<ConsentLanguageDTO>? = null,
    val legalDescription: List<ConsentLanguageDTO>? = null,
    val options: List<ConsentActionDTO>? = null
)

/*
 * Serializable consent action; both name and answer default to null, so input that omits either
 * key still decodes.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class ConsentActionDTO(
    val name: String? = null,
    val answer: List<ConsentLanguageDTO>? = null
)

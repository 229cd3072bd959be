/*
 * Pairs a lang value with its text; both default to null when missing.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class ConsentLanguageDTO(
    val lang: String? = null,
    val text: String? = null
)

/*
 * Serializable model holding an optional language code and an optional map of texts.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class TextbookDTO(
    val languageCode: String? = null,
    val texts: Map<String, String>? = null
)

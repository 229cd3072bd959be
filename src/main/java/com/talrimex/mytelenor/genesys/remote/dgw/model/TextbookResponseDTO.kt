/*
 * Wraps an optional list of TextbookDTO entries under the serialized key localisation, which is
 * null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class TextbookResponseDTO(
    val localisation: List<TextbookDTO>? = null,
)

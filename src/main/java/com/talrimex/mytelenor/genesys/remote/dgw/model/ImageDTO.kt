/*
 * Serializable image record holding an optional type, string content and raw bytes, each
 * defaulting to null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class ImageDTO(
    val type: String? = null,
    val content: String? = null,
    val contentBytes: ByteArray? = null
)

/*
 * Holds a serializable file payload with optional name, extension and raw bytes, all defaulting to
 * null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class MapDataZIPMobileDTO(
    val filename: String? = null,
    val fileExtension: String? = null,
    val data: ByteArray? = null
)

/*
 * Carries one document's file name, content type, data string and size, as decoded from JSON.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key "size" fills propertySize, and every field is null when its key is absent.
 */
@Serializable
data class DocumentBinariesDTO(
    val fileName: String? = null,
    val contentType: String? = null,
    val data: String? = null,
    @SerialName("size") val propertySize: Int? = null
)

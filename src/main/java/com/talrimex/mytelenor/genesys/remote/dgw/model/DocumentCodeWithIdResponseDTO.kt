/*
 * Serializable response where each field defaults to null, so missing keys still decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class DocumentCodeWithIdResponseDTO(
    val content: String? = null, val docCode: String? = null, val id: String? = null
)

/*
 * Serializable request that carries a document code and an id, both required and non-null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class DocumentCodeWithIdRequestDTO(
    val docCode: String, val id: String
)

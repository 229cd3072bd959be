/*
 * Serializable model with a single required, non-null document ID string.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class InsurancePDFRequestDTO(
    val documentId: String
)

/*
 * Serializable request body with one cartId, which decodes as null when the key is absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class GetKycAttachmentsProcessStatusRequestDTO(
    val cartId: String? = null
)

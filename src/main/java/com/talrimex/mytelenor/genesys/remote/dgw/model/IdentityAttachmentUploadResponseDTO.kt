/*
 * Upload reply model for an identity attachment; dimId falls back to null when the decoded JSON
 * omits it.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class IdentityAttachmentUploadResponseDTO (
    val dimId: String? = null
)

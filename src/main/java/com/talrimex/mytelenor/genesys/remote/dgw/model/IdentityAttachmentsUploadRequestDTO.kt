/*
 * Request body for uploading identity images tied to a cart; each field defaults to null when left
 * unset.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class IdentityAttachmentsUploadRequestDTO (
    val cartId: String? = null,
    val type: String? = null,
    val images: List<ImageDTO>? = null
)

/*
 * Serializable contract document identified by id and type; displayName may be absent and then
 * decodes as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutContractDocumentDTO(
    val id: String,
    val type: String,
    val displayName: String? = null
)

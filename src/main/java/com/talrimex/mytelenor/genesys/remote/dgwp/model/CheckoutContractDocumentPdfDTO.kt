/*
 * Serializable holder for one contract document: file name, content type and data, all strings.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

@Serializable
data class CheckoutContractDocumentPdfDTO(
    val fileName: String,
    val contentType: String,
    val data: String
)

/*
 * Serializable invoice file reply; all three fields default to null, so missing keys still decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class InvoicePDFMobileResponseDTO(
    val filename: String? = null,
    val fileExtension: String? = null,
    val data: String? = null
)

/*
 * Serializable pair of edhId and invoiceNumber strings; both are required, as neither has a
 * default.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class InvoicePDFMobileRequestDTO(
    val edhId: String,
    val invoiceNumber: String,
)

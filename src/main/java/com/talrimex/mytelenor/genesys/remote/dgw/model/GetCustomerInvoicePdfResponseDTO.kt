/*
 * Response carrying the invoice PDF as a string, which is null when the pdf field is missing.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class GetCustomerInvoicePdfResponseDTO(
    @SerialName("pdf")
    val pdf: String? = null
)

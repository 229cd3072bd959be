/*
 * Serializable response with an optional total amount and an optional list of open invoices;
 * either decodes as null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SSOOpenInvoicesMobileResponseDTO(
	@Contextual
	val sumAmount: BigDecimal? = null,
	val openInvoices: List<SSOOpenInvoiceMobileResponseDTO>? = null
)

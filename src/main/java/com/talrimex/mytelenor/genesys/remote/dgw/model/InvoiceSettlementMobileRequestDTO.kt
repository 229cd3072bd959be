/*
 * Serializable request carrying invoice numbers; the list has no default, so it must always be
 * supplied.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class InvoiceSettlementMobileRequestDTO(
    val invoiceNumbers: List<String>
)

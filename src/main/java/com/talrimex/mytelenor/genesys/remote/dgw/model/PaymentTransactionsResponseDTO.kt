/*
 * Serializable response wrapping a list of payment transactions, which stays null when the field
 * is absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class PaymentTransactionsResponseDTO(
    val payments: List<PaymentTransactionDTO>? = null
)

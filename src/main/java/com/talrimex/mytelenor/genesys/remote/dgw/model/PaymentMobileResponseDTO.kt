/*
 * Holds a mobile payment response decoded by kotlinx.serialization; every field defaults to null,
 * so absent keys decode without error.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PaymentMobileResponseDTO(
    val transactionId: String? = null,
    @Contextual
    val transactiontype: TransactiontypeDTO? = null,
    val paymentSiteUrl: String? = null,
    val backUrl: String? = null,
    val shopComment: String? = null,
    @Contextual
    val state: TransactionStateDTO? = null,
    val amount: Int? = null,
    val invoiceNumber: String? = null
)

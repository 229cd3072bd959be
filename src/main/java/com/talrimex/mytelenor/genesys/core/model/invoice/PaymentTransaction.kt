/*
 * Wraps a single posTransactionId, one entry of a token payment response's transactions list.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

data class PaymentTransaction(
    val posTransactionId: String
)

/*
 * Immutable transaction result: id, message and price, all non-null strings.
 */
package com.talrimex.mytelenor.genesys.core.model

data class ServiceTransactionResponse(
    val transactionId: String,
    val message: String,
    val price: String
)

/*
 * Wraps the outcome of a credit card deletion in one flag.
 */
package com.talrimex.mytelenor.genesys.core.model.invoice

data class DeleteCreditCardResponse(
    val isSuccess: Boolean
)

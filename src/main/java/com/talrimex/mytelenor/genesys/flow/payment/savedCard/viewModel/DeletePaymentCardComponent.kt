/*
 * Declares card deletion as three calls: start it, observe its responses as a flow, and clear the
 * stored response.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.viewModel

import com.talrimex.mytelenor.genesys.core.model.invoice.DeleteCreditCardResponse

import kotlinx.coroutines.flow.Flow

interface DeletePaymentCardComponent {
    fun collectDeleteCreditCardResponse(): Flow<DeleteCreditCardResponse>
    fun deleteCreditCard()
    fun resetDeletionResponse()
}

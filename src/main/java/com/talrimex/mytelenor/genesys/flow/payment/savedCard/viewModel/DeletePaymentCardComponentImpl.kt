/*
 * Forwards each deletion call to the shared PaymentCardFacade, so the results come from whatever
 * state that facade keeps.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.viewModel

import com.talrimex.mytelenor.genesys.core.model.PaymentCardFacade
import com.talrimex.mytelenor.genesys.core.model.invoice.DeleteCreditCardResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull

internal class DeletePaymentCardComponentImpl(private val paymentCardFacade: PaymentCardFacade) :
    DeletePaymentCardComponent {
    /**
     * Null emissions from the facade are dropped, so collectors get only non-null responses and
     * see nothing while the facade holds null.
     */
    override fun collectDeleteCreditCardResponse(): Flow<DeleteCreditCardResponse> =
        paymentCardFacade.collectDeleteCreditCardResponse().filterNotNull()

    override fun deleteCreditCard() {
        paymentCardFacade.deleteCreditCard()
    }

    override fun resetDeletionResponse() {
        paymentCardFacade.resetDeleteResponse()
    }
}

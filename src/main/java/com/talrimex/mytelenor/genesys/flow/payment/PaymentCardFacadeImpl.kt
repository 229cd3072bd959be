/*
 * Implements PaymentCardFacade by forwarding every call to the injected PaymentCardModule, so
 * fetching, deleting and updating cards, and the card, delete-response and redirect-URL flows, all
 * use that module's state. Its flows are returned as the module gives them.
 */
package com.talrimex.mytelenor.genesys.flow.payment

import com.talrimex.mytelenor.genesys.core.model.PaymentCardFacade
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCard
import com.talrimex.mytelenor.genesys.core.model.invoice.DeleteCreditCardResponse
import com.talrimex.mytelenor.genesys.core.usecase.GetCreditCardsUseCase
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.PaymentCardModule

import kotlinx.coroutines.flow.Flow

class PaymentCardFacadeImpl(
    private val paymentCardModule: PaymentCardModule
): PaymentCardFacade {
    /**
     * Returns nothing; the fetched cards are read through collectPaymentCards.
     */
    override suspend fun fetchCreditCards(executeMode: GetCreditCardsUseCase.ExecuteMode) {
        paymentCardModule.fetchCreditCards(executeMode)
    }

    override fun collectPaymentCards(): Flow<List<PaymentCard>> {
        return paymentCardModule.collectPaymentCards()
    }

    /**
     * Takes no card argument, so the module decides which card is deleted.
     */
    override fun deleteCreditCard() {
        paymentCardModule.deleteCreditCard()
    }

    override fun flowOfChangePaymentCardRedirectURL(): Flow<String?> {
        return paymentCardModule.flowOfChangePaymentCardRedirectURL()
    }

    override fun collectDeleteCreditCardResponse(): Flow<DeleteCreditCardResponse?> {
        return paymentCardModule.collectDeleteCreditCardResponse()
    }

    /**
     * Calls resetDeleteCreditCardResponse, the only module method whose name differs from the
     * facade method.
     */
    override fun resetDeleteResponse() {
        paymentCardModule.resetDeleteCreditCardResponse()
    }

    override fun hasPaymentCard(): Boolean {
        return paymentCardModule.hasPaymentCard()
    }

    override suspend fun updateCreditCard() {
        paymentCardModule.updateCreditCard()
    }
}

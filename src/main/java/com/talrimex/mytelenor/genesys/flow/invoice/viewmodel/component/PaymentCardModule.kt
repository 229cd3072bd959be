/*
 * Declares the payment-card operations of the invoice flow: suspending fetch and update calls,
 * flows for the card list, the preferred card, delete results and a change-card redirect URL, and
 * synchronous checks on the current cards.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component

import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCard
import com.talrimex.mytelenor.genesys.core.model.invoice.DeleteCreditCardResponse
import com.talrimex.mytelenor.genesys.core.usecase.GetCreditCardsUseCase

import kotlinx.coroutines.flow.Flow

interface PaymentCardModule {
    val preferredCardDataLabel: String
    fun hasPaymentCard(): Boolean
    suspend fun fetchCreditCards(executeMode: GetCreditCardsUseCase.ExecuteMode)
    fun collectPaymentCards(): Flow<List<PaymentCard>>
    fun collectPreferredPaymentCard(): Flow<PaymentCard?>
    suspend fun updateCreditCard()
    /**
     * Kotlin callers are not forced to catch this exception; the annotation only declares it as
     * checked for Java callers.
     */
    @Throws(PaymentComponentImpl.CreditCardNotFoundException::class)
    fun getPreferredCreditCard(): PaymentCard
    fun deleteCreditCard()
    fun collectDeleteCreditCardResponse(): Flow<DeleteCreditCardResponse?>
    fun resetDeleteCreditCardResponse()
    fun flowOfChangePaymentCardRedirectURL(): Flow<String?>
    fun getPreferredCreditCardExpired(): Boolean
}

/*
 * Contract for loading, updating, observing and deleting saved payment cards: the fetch, update
 * and delete calls start work, while Flows expose the card list, the delete result and a
 * change-card redirect URL.
 */
package com.talrimex.mytelenor.genesys.core.model

import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCard
import com.talrimex.mytelenor.genesys.core.model.invoice.DeleteCreditCardResponse
import com.talrimex.mytelenor.genesys.core.usecase.GetCreditCardsUseCase
import kotlinx.coroutines.flow.Flow

interface PaymentCardFacade {

    fun hasPaymentCard(): Boolean

    /**
     * The mode type comes from the credit-card use case.
     */
    suspend fun fetchCreditCards(executeMode: GetCreditCardsUseCase.ExecuteMode)

    fun collectPaymentCards(): Flow<List<PaymentCard>>

    suspend fun updateCreditCard()

    fun collectDeleteCreditCardResponse(): Flow<DeleteCreditCardResponse?>

    fun resetDeleteResponse()

    fun flowOfChangePaymentCardRedirectURL(): Flow<String?>

    fun deleteCreditCard()

}

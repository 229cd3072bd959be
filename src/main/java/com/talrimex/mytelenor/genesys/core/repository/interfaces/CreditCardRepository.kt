/*
 * Declares payment card access backed by a cache. The fetch calls return nothing, and cards are
 * read from collectionFlow. isCacheEmpty, clearCache and fetchCreditCardsWithClearCache let
 * callers manage the cache. Deletion reports back through a suspend callback, and updates through
 * a returned shared flow.
 */
package com.talrimex.mytelenor.genesys.core.repository.interfaces

import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCard
import com.talrimex.mytelenor.genesys.core.model.invoice.ChangeBankCardResponse
import com.talrimex.mytelenor.genesys.core.model.invoice.DeleteCreditCardResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow

interface CreditCardRepository {
    fun fetchCreditCardsWithClearCache()
    fun fetchCreditCards()
    val isCacheEmpty: Boolean
    fun clearCache()
    fun deleteCreditCard(completion: suspend (DeleteCreditCardResponse) -> Unit)
    fun updateCreditCard(): SharedFlow<ChangeBankCardResponse>
    fun collectionFlow(): Flow<List<PaymentCard>>
}

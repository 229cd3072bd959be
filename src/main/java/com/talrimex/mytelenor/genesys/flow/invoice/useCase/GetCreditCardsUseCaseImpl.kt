/*
 * Uses ExecuteMode to decide whether to start a repository fetch that clears the cache, then
 * returns the repository's collection Flow of payment cards in every mode. The fetch is only a
 * side effect, and its results arrive through that Flow.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.useCase

import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCard
import com.talrimex.mytelenor.genesys.core.repository.interfaces.CreditCardRepository
import com.talrimex.mytelenor.genesys.core.usecase.GetCreditCardsUseCase
import com.talrimex.mytelenor.genesys.core.usecase.GetCreditCardsUseCase.ExecuteMode

import kotlinx.coroutines.flow.Flow

class GetCreditCardsUseCaseImpl(
    private val repository: CreditCardRepository
) : GetCreditCardsUseCase {

    private fun fetch() {
        repository.fetchCreditCardsWithClearCache()
    }

    override fun execute(executeMode: ExecuteMode): Flow<List<PaymentCard>> {
        when (executeMode) {
            ExecuteMode.API -> fetch()
            ExecuteMode.CACHE_THEN_API -> {
                // A fetch starts only when the cache is empty, so cards that are already cached
                // cause no request.
                if (repository.isCacheEmpty) {
                    fetch()
                }
            }
            // No fetch starts; the Flow shows only what the repository already holds.
            ExecuteMode.CACHE_ONLY -> {
            }
        }
        return repository.collectionFlow()
    }
}

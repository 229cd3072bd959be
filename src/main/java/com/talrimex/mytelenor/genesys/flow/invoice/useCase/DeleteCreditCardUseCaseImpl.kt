/*
 * Implements DeleteCreditCardUseCase by asking CreditCardRepository to delete the card and
 * relaying its response to the caller's completion.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.useCase

import com.talrimex.mytelenor.genesys.core.model.invoice.DeleteCreditCardResponse
import com.talrimex.mytelenor.genesys.core.repository.interfaces.CreditCardRepository

class DeleteCreditCardUseCaseImpl(
    private val repository: CreditCardRepository
) : DeleteCreditCardUseCase {

    override operator fun invoke(completion: (DeleteCreditCardResponse) -> Unit) {
        // Nothing here changes threads, so completion runs wherever the repository calls back.
        repository.deleteCreditCard { response ->
            completion(response)
        }
    }
}

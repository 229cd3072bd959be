/*
 * Implements UpdateCreditCardUseCase by returning the SharedFlow from
 * CreditCardRepository.updateCreditCard. Each call goes to the repository, and this class keeps no
 * state or cache.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.useCase

import com.talrimex.mytelenor.genesys.core.model.invoice.ChangeBankCardResponse
import com.talrimex.mytelenor.genesys.core.repository.interfaces.CreditCardRepository

import kotlinx.coroutines.flow.SharedFlow

class UpdateCreditCardUseCaseImpl(
    private val repository: CreditCardRepository
) : UpdateCreditCardUseCase {

    override operator fun invoke(): SharedFlow<ChangeBankCardResponse> {
        return repository.updateCreditCard()
    }
}

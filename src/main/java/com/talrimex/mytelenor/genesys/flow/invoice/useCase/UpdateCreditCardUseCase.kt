/*
 * Contract whose invoke returns a SharedFlow of ChangeBankCardResponse results for a card update.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.useCase

import com.talrimex.mytelenor.genesys.core.model.invoice.ChangeBankCardResponse

import kotlinx.coroutines.flow.SharedFlow

interface UpdateCreditCardUseCase {
    operator fun invoke(): SharedFlow<ChangeBankCardResponse>
}

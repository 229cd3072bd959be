/*
 * Contract to delete a credit card, reporting the DeleteCreditCardResponse through a completion
 * callback.
 */
package com.talrimex.mytelenor.genesys.flow.invoice.useCase

import com.talrimex.mytelenor.genesys.core.model.invoice.DeleteCreditCardResponse

interface DeleteCreditCardUseCase {
    operator fun invoke(completion: (DeleteCreditCardResponse) -> Unit)
}

/*
 * Sealed UI states for showing one saved card: loading, an error message, or a card, optionally
 * paired with a delete-card error bundle.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard

import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCard
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.model.CreditCardDeleteCMSBundle

sealed class SavedCardUiState {

    object Loading : SavedCardUiState()

    open class Success(open val card: PaymentCard) : SavedCardUiState()

    /**
     * This subtype extends Success, so any code that matches Success also matches this case.
     */
    open class SuccessWithDeleteCardErrorResponse(
        override val card: PaymentCard,
        val creditCardDeleteCMSBundle: CreditCardDeleteCMSBundle
    ) : Success(card)

    data class Error(val message: String) : SavedCardUiState()
}

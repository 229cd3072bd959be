package com.talrimex.mytelenor.genesys.flow.payment.savedCard

import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCard
import com.talrimex.mytelenor.genesys.core.model.creditCard.PlaceholderPaymentCard

/**
 * Variants extend SavedCardUiState.Success directly, so checks against it match all three; Empty
 * still supplies a PlaceholderPaymentCard, so every variant exposes a card.
 */
sealed class Success(override val card: PaymentCard) : SavedCardUiState.Success(card) {
    /**
     * Represents a valid card.
     */
    data class Valid(override val card: PaymentCard) : SavedCardUiState.Success(card)

    /**
     * Represents a card which is already expired.
     */
    data class Expired(override val card: PaymentCard) : SavedCardUiState.Success(card)

    /**
     * Represents when there is no saved card registered.
     */
    data class Empty(override val card: PlaceholderPaymentCard) : SavedCardUiState.Success(card)
}

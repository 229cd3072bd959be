/*
 * Declares the view model for the saved card landing screen. It extends consent handling with card
 * fetching and collection, deletion response collection and payment state updates, and it exposes
 * the screen state, navigation, and the replace, delete and analytics components.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.viewModel

import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics.SavedPaymentCardAnalyticsComponent
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.PaymentState
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.SavedCardUiState
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.INavigationController

import kotlinx.coroutines.flow.StateFlow

internal interface SavedPaymentCardLandingViewModel: PaymentConsentInteractor{
    fun fetchCreditCards()
    fun collectCreditCards()
    fun collectDeleteCreditCardResponse()
    fun updateCardRegistrationState(paymentState: PaymentState)
    fun resetPaymentState()
    /**
     * This is a read-only StateFlow, so screens observe the state but can change it only through
     * the methods above.
     */
    val uiState: StateFlow<SavedCardUiState>
    val navigationController: INavigationController
    val replacePaymentCardComponent: ReplacePaymentCardComponent
    val deletePaymentCardComponent: DeletePaymentCardComponent
    val analyticsComponent: SavedPaymentCardAnalyticsComponent
}

/*
 * Drives the saved payment card landing screen by turning the card facade's stream of cards into a
 * single UI state flow. collectCreditCards and collectDeleteCreditCardResponse each start a
 * long-running collection in viewModelScope. fetchCreditCards only sets Loading and asks the
 * facade for an API refresh, so its result reaches the screen through the card collection. A
 * failed delete lays an error bundle over the current Success card, and resetErrorState brings
 * back the plain card state. Card registration state is handed to the replace component.
 */
package com.talrimex.mytelenor.genesys.flow.payment.savedCard.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import com.talrimex.mytelenor.genesys.core.model.PaymentCardFacade
import com.talrimex.mytelenor.genesys.core.model.creditCard.PaymentCard
import com.talrimex.mytelenor.genesys.core.model.creditCard.PlaceholderPaymentCard
import com.talrimex.mytelenor.genesys.core.model.payment.PaymentCardCustomer
import com.talrimex.mytelenor.genesys.core.usecase.GetCreditCardsUseCase
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.PaymentCardDependency
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.PaymentComponentImpl
import com.talrimex.mytelenor.genesys.flow.invoice.viewmodel.component.analytics.SavedPaymentCardAnalyticsComponent
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.PaymentState
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.SavedCardUiState
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.Success
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.localization.LocalizationSavedCard
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.model.CreditCardDeleteCMSBundle
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.INavigationController
import com.talrimex.mytelenor.genesys.flow.payment.savedCard.navigation.NavigationControllerImpl
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

internal class SavedPaymentPaymentCardLandingViewModelImpl(
    dependency: PaymentCardDependency,
) : ViewModel(), SavedPaymentCardLandingViewModel {

    /**
     * Starts as Loading until the first card emission arrives, and every later write goes through
     * updateUIState.
     */
    private val _uiState = MutableStateFlow<SavedCardUiState>(SavedCardUiState.Loading)
    override val uiState = _uiState.asStateFlow()

    /**
     * This component and the delete component are built on the same facade that collectCreditCards
     * reads cards from.
     */
    override val replacePaymentCardComponent: ReplacePaymentCardComponent =
        ReplacePaymentCardComponentImpl(viewModelScope, dependency.paymentCardFacade)

    override val deletePaymentCardComponent: DeletePaymentCardComponent =
        DeletePaymentCardComponentImpl(dependency.paymentCardFacade)

    override val navigationController: INavigationController = NavigationControllerImpl()
    override val analyticsComponent: SavedPaymentCardAnalyticsComponent =
        dependency.analyticsComponent

    private val facade = dependency.paymentCardFacade

    /**
     * Picks Expired or Valid from the card's isExpired flag. The expired branch sends the snackbar
     * analytics event on every call, so each repeated emission of an expired card sends it again.
     */
    private fun updateCreditCardState(creditCard: PaymentCard) {
        when {
            creditCard.isExpired -> {
                analyticsComponent.sendSnackBarEvent(
                    LocalizationSavedCard.EXPIRED_SNACKBAR.localized())
                updateUIState(Success.Expired(creditCard))
            }

            else -> {
                updateUIState(Success.Valid(creditCard))
            }
        }
    }

    private fun updateUIState(uiState: SavedCardUiState) {
        _uiState.value = uiState
    }

    /**
     * Only the card marked preferred is shown, and a PlaceholderPaymentCard becomes Empty. If no
     * card is preferred, the state is left as it was, so a Loading set by fetchCreditCards stays.
     * Each call starts another collector.
     */
    override fun collectCreditCards() {
        viewModelScope.launch {
            facade.collectPaymentCards().collect { paymentCards ->
                try {
                    val paymentCard = paymentCards.find { it.isPreferredCard }
                    paymentCard?.let {
                        when (it) {
                            is PlaceholderPaymentCard -> updateUIState(Success.Empty(it))
                            else -> updateCreditCardState(it)
                        }
                    }
                } catch (ex: PaymentComponentImpl.CreditCardNotFoundException) {
                    Timber.e(ex)
                    // The error state carries an empty message.
                    updateUIState(SavedCardUiState.Error(""))
                }

            }
        }
    }

    /**
     * Localization keys for the dialog shown when deleting the card fails.
     */
    internal val creditCardDeleteCMSBundle = CreditCardDeleteCMSBundle(
        title = LocalizationSavedCard.SAVEDCARD_CONSENT_ERROR_TITLE,
        text = LocalizationSavedCard.SAVEDCARD_CONSENT_ERROR_TXT,
        button = LocalizationSavedCard.SAVEDCARD_CONSENT_ERROR_BTN

    )

    /**
     * A null response is ignored. A successful delete triggers a refetch. A failed one keeps the
     * card of the current Success state and adds the error bundle. If the state is not a Success
     * at that moment, for example Loading, nothing changes.
     */
    override fun collectDeleteCreditCardResponse() {
        viewModelScope.launch {
            deletePaymentCardComponent.collectDeleteCreditCardResponse().collect {cardResponse ->
                cardResponse?.let { response ->
                    if (response.isSuccess) {
                        fetchCreditCards()
                    } else {
                        (uiState.value as? SavedCardUiState.Success)?.card?.let { paymentCard ->
                            updateUIState(
                                SavedCardUiState.SuccessWithDeleteCardErrorResponse(
                                    card = paymentCard,
                                    creditCardDeleteCMSBundle = creditCardDeleteCMSBundle
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Loading is set before the API fetch. New cards only appear through collectCreditCards, so
     * without that collector running the state stays Loading.
     */
    override fun fetchCreditCards() {
        viewModelScope.launch {
            updateUIState(SavedCardUiState.Loading)
            facade.fetchCreditCards(GetCreditCardsUseCase.ExecuteMode.API)
        }
    }

    override val customer: PaymentCardCustomer?
        // Null unless the current state is a Success holding a card.
        get() = (uiState.value as? SavedCardUiState.Success)?.card?.paymentCardCustomer

    /**
     * Declining consent deletes the saved card, and the result comes back through
     * collectDeleteCreditCardResponse.
     */
    override fun onPaymentConsentDeclined() {
        deletePaymentCardComponent.deleteCreditCard()
    }

    override fun resetErrorState() {
        viewModelScope.launch {
            // Clears the delete response and shows the card again without the error
            deletePaymentCardComponent.resetDeletionResponse()
            (uiState.value as? SavedCardUiState.SuccessWithDeleteCardErrorResponse)
                ?.card?.let { card ->
                updateCreditCardState(card)
            }
        }

    }

    /**
     * Puts the replace component back to InitialState.
     */
    override fun resetPaymentState() {
        replacePaymentCardComponent.updateState(PaymentState.InitialState)
    }

    override fun updateCardRegistrationState(paymentState: PaymentState) {
        replacePaymentCardComponent.updateState(paymentState)
    }
}

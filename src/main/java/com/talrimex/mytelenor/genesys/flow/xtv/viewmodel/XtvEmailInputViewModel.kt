/*
 * Runs an email-entry screen for ordering a TV or streaming product. It checks a pair of email
 * fields, asks the repository whether an account already exists for that email, and activates the
 * product with that email only when none exists. Results reach the UI through a UI-state
 * StateFlow, a loading StateFlow and two shared flows for success and error. Four coroutines
 * started in init listen to repository LiveData and to the subscription manager. The account check
 * leads to activation, and the activation result is handled only while activatePressed is set.
 */
package com.talrimex.mytelenor.genesys.flow.xtv.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import com.talrimex.mytelenor.genesys.base.analytics.AnalyticsManager
import com.talrimex.mytelenor.genesys.base.analytics.FormErrorEvent
import com.talrimex.mytelenor.genesys.base.analytics.XtvSocManipulationEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.service.PurchaseEvent
import com.talrimex.mytelenor.genesys.base.exponea.event.service.PurchaseItemEvent
import com.talrimex.mytelenor.genesys.base.exponea.model.PurchaseStatus
import com.talrimex.mytelenor.genesys.base.exponea.usecase.TrackEventUseCase
import com.talrimex.mytelenor.genesys.core.extension.isValidEmail
import com.talrimex.mytelenor.genesys.core.repository.base.RepositoryFactory
import com.talrimex.mytelenor.genesys.flow.xtv.localization.XtvEmailInputLocalizationKey
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvOrderCardData
import com.talrimex.mytelenor.genesys.flow.xtv.view.compose.ordertv.XtvProductType
import com.talrimex.mytelenor.genesys.manager.xtv.XtvSubscriptionManager
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class XtvEmailInputViewModel : ViewModel() {

    private val _xtvEmailInputUIState = MutableStateFlow(
        XtvEmailInputUIState()
    )
    val xtvEmailInputUIState: StateFlow<XtvEmailInputUIState> = _xtvEmailInputUIState

    /**
     * No replay is configured, so a value emitted while nothing collects this flow is not kept for
     * later collectors.
     */
    private val _orderSuccess = MutableSharedFlow<Boolean>()
    val orderSuccess = _orderSuccess.asSharedFlow()

    private val _error = MutableSharedFlow<String>()
    val error = _error.asSharedFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    // Set when this view model started an activation, so only its own results are handled
    private var activatePressed = false
    /**
     * Read when activating and when logging the outcome; activation is skipped while it is null.
     * It is also copied into the UI state each time the subscription flow emits.
     */
    var xtvOrderCardData: XtvOrderCardData? = null

    init {
        viewModelScope.launch {
            // Null account values are ignored. This collector is the second half of
            // checkAccountExists.
            RepositoryFactory.xtvRepository.xTVAccount.asFlow().collect { xtvAccount ->
                xtvAccount?.let {
                    // An existing account logs a form error, flags the UI state and ends the
                    // loading started by checkAccountExists. A free email goes straight on to
                    // activation with the email held in the UI state.
                    if (xtvAccount.xtvAccountExsits) {
                        AnalyticsManager.logAppEvent(FormErrorEvent(XtvEmailInputLocalizationKey.XTV_EMAIL_ERROR.localized()))
                        _xtvEmailInputUIState.value =
                            _xtvEmailInputUIState.value.copy(isAccountExists = true)
                        _isLoading.value = false
                    } else {
                        _xtvEmailInputUIState.value =
                            _xtvEmailInputUIState.value.copy(isAccountExists = false)
                        activateProduct()
                    }
                }
            }
        }

        viewModelScope.launch {
            RepositoryFactory.xtvRepository.xtvProductManipulation.asFlow().collect { result ->
                if (activatePressed) {
                    activatePressed = false
                    // A non-null result counts as success and a null one as failure.
                    if (result != null) {
                        xtvOrderCardData?.let {
                            AnalyticsManager.logAppEvent(
                                XtvSocManipulationEvent(
                                    addOnSoc = it.productId,
                                    productName = it.productType.name,
                                    addOnMpgCode = "",
                                    productCode = it.productId,
                                    eventType = when (it.productType) {
                                        XtvProductType.TV -> "tv_activation_success"
                                        XtvProductType.STREAMING -> "streaming_activation_success"
                                    }
                                )
                            )
                            sendEricaActivationEvent(
                                productCard = it,
                                purchaseStatus = PurchaseStatus.CONFIRMATION_SUCCESS
                            )
                        }
                        _orderSuccess.emit(true)
                    } else {
                        xtvOrderCardData?.let {
                            sendEricaActivationEvent(
                                productCard = it,
                                purchaseStatus = PurchaseStatus.CONFIRMATION_ERROR
                            )
                        }
                        _error.emit("Product order failed.")
                    }
                    // Loading is cleared on both success and failure.
                    _isLoading.value = false
                }
            }
        }

        viewModelScope.launch {
            XtvSubscriptionManager.xtvSubscriptionForSelectedSubscriptionFlow.collectLatest {
                val email = it?.owner?.yettelAccount.let {
                    if (it != null && it.isValidEmail()) {
                        it
                    } else {
                        ""
                    }
                }
                // This builds a new state instead of copying, so every validation flag and
                // isAccountExists go back to their defaults each time the subscription changes.
                _xtvEmailInputUIState.value = XtvEmailInputUIState(
                    xtvOrderCardData = xtvOrderCardData,
                    email = email,
                    emailConfirm = email
                )
            }
        }

        viewModelScope.launch {
            // Null errors are filtered out, and a server error with no message is emitted as an
            // empty string.
            RepositoryFactory.xtvRepository.xtvProductManipulationError.filterNotNull().collect {
                _error.emit(it.serverError.message ?: "")
            }
        }
    }

    /**
     * Does nothing when the card or its productId is null. Loading and activatePressed are set
     * before the repository call so the result collector recognises the outcome as its own.
     */
    private fun activateProduct() {
        xtvOrderCardData?.let {
            val productId = it.productId
            if (productId != null) {
                _isLoading.value = true
                activatePressed = true
                RepositoryFactory.xtvRepository.activateProduct(
                    xtvEmailInputUIState.value.email,
                    productId
                )
            }
        }
    }

    /**
     * Sends both a purchase event and a purchase-item event for the same card and status.
     */
    private fun sendEricaActivationEvent(
        productCard: XtvOrderCardData,
        purchaseStatus: PurchaseStatus
    ) {
        TrackEventUseCase().invoke(PurchaseEvent(productCard, purchaseStatus))
        TrackEventUseCase().invoke(PurchaseItemEvent(productCard, purchaseStatus))
    }

    /**
     * Recomputes all three flags, so any of them can turn false here. It logs a form error when
     * the two fields differ, and it clears isAccountExists so an earlier "account exists" state
     * disappears on the next attempt.
     */
    private fun updateEmailValidations() {
        val currentInfo = _xtvEmailInputUIState.value
        val emailsMatch = currentInfo.email == currentInfo.emailConfirm
        if(currentInfo.email!=currentInfo.emailConfirm){
            AnalyticsManager.logAppEvent(FormErrorEvent(XtvEmailInputLocalizationKey.XTV_EMAIL_ERROR2.localized()))
        }
        val emailFormatValid = currentInfo.email.isValidEmail() &&
                currentInfo.emailConfirm.isValidEmail()
        val isEmailsFilled = currentInfo.email.isNotEmpty() && currentInfo.emailConfirm.isNotEmpty()

        _xtvEmailInputUIState.value = currentInfo.copy(
            isEmailsNotEmpty = isEmailsFilled,
            isEmailsMatching = emailsMatch,
            isEmailsRegexpValid = emailFormatValid,
            isAccountExists = false
        )
    }
    /**
     * Only raises the flags, and only once both fields are non-empty, well formed and equal. It
     * never lowers them, so errors shown after a check stay until the input is fully valid.
     */
    private fun updateIsEmailsValid() {
        val currentInfo = _xtvEmailInputUIState.value
        val isEmailsFilled =
            currentInfo.email.isNotEmpty() && currentInfo.emailConfirm.isNotEmpty()
        val isEmailsFormatValid =
            currentInfo.email.isValidEmail() && currentInfo.emailConfirm.isValidEmail()
        val emailsMatch = currentInfo.email == currentInfo.emailConfirm
        if (emailsMatch && isEmailsFilled && isEmailsFormatValid) {
            _xtvEmailInputUIState.value = _xtvEmailInputUIState.value.copy(
                isEmailsMatching = true,
                isEmailsRegexpValid = true,
                isEmailsNotEmpty = true
            )
        }
    }

    /**
     * Validation runs first, and the request is sent only when the state reports isEmailsValid.
     * Its answer arrives through the xTVAccount collector in init.
     */
    fun checkAccountExists() {
        updateEmailValidations()
        if(_xtvEmailInputUIState.value.isEmailsValid){
            _isLoading.value = true
            RepositoryFactory.xtvRepository.getAccountExists(xtvEmailInputUIState.value.email)
        }
    }
    /**
     * Each edit re-runs the validation that can only raise flags, so a correction can clear shown
     * errors while typing never adds new ones.
     */
    fun onEmailChanged(email: String) {
        _xtvEmailInputUIState.value = _xtvEmailInputUIState.value.copy(
            email = email
        )
        updateIsEmailsValid()
    }

    fun onEmailConfirmChanged(emailConfirm: String) {
        _xtvEmailInputUIState.value = _xtvEmailInputUIState.value.copy(
            emailConfirm = emailConfirm
        )
        updateIsEmailsValid()
    }
}

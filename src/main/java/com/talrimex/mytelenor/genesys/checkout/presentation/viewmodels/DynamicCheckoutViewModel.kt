/*
 * Holds the checkout screen as a StateFlow that starts Uninitialized and moves to Loading, then to
 * Success or Error, in startCheckout. UI actions come in through onCheckoutAction. Field edits go
 * through the reducer and take effect only while the state is Success. Submission and
 * verification-code steps go to the submission coordinator, which reads and writes the same flow
 * through lambdas. Data for the consent and contact-edit screens is kept in a navigation buffer
 * built over the SavedStateHandle, and the cart id set by startCheckout is read lazily by the
 * coordinator and the document downloader.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import timber.log.Timber
import com.talrimex.mytelenor.genesys.checkout.data.mapper.toCheckoutState
import com.talrimex.mytelenor.genesys.checkout.presentation.model.CheckoutScreenState
import com.talrimex.mytelenor.genesys.utils.StringProvider
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

class DynamicCheckoutViewModel @Inject constructor(
    val stringProvider: StringProvider,
    private val deps: com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels.DynamicCheckoutDependencies,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Stays null until startCheckout finds a stored cart id. The coordinator and downloader read
     * it through lambdas at call time, so they see the value set later, not the one present at
     * construction.
     */
    private var currentCartId: String? = null

    /**
     * Stays Uninitialized until startCheckout or loadCheckoutState replaces it.
     */
    private val _screenState = MutableStateFlow<CheckoutScreenState>(CheckoutScreenState.Uninitialized)
    val screenState: StateFlow<CheckoutScreenState> = _screenState.asStateFlow()

    /**
     * Keeps the pending consent and contact-edit payloads between screens until the matching clear
     * call drops them.
     */
    private val navigationBuffer = CheckoutNavigationBuffer(savedStateHandle)

    /**
     * Carries the field being edited, its current value, its type and an optional validator. Being
     * Parcelable lets it be kept in a Bundle or SavedStateHandle.
     */
    @Parcelize
    data class ContactEditData(
        val fieldName: String,
        val value: String,
        val type: com.talrimex.mytelenor.genesys.checkout.domain.ContactFieldType,
        val validator: com.talrimex.mytelenor.genesys.checkout.domain.validator.Validator?
    ) : android.os.Parcelable

    /**
     * Resolves validation messages through stringProvider.
     */
    private val validator = com.talrimex.mytelenor.genesys.checkout.domain.validator.CheckoutValidator { stringProvider(it) }

    /**
     * The coordinator never touches _screenState directly. Every read and write goes through the
     * context lambdas, so its changes follow the same Success-only rules as the ViewModel's own.
     */
    private val submissionCoordinator = CheckoutSubmissionCoordinator(
        deps = deps,
        stringProvider = stringProvider,
        validator = validator,
        context = CheckoutSubmissionContext(
            scope = viewModelScope,
            screenState = _screenState.asStateFlow(),
            setScreenState = { state -> _screenState.value = state },
            getCurrentCartId = { currentCartId },
            setValidating = { validating ->
                _screenState.update {
                    // Loading, Error and Uninitialized states are left as they are, so a
                    // validation flag set outside Success is dropped.
                    if (it is CheckoutScreenState.Success) {
                        it.copy(isValidating = validating)
                    } else {
                        it
                    }
                }
            },
            updateCheckoutState = { update -> updateCheckoutState { update(it) } },
            clearPendingConsentData = { clearPendingConsentData() },
            clearPendingContactData = { clearPendingContactData() }
        )
    )

    private fun updateCheckoutState(update: (com.talrimex.mytelenor.genesys.checkout.domain.CheckoutState) -> com.talrimex.mytelenor.genesys.checkout.domain.CheckoutState) {
        // MutableStateFlow.update may rerun the lambda if another write races it, so the transform
        // must not have side effects. Example: Success(A, isValidating = true) becomes
        // Success(update(A), true), while Error stays Error.
        _screenState.update {
            if (it is CheckoutScreenState.Success) {
                CheckoutScreenState.Success(update(it.checkout), it.isValidating)
            } else {
                it
            }
        }
    }

    fun clearPendingConsentData() {
        navigationBuffer.clearPendingConsentData()
    }

    fun getPendingConsentData(): Pair<String, List<com.talrimex.mytelenor.genesys.consent.domain.Consent>>? = navigationBuffer.getPendingConsentData()

    fun getPendingContactData(): ContactEditData? = navigationBuffer.getPendingContactData()

    private fun clearPendingContactData() {
        navigationBuffer.clearPendingContactData()
    }

    /**
     * Temporary function for UI demonstration purposes.
     */
    @Deprecated(
        message = "Temporary function for UI demonstration. Will be removed after backend integration.",
        level = DeprecationLevel.WARNING
    )
    fun loadCheckoutState(state: com.talrimex.mytelenor.genesys.checkout.domain.CheckoutState) {
        // Overwrites any current state, including Loading or Error, and leaves isValidating at the
        // Success default.
        _screenState.value = CheckoutScreenState.Success(state)
    }

    fun onCheckoutAction(action: com.talrimex.mytelenor.genesys.checkout.presentation.CheckoutAction) {
        // Only ResendVerificationCode, SendVerificationCode, Submit and DownloadContractDocument
        // get special handling. Every other action goes straight to CheckoutReducer through
        // updateCheckoutState.
        when (action) {
            is com.talrimex.mytelenor.genesys.checkout.presentation.CheckoutAction.ResendVerificationCode -> {
                submissionCoordinator.requestNewVerificationCode()
            }

            is com.talrimex.mytelenor.genesys.checkout.presentation.CheckoutAction.SendVerificationCode -> {
                // The code is written into its field first, so that submitVerificationCode reads a
                // checkout state that already contains it. Swapping these two steps would submit
                // the old value.
                updateCheckoutState { state ->
                    com.talrimex.mytelenor.genesys.checkout.domain.reducers.CheckoutReducer.reduce(
                        state,
                        com.talrimex.mytelenor.genesys.checkout.presentation.CheckoutAction.UpdateFieldValue(action.fieldName, action.code)
                    )
                }
                submissionCoordinator.submitVerificationCode()
            }

            is com.talrimex.mytelenor.genesys.checkout.presentation.CheckoutAction.Submit -> {
                submissionCoordinator.submitForm()
            }

            is com.talrimex.mytelenor.genesys.checkout.presentation.CheckoutAction.DownloadContractDocument -> {
                documentDownloader.downloadDocument(action.documentId)
            }

            else -> updateCheckoutState { state ->
                com.talrimex.mytelenor.genesys.checkout.domain.reducers.CheckoutReducer.reduce(state, action)
            }
        }
    }

    fun prepareConsentNavigation(fieldName: String, consents: List<com.talrimex.mytelenor.genesys.consent.domain.Consent>) {
        navigationBuffer.prepareConsentNavigation(fieldName, consents)
    }

    fun prepareContactEdit(
        fieldName: String,
        currentValue: String,
        type: com.talrimex.mytelenor.genesys.checkout.domain.ContactFieldType,
        validator: com.talrimex.mytelenor.genesys.checkout.domain.validator.Validator? = null
    ) {
        navigationBuffer.prepareContactEdit(fieldName, currentValue, type, validator)
    }

    fun startCheckout() {
        viewModelScope.launch {
            // Set before the suspending use cases run, so the UI shows loading while they work.
            _screenState.value = CheckoutScreenState.Loading
            val cartId = deps.getStoredCartIdUseCase()
            // With no stored cart there is nothing to start. currentCartId keeps whatever value it
            // had before.
            if (cartId == null) {
                _screenState.value = CheckoutScreenState.Error(
                    title = stringProvider(com.talrimex.mytelenor.genesys.wholesale.R.string.error_title),
                    message = stringProvider(com.talrimex.mytelenor.genesys.wholesale.R.string.error_generic_message)
                )
                return@launch
            }
            
            // Set before startCheckoutUseCase runs, so later coordinator and downloader calls use
            // this cart.
            currentCartId = cartId
            deps.startCheckoutUseCase(cartId)
                .onSuccess { response ->
                    val checkoutState = response.toCheckoutState()
                    // A response that maps to null shows a different message from a failed call.
                    if (checkoutState != null) {
                        _screenState.value = CheckoutScreenState.Success(checkoutState)
                    } else {
                        _screenState.value = CheckoutScreenState.Error(
                            title = stringProvider(com.talrimex.mytelenor.genesys.wholesale.R.string.error_title),
                            message = stringProvider(com.talrimex.mytelenor.genesys.wholesale.R.string.checkout_no_next_step_error)
                        )
                    }
                }
                .onFailure { e ->
                    Timber.e(e, "Failed to start checkout")
                    // Uses the exception's own message when it has one and falls back to the
                    // generic text when it is null. The throwable is kept in the Error state.
                    _screenState.value = CheckoutScreenState.Error(
                        title = stringProvider(com.talrimex.mytelenor.genesys.wholesale.R.string.error_title),
                        message = e.message ?: stringProvider(com.talrimex.mytelenor.genesys.wholesale.R.string.error_generic_message),
                        throwable = e
                    )
                }
        }
    }

    /**
     * Goes through the reducer as UpdateContactInfo, so it does nothing unless the screen is
     * Success.
     */
    fun updateContact(fieldName: String, newValue: String) {
        updateCheckoutState { state ->
            com.talrimex.mytelenor.genesys.checkout.domain.reducers.CheckoutReducer.reduce(
                state, com.talrimex.mytelenor.genesys.checkout.presentation.CheckoutAction.UpdateContactInfo(
                    fieldName,
                    newValue
                )
            )
        }
    }

    /**
     * Declared after the methods but initialized with the other properties during construction, so
     * it exists before onCheckoutAction can be called.
     */
    private val documentDownloader = DocumentDownloader(
        deps.downloadGeneratedDocumentUseCase,
        viewModelScope,
        { update -> updateCheckoutState { update(it) } },
        { currentCartId }
    )
}

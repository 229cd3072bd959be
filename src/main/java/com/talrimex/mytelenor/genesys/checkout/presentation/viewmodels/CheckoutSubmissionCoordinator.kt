/*
 * Drives each checkout step's submission: submitForm validates the form, finds the handler for the
 * current screen key and runs it, and each handler sends the step's data through a use case from
 * deps and then shows the returned next step. Screen state, the current cart id and the coroutine
 * scope all come from context. Some steps need follow-up loads: address data can lead to fetching
 * installation time slots, and installation data can lead to loading the order summary and polling
 * for generated documents. The last form sent is kept in submitted, so a failure that happens
 * while the screen is Loading can show the error on that form.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels

import timber.log.Timber
import com.talrimex.mytelenor.genesys.checkout.data.mapper.CheckoutRequestMapper
import com.talrimex.mytelenor.genesys.checkout.data.mapper.availableLocalDates
import com.talrimex.mytelenor.genesys.checkout.data.mapper.toCheckoutState
import com.talrimex.mytelenor.genesys.checkout.data.mapper.toContractDetails
import com.talrimex.mytelenor.genesys.checkout.data.mapper.toSummaryFields
import com.talrimex.mytelenor.genesys.checkout.data.mapper.toTimeSlots
import com.talrimex.mytelenor.genesys.checkout.data.mapper.withInstallationScheduling
import com.talrimex.mytelenor.genesys.checkout.domain.CheckoutState
import com.talrimex.mytelenor.genesys.checkout.domain.GeneratedDocumentsMetaState
import com.talrimex.mytelenor.genesys.checkout.domain.validator.CheckoutValidator
import com.talrimex.mytelenor.genesys.checkout.presentation.model.CheckoutScreenState
import com.talrimex.mytelenor.genesys.designsystem.components.inputs.datepicker.DateValidator
import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.domain.model.cart.ShoppingCart
import com.talrimex.mytelenor.genesys.domain.model.checkout.DocGenProcessState
import com.talrimex.mytelenor.genesys.domain.model.checkout.StepKey
import com.talrimex.mytelenor.genesys.domain.model.checkout.shouldContinuePolling
import com.talrimex.mytelenor.genesys.summary.domain.ContractDetails
import com.talrimex.mytelenor.genesys.utils.StringProvider
import com.talrimex.mytelenor.genesys.wholesale.R
import java.util.concurrent.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal class CheckoutSubmissionCoordinator(
    internal val deps: DynamicCheckoutDependencies,
    private val stringProvider: StringProvider,
    private val validator: CheckoutValidator,
    private val context: CheckoutSubmissionContext
) {

    /**
     * Shared by the personal data poll and the document poll; both rely on it throwing
     * PollingTimeoutException when a poll runs out of time.
     */
    private val pollingHandler = PollingHandler()

    /**
     * Returns the current cart id, or logs, clears the validating flag and returns null. Every
     * caller stops at once on null, so a missing cart never reaches a use case and the form is not
     * left marked as validating.
     */
    private val requireCartId = {
        context.getCurrentCartId() ?: run {
            Timber.e("Cannot submit: cartId is null")
            context.setValidating(false)
            null
        }
    }

    /**
     * Maps a screen key to its submit handler, used by submitForm. Email and phone steps share
     * submitContactData. A key that is not listed here cannot be submitted through submitForm.
     */
    private val submitHandlers: Map<String, () -> Unit> = mapOf(
        StepKey.CONTACT_STEP_EMAIL.canonicalName to ::submitContactData,
        StepKey.CONTACT_STEP_PHONE_NUMBER.canonicalName to ::submitContactData,
        StepKey.MANUAL_CUSTOMER_DATA_VALIDATION.canonicalName to ::submitPersonalData,
        StepKey.ADDRESS.canonicalName to ::submitAddressData,
        StepKey.INSTALLATION.canonicalName to ::submitInstallationData,
        StepKey.ORDER_SUMMARY.canonicalName to ::submitOrder
    )

    /**
     * Shows the next checkout step returned by the backend, or an error
     * when no next step was returned.
     */
    private val handleSubmissionSuccess: (CheckoutState?) -> Unit = { newState ->
        when {
            // A non-null state replaces the screen with the next step. A null state means the
            // response could not be mapped to a step and gives a full-screen error instead.
            newState != null -> {
                context.setScreenState(CheckoutScreenState.Success(newState))
            }
            else -> {
                context.setScreenState(
                    CheckoutScreenState.Error(
                        title = stringProvider(R.string.error_title),
                        message = stringProvider(R.string.checkout_no_next_step_error)
                    )
                )
            }
        }
    }

    /**
     * Turns the backend's time slots into installation scheduling. The dates that have slots feed
     * a DateValidator, so the date picker accepts only those dates. A failure shows inline through
     * handleSubmissionError under the name "time slots".
     */
    private suspend fun fetchAndUpdateTimeSlots(cartId: String) {
        val result = deps.getTimeSlotsUseCase(cartId)
        when {
            result.isSuccess -> {
                val optionsWrapper = result.getOrThrow()
                val timeSlots = optionsWrapper.toTimeSlots()
                val date = timeSlots.availableLocalDates()

                val validator = DateValidator(
                    validDates = date
                )

                context.updateCheckoutState { state ->
                    state.withInstallationScheduling(
                        allTimeSlots = timeSlots,
                        dateValidator = validator
                    )
                }
            }
            else -> {
                // A failed Result always holds its exception, so this check only guards the call.
                val error = result.exceptionOrNull()
                if (error != null) {
                    handleSubmissionError(error, "time slots")
                }
            }
        }
    }

    /**
     * getOrThrow rethrows the use case's failure. If the mapped fields lack what ContractDetails
     * needs, the IllegalArgumentException below is thrown, and fetchOrderSummary turns it into a
     * general error screen.
     */
    internal suspend fun fetchContractDetails(cartId: String): ContractDetails {
        Timber.d("Fetching checkout summary for cartId: $cartId")
        val summaryResponse = deps.getCheckoutSummaryUseCase(cartId).getOrThrow()
        val summaryFields = summaryResponse.toSummaryFields()
        Timber.d("Received ${summaryFields.size} summary fields")
        return summaryFields.toContractDetails()
            ?: throw IllegalArgumentException("Failed to map summary fields to ContractDetails - missing required fields")
    }

    /**
     * Rethrows the use case's failure so the concurrent fetch in fetchOrderSummary can fail as a
     * whole.
     */
    internal suspend fun fetchShoppingCart(cartId: String): ShoppingCart {
        Timber.d("Fetching shopping cart for cartId: $cartId")
        return deps.getShoppingCartByIdUseCase(cartId).getOrThrow().also {
            Timber.d("Fetched shopping cart: $it")
        }
    }

    /**
     * Polls for generated documents metadata until process state is no longer UNDER_GENERATION.
     */
    private suspend fun pollDocuments(
        orderId: String
    ) {
        // Repeats the use case until the state leaves UNDER_GENERATION. GENERATION_ERROR and a
        // timeout both show the same document error screen. Any other end state stores the
        // documents in the checkout state.
        try {
            val getGeneratedDocumentsMeta =
                pollingHandler.poll(
                "GetGeneratedDocumentsMeta",
                isComplete = { docs ->
                    docs.docGenProcessState != DocGenProcessState.UNDER_GENERATION
                }
            ) {
                deps.pollAndGetGeneratedDocumentsUseCase(orderId).getOrThrow()
            }

            if (getGeneratedDocumentsMeta.docGenProcessState == DocGenProcessState.GENERATION_ERROR) {
                Timber.e("Document Generation process state is GENERATION_ERROR")
                context.setScreenState(
                    CheckoutScreenState.Error(
                        title = stringProvider(R.string.ordersummary_docgen_error_title),
                        message = stringProvider(R.string.ordersummary_docgen_error_subtitle)
                    )
                )
            } else {
                context.updateCheckoutState { currentState ->
                    currentState.copy(
                        generatedDocumentsMetaState = GeneratedDocumentsMetaState.Success(
                            documents = getGeneratedDocumentsMeta.documents
                        )
                    )
                }
            }
        } catch (e: CancellationException) {
            // Rethrown first so the coroutine's cancellation is not treated as a failure.
            throw e
        } catch (e: PollingHandler.PollingTimeoutException) {
            Timber.w(e)
            context.setScreenState(
                CheckoutScreenState.Error(
                    title = stringProvider(R.string.ordersummary_docgen_error_title),
                    message = stringProvider(R.string.ordersummary_docgen_error_subtitle)
                )
            )
        }
    }

    /**
     * Runs shopping cart and contract details API calls concurrently and
     * merges results into CheckoutState.
     * Documents are fetched sequentially after order summary loads successfully.
     */
    private suspend fun fetchOrderSummary(cartId: String) {
        // Inside coroutineScope, if either fetch throws, the other is cancelled and the exception
        // leaves the scope. The state is updated only after both results arrive, so it receives
        // both the cart and the contract details, or neither.
        try {
            coroutineScope {
                val shoppingCartDeferred = async {
                    fetchShoppingCart(cartId)
                }
                val contractDetailsDeferred = async {
                    fetchContractDetails(cartId)
                }

                val cart = shoppingCartDeferred.await()
                val contractDetails = contractDetailsDeferred.await()

                context.updateCheckoutState { state ->
                    state.copy(
                        shoppingCart = cart,
                        contractDetails = contractDetails
                    )
                }
            }

            // Sequential: fetch documents after order summary is stored
            pollDocuments(cartId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: IllegalArgumentException) {
            Timber.e(e, "Failed to parse order summary items")
            context.setScreenState(
                CheckoutScreenState.Error(
                    title = stringProvider(R.string.common_general_error_title),
                    message = stringProvider(R.string.common_general_error_desc)
                )
            )
        } catch (e: DomainError) {
            Timber.e(e, "Failed to fetch order summary")
            context.setScreenState(
                CheckoutScreenState.Error(
                    title = stringProvider(R.string.common_general_error_title),
                    message = stringProvider(R.string.common_general_error_desc)
                )
            )
        }
    }

    // ==================== Submission Helpers ====================

    internal fun submitContactData() {
        // launchSubmission supplies the cart id (through requireCartId) and the screen state to
        // this block. The request is built from the fields as submitted.
        context.launchSubmission(requireCartId) { cartId, screenState ->
            val request = CheckoutRequestMapper.toCheckoutRequest(screenState.checkout.fields)
            Timber.d("Submitting contact data for cartId: $cartId")
            deps.submitContactDataUseCase(cartId, request)
                .onSuccess { newState ->
                    handleSubmissionSuccess(newState.toCheckoutState())
                }
                .onFailure { error ->
                    handleSubmissionError(error, "contact data")
                }
        }
    }

    internal fun submitPersonalData() {
        // Runs its own coroutine instead of launchSubmission because the first response may have
        // to be polled. The screen is Loading during the call, so handleSubmissionError falls back
        // to submitted. For example, if submitForm stored form S and the use case fails, S is
        // shown again with the error message.
        val cartId = requireCartId() ?: return
        val screenState = context.screenState.value as? CheckoutScreenState.Success ?: return

        context.scope.launch {
            try {
                context.setScreenState(CheckoutScreenState.Loading)

                val request = CheckoutRequestMapper.toCheckoutRequest(screenState.checkout.fields)
                Timber.d("Submitting personal data for cartId: $cartId")

                val response = deps.submitPersonalDataUseCase(cartId, request).getOrElse { error ->
                    handleSubmissionError(error, "personal data")
                    // Leaves the coroutine once the error is shown, so a failed response is never
                    // polled or treated as a success.
                    return@launch
                }

                val finalResponse = when {
                    // When the first response asks for more polling, the poll use case is repeated
                    // until a response no longer asks for it. That last response is used as the
                    // result.
                    response.shouldContinuePolling() -> {
                        pollingHandler.poll(
                            "personal data submission",
                            isComplete = { !it.shouldContinuePolling() }
                        ) {
                            deps.pollPersonalDataUseCase(cartId).getOrThrow()
                        }
                    }
                    else -> response
                }

                handleSubmissionSuccess(finalResponse.toCheckoutState())
            } catch (e: CancellationException) {
                // CancellationException is also an Exception, so it must be caught and rethrown
                // before the general catch below would swallow it.
                throw e
            } catch (e: PollingHandler.PollingTimeoutException) {
                // A timeout gives a full-screen generic error, not an inline message.
                Timber.w(e)
                context.setScreenState(
                    CheckoutScreenState.Error(
                        title = stringProvider(R.string.error_title),
                        message = stringProvider(R.string.error_generic_message)
                    )
                )
            } catch (e: Exception) {
                // Any other failure, including one thrown by getOrThrow while polling, shows
                // inline on the submitted form.
                handleSubmissionError(e, "personal data")
            }
        }
    }

    /**
     * Needs a cart id and a Success screen. It hands both, with this coordinator, to
     * RequestNewVerificationCodeStep and runs that step in the context scope.
     */
    fun requestNewVerificationCode() {
        val cartId = requireCartId() ?: return
        val screenState = context.screenState.value as? CheckoutScreenState.Success ?: return

        context.scope.launch {
            RequestNewVerificationCodeStep(screenState, this@CheckoutSubmissionCoordinator, cartId)()
        }
    }

    fun submitVerificationCode() {
        // This method is not reached through submitForm, so it stores the form itself. That way a
        // failure while Loading can show the error on that form. It reuses the contact data use
        // case, and its errors are named "code verification".
        submitted = context.screenState.value as? CheckoutScreenState.Success
        context.launchSubmission(requireCartId) { cartId, screenState ->
            val request = CheckoutRequestMapper.toCheckoutRequest(screenState.checkout.fields)
            Timber.d("Submitting verification code for cartId: $cartId")
            deps.submitContactDataUseCase(cartId, request)
                .onSuccess { newState ->
                    handleSubmissionSuccess(newState.toCheckoutState())
                }
                .onFailure { error ->
                    handleSubmissionError(error, "code verification")
                }
        }
    }

    internal fun submitAddressData() {
        context.launchSubmission(requireCartId) { cartId, screenState ->
            val request = CheckoutRequestMapper.toAddressCheckoutRequest(screenState.checkout.fields)
            Timber.d("Submitting address data for cartId: $cartId")
            deps.submitAddressDataUseCase(cartId, request)
                .onSuccess { newState ->
                    val checkoutState = newState.toCheckoutState()
                    // Pending consent data is cleared only after a successful address submission,
                    // so it is kept for a retry after a failure.
                    context.clearPendingConsentData()
                    handleSubmissionSuccess(checkoutState)
                    // Time slots are loaded only when the next step is installation. This happens
                    // after the success screen is set, so the scheduling update applies to the new
                    // step's state.
                    if (checkoutState?.screenKey == StepKey.INSTALLATION.canonicalName) {
                        fetchAndUpdateTimeSlots(cartId)
                    }
                }
                .onFailure { error ->
                    handleSubmissionError(error, "address data")
                }
        }
    }

    /** The form as it was submitted, shown again with the error when the submission fails while loading. */
    private var submitted: CheckoutScreenState.Success? = null

    /**
     * Shows the error inline on the submitted form (the screen is Loading while it is submitted) or on
     * the current Success screen. From Error or any other state the failure is only logged.
     */
    internal val handleSubmissionError: (Throwable, String) -> Unit = { error, operationName ->
        Timber.e(error, "Failed to submit $operationName")

        val currentState = context.screenState.value.let { if (it is CheckoutScreenState.Loading) submitted else it }
        if (currentState is CheckoutScreenState.Success) {
            context.setScreenState(
                currentState.copy(
                    currentState.checkout.copy(
                        errorMessage = errorMessage(error, stringProvider)
                    ),
                    false
                )
            )
        }
    }

    /**
     * validateFields returns true when validation fails. The validating flag is cleared on every
     * path before a handler runs. If the screen is not Success or its key has no handler, nothing
     * is submitted.
     */
    fun submitForm() {
        context.setValidating(true)
        val validationFailed = context.validateFields(validator)
        if (validationFailed) {
            context.setValidating(false)
            return
        }

        val state = context.screenState.value as? CheckoutScreenState.Success
        val screenKey = state?.checkout?.screenKey
        val handlerFn = screenKey?.let { key -> submitHandlers[key] }

        if (handlerFn != null) {
            context.setValidating(false)
            // Stored before the handler runs, because the handler soon replaces the screen with
            // Loading.
            submitted = context.screenState.value as? CheckoutScreenState.Success
            handlerFn()
        } else {
            if (state != null) {
                // The warning is logged only when a Success screen is shown but its key has no
                // handler.
                Timber.w("Unknown screen key: ${state.checkout.screenKey}, cannot submit")
            }
            context.setValidating(false)
        }
    }

    internal fun submitInstallationData() {
        context.launchSubmission(requireCartId) { cartId, screenState ->
            val selectionType = CheckoutRequestMapper.extractInstallationSelection(screenState.checkout.fields)
            val request = CheckoutRequestMapper.toInstallationCheckoutRequest(screenState.checkout.fields, selectionType)
            Timber.d("Submitting installation data for cartId: $cartId")
            deps.submitInstallationDataUseCase(cartId, request)
                .onSuccess { newState ->
                    val checkoutState = newState.toCheckoutState()
                    // Pending contact data is cleared only after installation is accepted.
                    context.clearPendingContactData()
                    handleSubmissionSuccess(checkoutState)
                    // Loads the cart, the contract details and then the documents only when the
                    // next step is the order summary.
                    if (checkoutState?.screenKey == StepKey.ORDER_SUMMARY.canonicalName) {
                        fetchOrderSummary(cartId)
                    }
                }
                .onFailure { error ->
                    handleSubmissionError(error, "installation data")
                }
        }
    }

    internal fun submitOrder() {
        // The screen state is not used here. Completing the order needs only the cart id.
        context.launchSubmission(requireCartId) { cartId, _ ->
            Timber.d("Submitting order for cartId: $cartId")
            deps.completeOrderUseCase(cartId)
                .onSuccess {
                    Timber.d("Order completed successfully")
                    // Success and failure both replace the whole screen with an order result. An
                    // order failure is never shown inline on the form.
                    context.setScreenState(CheckoutScreenState.OrderSuccess)
                }
                .onFailure { error ->
                    Timber.e(error, "Failed to complete order")
                    context.setScreenState(
                        CheckoutScreenState.OrderError(
                            title = stringProvider(R.string.error_title),
                            message = errorMessage(error, stringProvider)
                        )
                    )
                }
        }
    }

}

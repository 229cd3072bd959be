/*
 * Requests a fresh verification code for the contact field that the current verification screen
 * covers. It uses the Success state and the cart id captured at construction. Failures are passed
 * to the coordinator's error handler rather than thrown.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels

import com.talrimex.mytelenor.genesys.checkout.presentation.model.CheckoutScreenState
import com.talrimex.mytelenor.genesys.domain.model.checkout.ContactFieldName
import com.talrimex.mytelenor.genesys.domain.model.checkout.ContactVerificationCodeRequest
import com.talrimex.mytelenor.genesys.domain.model.checkout.StepKey

internal class RequestNewVerificationCodeStep(
    private val currentState: CheckoutScreenState.Success,
    private val coordinator: CheckoutSubmissionCoordinator,
    private val cartId: String
) {
    suspend operator fun invoke() {
        // Only the verification screens can request a new code
        val contactData = when (currentState.checkout.screenKey) {
            StepKey.CONTACT_STEP_EMAIL_VERIFICATION.canonicalName -> ContactFieldName.CONTACT_DATA_EMAIL
            StepKey.CONTACT_STEP_PHONE_NUMBER_VERIFICATION.canonicalName -> ContactFieldName.CONTACT_DATA_PHONE_NUMBER
            else -> return
        }
        val request = ContactVerificationCodeRequest(contactData)
        val result = coordinator.deps.requestVerificationCodeUseCase(
            cartId,
            request
        )
        // Success needs no further action here; a failure goes to handleSubmissionError with a
        // label naming this action.
        result.fold(
            onSuccess = {},
            onFailure = { error -> coordinator.handleSubmissionError(error, "request verification code") }
        )
    }
}

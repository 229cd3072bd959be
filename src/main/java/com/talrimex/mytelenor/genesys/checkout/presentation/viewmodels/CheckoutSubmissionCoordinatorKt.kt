/*
 * Holds shared helpers for checkout submissions: they turn a failure into user-facing text, start
 * a submission coroutine, and re-run field validation against the current screen state.
 * launchSubmission and validateFields both read screenState and act only when it is a Success.
 * launchSubmission captures that Success first, then switches the screen to Loading before it runs
 * its block with the cart id and the captured state.
 */
package com.talrimex.mytelenor.genesys.checkout.presentation.viewmodels

import com.talrimex.mytelenor.genesys.checkout.domain.validator.CheckoutValidator
import com.talrimex.mytelenor.genesys.checkout.presentation.model.CheckoutScreenState
import com.talrimex.mytelenor.genesys.domain.model.DomainError
import com.talrimex.mytelenor.genesys.utils.StringProvider
import com.talrimex.mytelenor.genesys.wholesale.R
import kotlinx.coroutines.launch

internal fun errorMessage(error: Throwable, stringProvider: StringProvider): String {
    // A backend error uses its problem detail, falling back to the problem title; any other error
    // uses its own message.
    val detail = when (error) {
        is DomainError.Backend -> error.problem.detail ?: error.problem.title
        else -> error.message
    }
    // If every candidate is null, the generic string resource is returned instead.
    return detail ?: stringProvider(R.string.error_generic_message)
}

internal fun CheckoutSubmissionContext.launchSubmission(
    requireCartId: () -> String?,
    block: suspend (String, CheckoutScreenState.Success) -> Unit,
) {
    // A missing cart id or a non-Success state returns here, so no coroutine is launched.
    val cartId = requireCartId() ?: return
    val state = screenState.value as? CheckoutScreenState.Success ?: return

    // The Success captured above is handed to the block, because Loading replaces it in
    // screenState before the block runs.
    scope.launch {
        setScreenState(CheckoutScreenState.Loading)
        block(cartId, state)
    }
}

internal fun CheckoutSubmissionContext.validateFields(
    validator: CheckoutValidator,
): Boolean {

    // A non-Success state returns false without running the validator.
    val originalCheckout = (screenState.value as? CheckoutScreenState.Success) ?: return false
    val validation = validator.validate(originalCheckout.checkout)

    // Writes back the validator's updated checkout and keeps the isValidating flag unchanged.
    setScreenState(
        CheckoutScreenState.Success(
            checkout = validation.updatedCheckout,
            isValidating = originalCheckout.isValidating
        )
    )

    // True means errors were found, not that validation passed.
    return validation.hasErrors
}

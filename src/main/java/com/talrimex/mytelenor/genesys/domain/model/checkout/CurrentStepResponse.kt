package com.talrimex.mytelenor.genesys.domain.model.checkout

/**
 * This model represents the response structure for the current step data.
 */
data class CurrentStepResponse(
    val checkoutContext:     CheckoutContext?,
    val numberOfSteps:       Int?,
    val currentStepStatus:   CurrentStepStatus?,
    val step:                NextStep?
)

package com.talrimex.mytelenor.genesys.domain.model.checkout

/**
 * This class represents a response of the checkout flow.
 *
 * @property checkoutContext Current context of the checkout flow.
 * @property numberOfSteps Total number of steps in the checkout flow.
 * @property currentStepStatus Status of the current step.
 * @property nextStep Next step in the checkout flow.
 */
data class CheckoutResponse(
    val checkoutContext: CheckoutContext?,
    val numberOfSteps: Int?,
    val currentStepStatus: CurrentStepStatus?,
    val nextStep: NextStep?
)

/*
 * Checkout response where currentStepStatus is resolved through the format's serializers module at
 * runtime, and a missing nextStep decodes as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CheckoutResponseDTO(
    val checkoutContext: CheckoutContextDTO,
    val numberOfSteps: Int,
    @Contextual
    val currentStepStatus: CurrentStepStatusDTO,
    val nextStep: NextStepDTO? = null
)

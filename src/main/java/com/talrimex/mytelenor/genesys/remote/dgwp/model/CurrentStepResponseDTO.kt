package com.talrimex.mytelenor.genesys.remote.dgwp.model

import kotlinx.serialization.Serializable

/**
 * Unlike CheckoutResponseDTO, every field here may be absent and decodes as null.
 */
@Serializable
data class CurrentStepResponseDTO(
    val checkoutContext: CheckoutContextDTO? = null,
    val numberOfSteps: Int? = null,
    val currentStepStatus: CurrentStepStatusDTO? = null,
    val step: NextStepDTO? = null
)

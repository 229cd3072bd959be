/*
 * Holds the decoded reply to a mobile vignette purchase, with its transaction, vignette type and
 * status, each optional.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so missing keys still decode; the vignetteType field needs a
 * contextual serializer registered at runtime.
 */
@Serializable
data class PurchaseVignetteMobileResponseDTO(
    val transaction: HighwayTransactionResponseDTO? = null,
    @Contextual
    val vignetteType: VignetteTypeDTO? = null,
    val status: String? = null,
)

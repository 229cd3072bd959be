/*
 * Serializable result of cancelling a mobile service; every field is nullable with a null default,
 * so input missing any key still decodes.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class CancelServiceMobileResponseDTO (
        val transactionId: String? = null,
        val message: String? = null,
        val price: Double? = null,
        val unitOfMeasure: String? = null,
        val soc: String? = null
)

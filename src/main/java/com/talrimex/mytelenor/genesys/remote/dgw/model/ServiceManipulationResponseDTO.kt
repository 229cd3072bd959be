/*
 * Decodes a single optional transaction id, left null when the payload omits it.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class ServiceManipulationResponseDTO(
    val transactionId: String? = null
)

/*
 * Serializable response whose temporaryCTN falls back to null when the payload omits it.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class CurrentPhoneNumberResponseDTO(
    val temporaryCTN: String? = null
)

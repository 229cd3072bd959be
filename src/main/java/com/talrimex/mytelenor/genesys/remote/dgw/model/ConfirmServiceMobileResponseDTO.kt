/*
 * Serializable pair of nullable strings, message and soc, each null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmServiceMobileResponseDTO(
    val message: String? = null,
    val soc: String? = null
)

/*
 * Serializable holder of an optional product order id, left null when the input omits it.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class XTVProductOrderMobileResponseDTO(
    val productOrderId: String? = null,
)

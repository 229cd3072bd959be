/*
 * Holds an optional decimal value together with its dim string.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class RemainingDTO(
    @Contextual
    val value: BigDecimal? = null,
    val dim: String? = null
)

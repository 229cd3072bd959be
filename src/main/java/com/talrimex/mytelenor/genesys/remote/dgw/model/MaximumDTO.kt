/*
 * Serializable maximum: an optional BigDecimal value paired with an optional dim string.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class MaximumDTO(
    @Contextual
    val value: BigDecimal? = null,
    val dim: String? = null
)

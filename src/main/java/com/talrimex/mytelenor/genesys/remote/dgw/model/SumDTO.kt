/*
 * Serializable decimal amount with a dim string, both nullable; decoding BigDecimal needs a
 * contextual serializer registered in the Json module.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SumDTO(
    @Contextual val value: BigDecimal? = null,
    val dim: String? = null,
)

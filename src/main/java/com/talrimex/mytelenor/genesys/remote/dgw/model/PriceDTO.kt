/*
 * Optional unit and BigDecimal amount, null when absent; @Contextual needs a BigDecimal serializer
 * registered.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class PriceDTO(
    val unit: String? = null,
    @Contextual
    val value: BigDecimal? = null
)

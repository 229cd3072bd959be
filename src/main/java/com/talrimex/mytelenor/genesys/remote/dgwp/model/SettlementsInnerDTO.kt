/*
 * Serializable settlement record; its zip codes are BigDecimal, so the Json instance must register
 * a contextual BigDecimal serializer.
 */
package com.talrimex.mytelenor.genesys.remote.dgwp.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class SettlementsInnerDTO(
    val settlementName: String,
    val zipCodes: List<@Contextual BigDecimal>,
    val settlementHash: String,
)

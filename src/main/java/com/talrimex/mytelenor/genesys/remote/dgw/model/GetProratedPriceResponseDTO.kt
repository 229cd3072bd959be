/*
 * Kotlinx-serializable model where price and cycleEnd decode as null when absent, and cycleEnd
 * needs a contextual OffsetDateTime serializer in the serializers module.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class GetProratedPriceResponseDTO(
    val price: Int? = null,
    @Contextual
    val cycleEnd: OffsetDateTime? = null
)

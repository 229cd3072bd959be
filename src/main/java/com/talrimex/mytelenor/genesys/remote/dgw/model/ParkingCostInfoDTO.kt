package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.math.BigDecimal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Cost of a transaction. amount needs the contextual BigDecimal serializer; absent keys decode as
 * null.
 */
@Serializable
data class ParkingCostInfoDTO(
    @Contextual
    val amount: BigDecimal? = null,
    val currency: String? = null
)

/*
 * Serializable mobile allowance data, where every field defaults to null when absent from the
 * input.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class CustomerAllowancesResponseMobileDTO(
    val cycleStartDay: Int? = null,
    @Contextual val serviceExprDate: OffsetDateTime? = null,
    val categories: List<CategoryDTO>? = null
)

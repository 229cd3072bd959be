/*
 * Holds one data quota decoded by kotlinx.serialization; every field is nullable with a null
 * default, so keys missing from the input still decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class DataQuotaDTO(
    val name: String? = null,
    val isUnlimited: Boolean? = null,
    val maximum: ValueDTO? = null,
    val remaining: ValueDTO? = null,
    @Contextual
    val startDate: LocalDate? = null,
    @Contextual
    val endDate: LocalDate? = null,
    val isRecurring: Boolean? = null
)

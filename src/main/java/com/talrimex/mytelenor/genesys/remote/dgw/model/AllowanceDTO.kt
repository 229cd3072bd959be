/*
 * Holds one allowance decoded with kotlinx.serialization: code, maximum and remaining amounts,
 * validity dates, flags and names.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Absent keys decode to null; the date fields need an OffsetDateTime serializer registered in the
 * Json serializers module.
 */
@Serializable
data class AllowanceDTO(
    val socCode: String? = null,
    val maximum: MaximumDTO? = null,
    val remaining: RemainingDTO? = null,
    @Contextual
    val startDate: OffsetDateTime? = null,
    @Contextual
    val endDate: OffsetDateTime? = null,
    val isRecurring: Boolean? = null,
    val name: List<NameDTO>? = null,
    val isUnlimited: Boolean? = null
)

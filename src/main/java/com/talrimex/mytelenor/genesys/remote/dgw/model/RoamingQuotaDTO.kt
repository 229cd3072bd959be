/*
 * Carries a roaming quota through kotlinx.serialization; every field defaults to null, so keys
 * missing from the input still decode.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * The LocalDate fields need a contextual serializer registered in the serializers module used to
 * encode or decode this class.
 */
@Serializable
data class RoamingQuotaDTO(
    val name: String? = null,
    val isUnlimited: Boolean? = null,
    val maximum: ValueDTO? = null,
    val remaining: ValueDTO? = null,
    @Contextual val startDate: LocalDate? = null,
    @Contextual val endDate: LocalDate? = null,
    val isRecurring: Boolean? = null
)

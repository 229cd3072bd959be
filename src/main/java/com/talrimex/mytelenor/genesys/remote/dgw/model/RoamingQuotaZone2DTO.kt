/*
 * Holds one roaming quota zone for kotlinx.serialization; every field is nullable and defaults to
 * null, so absent keys decode as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.LocalDate
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Both LocalDate fields are Contextual, so the Json instance needs a LocalDate serializer
 * registered in its serializers module.
 */
@Serializable
data class RoamingQuotaZone2DTO(
    val name: String? = null,
    val isUnlimited: Boolean? = null,
    val maximum: ValueDTO? = null,
    val remaining: ValueDTO? = null,
    @Contextual val startDate: LocalDate? = null,
    @Contextual val endDate: LocalDate? = null,
    val isRecurring: Boolean? = null
)

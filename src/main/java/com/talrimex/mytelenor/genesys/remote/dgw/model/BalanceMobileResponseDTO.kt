/*
 * Carries a decoded mobile balance response; each field defaults to null, so keys absent from the
 * payload decode as null.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import java.time.LocalDate
import java.time.OffsetDateTime
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Both date fields are Contextual, so the serializers module must supply LocalDate and
 * OffsetDateTime serializers.
 */
@Serializable
data class BalanceMobileResponseDTO(
    val unBilledUsage: ValueDTO? = null,
    val durationOfCalls: String? = null,
    @Contextual
    val cycleEndDate: LocalDate? = null,
    val numberOfCalls: NumberOfCallsDTO? = null,
    val numberOfSMSs: NumberOfSMSsDTO? = null,
    val monetaryBalance: UnlimitedValueDTO? = null,
    @Contextual
    val vpeDate: OffsetDateTime? = null,
    val hipernet: HipernetDTO? = null
)

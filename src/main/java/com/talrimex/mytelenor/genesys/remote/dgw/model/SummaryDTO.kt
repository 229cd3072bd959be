/*
 * Groups remaining and maximum allowances for domestic, EU roaming and non-EU roaming use, plus
 * balance amounts and a recurring flag, into one kotlinx-serializable record; it only carries data
 * and has no logic of its own.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a payload that leaves out any key still decodes. Callers
 * must null-check each field, and a null isRecurring is distinct from false.
 */
@Serializable
data class SummaryDTO(
    val domesticRemData: DomesticRemDataDTO? = null,
    val domesticRemMinutes: DomesticRemMinutesDTO? = null,
    val domesticRemSms: DomesticRemSmsDTO? = null,
    val roamingEuRemData: RoamingEuRemDataDTO? = null,
    val roamingEuRemMinutes: RoamingEuRemMinutesDTO? = null,
    val roamingNonEuRemData: RoamingNonEuRemDataDTO? = null,
    val roamingNonEuRemMinutes: RoamingNonEuRemMinutesDTO? = null,
    val domesticMaxData: DomesticMaxDataDTO? = null,
    val domesticMaxMinutes: DomesticMaxMinutesDTO? = null,
    val roamingEuMaxData: RoamingEuMaxDataDTO? = null,
    val roamingEuMaxMinutes: RoamingEuMaxMinutesDTO? = null,
    val roamingNonEuMaxData: RoamingNonEuMaxDataDTO? = null,
    val roamingNonEuMaxMinutes: RoamingNonEuMaxMinutesDTO? = null,
    val mobileBalanceAmount: ValueDTO? = null,
    val monetaryBalance: UnlimitedValueDTO? = null,
    val promoBalanceAmount: ValueDTO? = null,
    val isRecurring: Boolean? = null
)

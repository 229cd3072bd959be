/*
 * Serializable request body pairing optional sales info with a list of device insurance requests;
 * both fields default to null when omitted.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class NewInsuranceMobileRequestDTO(
    val salesInfo: InsuranceSalesInfoDTO? = null,
    val insurances: List<CreateDeviceInsuranceOfSubscriptionRequestDTO>? = null
)

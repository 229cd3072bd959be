/*
 * Serializable record of a subscription's device insurance; owner, limit info and insurance list
 * all default to null when absent.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class DeviceInsuranceOfSubscriptionDTO (
    val owner: InsuranceOwnerDTO? = null,
    val limitInfo: InsuranceLimitInfoMobileDTO? = null,
    val insurances: List<DeviceInsuranceItemDTO>? = null
)

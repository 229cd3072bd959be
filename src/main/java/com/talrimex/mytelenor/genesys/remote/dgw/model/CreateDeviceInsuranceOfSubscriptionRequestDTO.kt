/*
 * Serializable request payload that groups owner, insurance, contact and campaign id parts; each
 * part is optional and stays null unless set.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

@Serializable
data class CreateDeviceInsuranceOfSubscriptionRequestDTO(
    val owner: InsuranceOwnerDTO? = null,
    val insurance: InsuranceInfoDTO? = null,
    val contact: InsuranceContactDTO? = null,
    val campaignId: CampaignIdDTO? = null,
)

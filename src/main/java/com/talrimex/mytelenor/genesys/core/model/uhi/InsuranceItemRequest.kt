/*
 * Bundles a device, product and campaign id, none of which may be null, unlike the nullable fields
 * of Insurance.
 */
package com.talrimex.mytelenor.genesys.core.model.uhi

import com.talrimex.mytelenor.genesys.core.model.Device

data class InsuranceItemRequest(
    val device: Device,
    val product: InsuranceProduct,
    val campaignId: CampaignId
)

/*
 * Serializable holder tying together an insurance offer's device, product, campaign and
 * per-language descriptions.
 */
package com.talrimex.mytelenor.genesys.remote.dgw.model

import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so absent keys decode without failing.
 */
@Serializable
data class InsuranceOfferDTO (
    val device: DeviceInfoDTO? = null,
    val product: InsuranceProductDTO? = null,
    val campaignId: CampaignIdDTO? = null,
    val languageContent: List<InsuranceDescriptionBaseDTO>? = null
)

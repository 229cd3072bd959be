/*
 * Immutable holder of seven nullable strings, covering mpg, offer slot, offer, soc and campaign
 * indicator values, compared field by field.
 */
package com.talrimex.mytelenor.genesys.core.model

data class CampaignOrder(
    val mpgCode: String?,
    val mpgIndex: String?,
    val offerSlot: String?,
    val offerId: String?,
    val soc: String?,
    val offerSlotCaption: String?,
    val campaignIndicator: String?
)

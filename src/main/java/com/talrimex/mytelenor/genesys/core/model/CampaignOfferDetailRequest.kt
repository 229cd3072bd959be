/*
 * Immutable value holding a nullable soc and offerId, compared field by field.
 */
package com.talrimex.mytelenor.genesys.core.model

data class CampaignOfferDetailRequest(
    val soc: String?,
    val offerId: String?
)

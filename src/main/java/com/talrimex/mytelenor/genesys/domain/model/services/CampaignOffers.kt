/*
 * Wraps a list of campaign offers as a single value.
 */
package com.talrimex.mytelenor.genesys.domain.model.services

data class CampaignOffers(
    val offers: List<CampaignOffer>
)

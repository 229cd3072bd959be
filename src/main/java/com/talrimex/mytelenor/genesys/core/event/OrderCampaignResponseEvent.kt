/*
 * A data class holding a required CampaignOrderResponse; equality and hashing use that field.
 */
package com.talrimex.mytelenor.genesys.core.event

import com.talrimex.mytelenor.genesys.core.model.CampaignOrderResponse

data class OrderCampaignResponseEvent(
        val response: CampaignOrderResponse
)

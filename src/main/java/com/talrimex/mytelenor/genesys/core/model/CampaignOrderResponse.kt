/*
 * Pairs a transactionId that cannot be null with an optional message, compared by value.
 */
package com.talrimex.mytelenor.genesys.core.model

data class CampaignOrderResponse(
    val transactionId: String,
    val message: String?
)

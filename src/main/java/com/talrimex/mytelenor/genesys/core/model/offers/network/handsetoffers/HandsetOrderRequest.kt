/*
 * Groups five required identifiers for a handset order; itemId alone is an Int, the rest are
 * strings.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.network.handsetoffers

data class HandsetOrderRequest(
    val mpgCode: String,
    val mpgIndex: String,
    val offerId: String,
    val itemId: Int,
    val pricePlanCode: String
)

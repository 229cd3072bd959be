/*
 * Carries two string ids for an order request: an order id and an offer id.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.network.tariff

data class ConfirmOrderRequest(
    val orderId: String,
    val offerId: String
)

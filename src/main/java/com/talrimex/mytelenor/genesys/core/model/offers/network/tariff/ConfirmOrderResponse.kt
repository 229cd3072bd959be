/*
 * Holds an order id with its state, detailed state, and the mpgCode and mpgIndex strings.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.network.tariff

data class ConfirmOrderResponse(
    val orderId: String,
    val state: String,
    val detailedState: String,
    val mpgCode: String,
    val mpgIndex: String,
)

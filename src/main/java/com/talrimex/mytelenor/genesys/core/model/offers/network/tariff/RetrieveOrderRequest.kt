/*
 * Wraps a single required orderId string as an immutable request value.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.network.tariff

data class RetrieveOrderRequest(
    val orderId: String
)

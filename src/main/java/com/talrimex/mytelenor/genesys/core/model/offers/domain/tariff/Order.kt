/*
 * An order with its state, optional offer codes and attached documents; state and documents may be
 * null.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.domain.tariff

data class Order(
    val orderId: String,
    val state: OrderState?,
    val detailedState: String,
    val mpgCode: String?,
    val mpgIndex: String?,
    val documents: List<OrderDocument>?
)

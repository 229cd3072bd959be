/*
 * Immutable order value: orderId and both state strings are required, while mpgCode, mpgIndex and
 * the list of OrderDocumentResponse documents may be null.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.network.tariff

data class PersonalOrderResponse(
    val orderId: String,
    val state: String,
    val detailedState: String,
    val mpgCode: String?,
    val mpgIndex: String?,
    val documents: List<OrderDocumentResponse>?
)

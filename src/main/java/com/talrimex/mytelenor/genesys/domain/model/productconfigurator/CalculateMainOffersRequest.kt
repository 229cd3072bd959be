/*
 * Pairs a cart identifier with a single offer category string.
 */
package com.talrimex.mytelenor.genesys.domain.model.productconfigurator

data class CalculateMainOffersRequest(
    val cartId: String, val category: String
)

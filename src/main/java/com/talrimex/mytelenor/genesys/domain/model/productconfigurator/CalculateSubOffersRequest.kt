/*
 * Pairs a cart identifier with a list of category strings.
 */
package com.talrimex.mytelenor.genesys.domain.model.productconfigurator

data class CalculateSubOffersRequest(
    val cartId: String, val categories: List<String>
)

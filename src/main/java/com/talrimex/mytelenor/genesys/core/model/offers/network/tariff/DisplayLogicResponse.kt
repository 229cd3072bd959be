/*
 * Immutable value with two required display flags and a non-null loyalty type string.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.network.tariff

data class DisplayLogicResponse(
    val eComfort: Boolean,
    val discountIndicator: Boolean,
    val loyaltyType: String
)

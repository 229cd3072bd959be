/*
 * Three required boolean flags, with no defaults, so every field must be supplied.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.network.handsetoffers

data class HandsetDisplayLogicResponse(
    val downPaymentIndicator: Boolean,
    val installmentIndicator: Boolean,
    val chargerIncluded: Boolean
)

/*
 * Bundles four required strings, among them mpgCode, mpgIndex and offerId, into one immutable
 * value.
 */
package com.talrimex.mytelenor.genesys.core.model.offers.network.tariff

data class OfferDetailsRequest(
    val mpgCode: String,
    val mpgIndex: String,
    val offerId: String,
    val fullName: String
)
